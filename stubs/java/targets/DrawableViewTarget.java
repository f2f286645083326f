// Stand-in for Glide's DrawableImageViewTarget.
package targets;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class DrawableViewTarget extends ViewLoadTarget {
    public DrawableViewTarget(ImageView view) {
        super(view);
    }

    @Override
    protected void setResource(Object resource) {
        view.setImageDrawable((Drawable) resource);
    }
}
