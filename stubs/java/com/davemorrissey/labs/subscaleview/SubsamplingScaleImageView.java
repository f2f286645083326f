// Stand-in for SubsamplingScaleImageView: draws its image fitted and centred; it does not zoom.
package com.davemorrissey.labs.subscaleview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class SubsamplingScaleImageView extends View {
    private Bitmap bitmap;

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setImage(ImageSource source) {
        bitmap = source.bitmap;
        invalidate();
    }

    /** The stand-in has no double tap zoom. */
    public final void setDoubleTapZoomScale(float scale) {
    }

    public void recycle() {
        bitmap = null;
        invalidate();
    }

    public final boolean hasImage() {
        return bitmap != null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        // Fits by the smaller ratio, with no tiles or zoom. For example, a 200x100 bitmap in a
        // 100x100 view is drawn 100x50, placed 25 from the top.
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        float width = bitmap.getWidth() * scale;
        float height = bitmap.getHeight() * scale;
        float left = (getWidth() - width) / 2;
        float top = (getHeight() - height) / 2;
        canvas.drawBitmap(bitmap, null, new RectF(left, top, left + width, top + height), null);
    }
}
