package androidx.appcompat.widget;

import android.graphics.PointF;

/**
 * The box being dragged on the screenshot overlay: g is where the drag began, h where it is now.
 */
public class w_2 {
    public Object g;
    public Object h;

    public w_2(PointF start) {
        g = start;
        h = start;
    }
}
