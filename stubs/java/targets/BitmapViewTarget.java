// Stand-in for Glide's BitmapImageViewTarget.
package targets;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class BitmapViewTarget extends ViewLoadTarget {
    public BitmapViewTarget(ImageView view) {
        super(view);
    }

    @Override
    protected void setResource(Object resource) {
        view.setImageBitmap((Bitmap) resource);
    }
}
