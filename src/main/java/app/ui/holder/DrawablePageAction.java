/*
 * Runs on the main thread after PageView's listener gets a loaded page drawable. It reports the
 * load through the page's callback and hides the spinner and the error group. It then turns the
 * drawable into a bitmap and hands it to the zoomable image view with a 25x double-tap zoom.
 */
package app.ui.holder;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.Group;

import com.davemorrissey.labs.subscaleview.ImageSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DrawablePageAction extends Lambda<Object> implements Function0<Object> {
    public final PageView page;

    public final Drawable drawable;

    @Override
    public Object invoke() {
        Function0<Unit> pageLoadedCallback = page.getPageLoadedCallback();
        // The callback is optional, and a null one, such as the one PageModel.v leaves behind, is
        // skipped.
        if (pageLoadedCallback != null) {
            pageLoadedCallback.invoke();
        }
        View view = page.binding.progress;
        view.setVisibility(8);
        Group group = page.binding.groupError;
        group.setVisibility(8);
        Drawable source = drawable;
        int width = source.getIntrinsicWidth();
        int height = source.getIntrinsicHeight();
        // draw the drawable into a bitmap of its intrinsic size
        Bitmap bitmap;
        // Width and height come from this same drawable, so for a BitmapDrawable the sizes match
        // and its own bitmap is passed on without scaling.
        if (source instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) source;
            if (width == bitmapDrawable.getIntrinsicWidth() && height == bitmapDrawable.getIntrinsicHeight()) {
                bitmap = bitmapDrawable.getBitmap();
            } else {
                bitmap = Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), width, height, true);
            }
        } else {
            // Other drawables are drawn into a new ARGB_8888 bitmap at their intrinsic size. Their
            // bounds are set to that size for the draw and then restored, so the drawable's own
            // layout is unchanged. Bitmap.createBitmap rejects sizes of zero or below, such as the
            // -1 a drawable without an intrinsic size reports.
            Rect bounds = source.getBounds();
            int left = bounds.left;
            int top = bounds.top;
            int right = bounds.right;
            int bottom = bounds.bottom;
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            source.setBounds(0, 0, width, height);
            source.draw(new Canvas(bitmap));
            source.setBounds(left, top, right, bottom);
        }
        // PageView.showLoading recycles this image view before the next page loads into it.
        page.binding.ivBook.setImage(ImageSource.cachedBitmap(bitmap));
        page.binding.ivBook.setDoubleTapZoomScale(25.0F);
        return Unit.INSTANCE;
    }

    public DrawablePageAction(PageView pageView, Drawable drawable) {
        // Arity 0 for the Kotlin Lambda base, matching Function0.
        super(0);
        this.page = pageView;
        this.drawable = drawable;
    }
}
