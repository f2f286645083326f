package app.domain;

import app.tile.Rect;

import u6.g_2;

public interface TileSource {
    Rect getInitialRect();

    Rect getRect();

    /**
     * Both suspending calls take the continuation last and return an untyped Object.
     */
    Object loadPage(final int index, w6.d_2<? super Rect> cont);

    Object scrollBy(final int y, final int height,
                    w6.d_2<? super g_2> cont);
}
