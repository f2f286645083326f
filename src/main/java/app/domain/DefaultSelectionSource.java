package app.domain;

import android.graphics.PointF;

import androidx.appcompat.widget.w_2;

import app.selection.SelectionRect;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;

import kotlin.Unit;

public final class DefaultSelectionSource implements SelectionSource {
    public final MutableSharedFlow<SelectionRect> rectFlow =
            kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    /**
     * getRect returns this value until the first updateRect call.
     */
    public SelectionRect currentRect = new SelectionRect(0, 0, 0, 0);

    /**
     * Min and max put the rectangle in order whatever way the drag went. For example, g=(30.9,80)
     * and h=(10,20) give left 10, top 20, width 20.9 cut to 20, and height 60.
     */
    @Override
    public Object updateRect(final w_2 selection, final kotlin.coroutines.Continuation<? super Unit> cont){
        float minX = Math.min(((PointF) selection.g).x, ((PointF) selection.h).x);
        float maxX = Math.max(((PointF) selection.g).x, ((PointF) selection.h).x);
        float minY = Math.min(((PointF) selection.g).y, ((PointF) selection.h).y);
        float maxY = Math.max(((PointF) selection.g).y, ((PointF) selection.h).y);

        float left = Math.min(((PointF) selection.g).x, ((PointF) selection.h).x);
        float top = Math.min(((PointF) selection.g).y, ((PointF) selection.h).y);
        float width = maxX - minX;
        float height = maxY - minY;
        // currentRect is set before the emit, so getRect sees the new box even while the emit is
        // suspended.
        // SelectionRect takes height before width: (left, top, height, width).
        final var rect = currentRect = new SelectionRect((int) left, (int) top, (int) height, (int) width);
        final var res = rectFlow.emit(rect, cont);
        // The suspension marker is handed back as is, so the caller resumes later.
        if (res == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) return res;
        return Unit.INSTANCE;
    }

    @Override
    public SharedFlow<SelectionRect> getRectFlow(){
        return rectFlow;
    }

    @Override
    public SelectionRect getRect() {
        return currentRect;
    }
}
