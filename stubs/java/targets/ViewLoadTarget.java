// Stand-in for Glide's ImageViewTarget.
package targets;

import android.widget.ImageView;

public abstract class ViewLoadTarget implements LoadTarget {
    protected final ImageView view;

    protected ViewLoadTarget(ImageView view) {
        this.view = view;
    }

    /**
     * Glide's also takes a Transition.
     */
    @Override
    public void onResourceReady(Object resource) {
        setResource(resource);
    }

    protected abstract void setResource(Object resource);
}
