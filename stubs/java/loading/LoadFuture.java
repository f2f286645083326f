// Stand-in for Glide's RequestFutureTarget: a target and listener that keeps the outcome of a load.
package loading;

import com.bumptech.glide.load.DataSource;

import engine.LoadException;
import targets.LoadTarget;

public class LoadFuture<R> implements LoadTarget, LoadListener<R> {
    public Object resource;
    public LoadException exception;

    public LoadFuture(int width, int height) {
    }

    @Override
    public void onResourceReady(Object resource) {
        this.resource = resource;
    }

    @Override
    public boolean onResourceReady(R resource, Object model, LoadTarget target, DataSource dataSource, boolean isFirstResource) {
        this.resource = resource;
        return false;
    }

    @Override
    public boolean onLoadFailed(LoadException e, Object model, LoadTarget target, boolean isFirstResource) {
        exception = e;
        return false;
    }
}
