/*
 * Contract for a source of selection rectangles: a suspending update, a shared flow of emitted
 * rectangles, and the latest one.
 */
package app.domain;

import app.selection.SelectionBox;

import app.selection.SelectionRect;

import kotlinx.coroutines.flow.SharedFlow;

import kotlin.Unit;

public interface SelectionSource {
    SharedFlow<SelectionRect> getRectFlow();
    Object updateRect(final SelectionBox selection, kotlin.coroutines.Continuation<? super Unit> cont);
    SelectionRect getRect();
}
