// Stand-in for Glide's RequestFutureTarget: a target and listener for a load whose result the caller
// takes from its own listener, so it keeps nothing.
package loading;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import targets.LoadTarget;

public class LoadFuture<R> implements LoadTarget, LoadListener<R> {
    public LoadFuture(int width, int height) {
    }

    @Override
    public void onResourceReady(Object resource) {
    }

    @Override
    public boolean onResourceReady(R resource, Object model, LoadTarget target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, LoadTarget target, boolean isFirstResource) {
        return false;
    }
}
