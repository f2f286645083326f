package app.domain;

import app.selection.SelectionBox;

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
     * Min and max put the rectangle in order whatever way the drag went. For example, start=(30.9,80)
     * and end=(10,20) give left 10, top 20, width 20.9 cut to 20, and height 60.
     */
    @Override
    public Object updateRect(final SelectionBox selection, final kotlin.coroutines.Continuation<? super Unit> cont){
        float minX = Math.min(selection.start.x, selection.end.x);
        float maxX = Math.max(selection.start.x, selection.end.x);
        float minY = Math.min(selection.start.y, selection.end.y);
        float maxY = Math.max(selection.start.y, selection.end.y);

        float left = Math.min(selection.start.x, selection.end.x);
        float top = Math.min(selection.start.y, selection.end.y);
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
