/*
 * Full-view overlay on which the user drags out a rectangle. Each draw paints a dark overlay
 * colour and, while a drag is in progress, clears the selected box from it. Touch-down starts a
 * SelectionBox at the finger, each move updates its end and redraws, and lift or cancel hands the
 * finished box to the listener and drops it. The listener is the hosting Context, which must
 * implement BoxListener.
 */
package io.dalterio.buddhacomics.domain.model.screenshot;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.selection.SelectionBox;

import kotlin.jvm.internal.Intrinsics;

import io.dalterio.buddhacomics.R;

public final class BoxDrawingView extends View {

    /**
     * Null between gestures; set on ACTION_DOWN and cleared right after it is reported.
     */
    public SelectionBox selection;

    public BoxListener listener;

    public final Paint boxPaint;

    @Override
    @SuppressLint("DrawAllocation")
    public void onDraw(final Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // The overlay is repainted in full on every draw, before any box is cleared from it.
        canvas.drawColor(getContext().getColor(R.color.black_overlay));

        if (selection != null) {
            // Min and max order the corners for any drag direction. For example, start=(200,300) and
            // end=(50,100) draw Rect(50,100,200,300).
            float left = Math.min(selection.start.x, selection.end.x);
            float right = Math.max(selection.start.x, selection.end.x);
            float top = Math.min(selection.start.y, selection.end.y);
            float bottom = Math.max(selection.start.y, selection.end.y);

            canvas.drawRect(
                    new Rect((int) left, (int) top, (int) right, (int) bottom),
                    boxPaint
            );
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        PointF current = new PointF(event.getX(), event.getY());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each press starts a fresh box at the touch point, replacing any earlier one.
                selection = new SelectionBox(current);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (selection != null) {
                    // Only moves invalidate, so the view redraws as the box changes; the down
                    // event itself asks for no redraw.
                    selection.end = current;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // An up or cancel with no box from a prior down fails this non-null check and
                // throws. Otherwise the box is reported once and then dropped, so any later draw
                // shows the overlay with no hole.
                Intrinsics.checkNotNull(selection);
                listener.onBoxChanged(selection);
                selection = null;
                return true;
        }
        return true;
    }

    public BoxDrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // The cast throws ClassCastException if the context does not implement BoxListener, so the
        // view works only inside such a host.
        listener = (BoxListener) context;
        boxPaint = new Paint();
        boxPaint.setStyle(Paint.Style.FILL);
        boxPaint.setStrokeWidth(6f);
        boxPaint.setPathEffect(new DashPathEffect(new float[]{30f, 5f}, 0f));
        // The colour is transparent; the CLEAR mode set below decides what the box leaves on the
        // canvas.
        boxPaint.setColor(Color.TRANSPARENT);
        // CLEAR mode punches the selected box out of the overlay
        boxPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    /**
     * Callback that receives each finished selection box when the finger lifts or the gesture is
     * cancelled.
     */
    public interface BoxListener {
        void onBoxChanged(SelectionBox selection);
    }
}
