package app.domain;

import androidx.appcompat.widget.w_2;

import app.selection.SelectionRect;

import o7.k_2;

import u6.g_2;

public interface SelectionSource {
    k_2<SelectionRect> getRectFlow();
    /**
     * The result is either the unit value or the suspension marker passed through.
     */
    Object updateRect(final w_2 selection, w6.d_2<? super g_2> cont);
    SelectionRect getRect();
}
