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

import androidx.appcompat.widget.w_2;

import d7.i_2;

import io.dalterio.buddhacomics.R;

public final class BoxDrawingView extends View {

    public w_2 selection;

    public BoxListener listener;

    public final Paint boxPaint;

    @Override
    @SuppressLint("DrawAllocation")
    public void onDraw(final Canvas canvas) {
        i_2.e(canvas, "canvas");
        // The overlay fills the whole view on every draw.
        canvas.drawColor(getContext().getColor(R.color.black_overlay));

        if (selection != null) {
            // Min and max order the corners for any drag direction. For example, g=(200,300) and
            // h=(50,100) draw Rect(50,100,200,300).
            float left = Math.min(((PointF) selection.g).x, ((PointF) selection.h).x);
            float right = Math.max(((PointF) selection.g).x, ((PointF) selection.h).x);
            float top = Math.min(((PointF) selection.g).y, ((PointF) selection.h).y);
            float bottom = Math.max(((PointF) selection.g).y, ((PointF) selection.h).y);

            canvas.drawRect(
                    new Rect((int) left, (int) top, (int) right, (int) bottom),
                    boxPaint
            );
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        i_2.e(event, "event");
        PointF current = new PointF(event.getX(), event.getY());
        switch (event.getAction()) {
            // Returning true keeps the move and up events coming to this view.
            case MotionEvent.ACTION_DOWN:
                selection = new w_2(current);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (selection != null && selection != null) {
                    i_2.e(current, "<set-?>");
                    // Only the second corner moves. The first stays where the touch went down.
                    selection.h = current;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                i_2.c(selection);
                // The listener gets the finished selection before it is cleared, so the cleared
                // box is no longer drawn.
                listener.onBoxChanged(selection);
                selection = null;
                return true;
        }
        return true;
    }

    public BoxDrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        i_2.e(context, "context");
        // Constructing this view throws ClassCastException when the context does not implement
        // BoxListener.
        listener = (BoxListener) context;
        boxPaint = new Paint();
        boxPaint.setStyle(Paint.Style.FILL);
        boxPaint.setStrokeWidth(6f);
        boxPaint.setPathEffect(new DashPathEffect(new float[]{30f, 5f}, 0f));
        boxPaint.setColor(Color.TRANSPARENT);
        // CLEAR mode punches the selected box out of the overlay
        boxPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public interface BoxListener {
        void onBoxChanged(w_2 selection);
    }
}
