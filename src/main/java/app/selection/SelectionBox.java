package app.selection;

import android.graphics.PointF;

/**
 * The box being dragged on the screenshot overlay: start is where the drag began, end where it is
 * now.
 */
public class SelectionBox {
    public PointF start;
    public PointF end;

    public SelectionBox(PointF start) {
        this.start = start;
        end = start;
    }
}
