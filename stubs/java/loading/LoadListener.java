// Stand-in for Glide's RequestListener. A listener that returns true has handled the target itself.
package loading;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import targets.LoadTarget;

public interface LoadListener<R> {
    boolean onResourceReady(R resource, Object model, LoadTarget target, DataSource dataSource, boolean isFirstResource);

    boolean onLoadFailed(GlideException e, Object model, LoadTarget target, boolean isFirstResource);
}
