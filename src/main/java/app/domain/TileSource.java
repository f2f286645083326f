/*
 * Contract for a chapter-state source with initial and current state, a suspending lookup by
 * chapter number, and a suspending scroll.
 */
package app.domain;

import app.domain.model.ChapterState;

import kotlin.Unit;

public interface TileSource {
    ChapterState getInitialRect();

    ChapterState getRect();

    Object getChapterByNumber(final int index, kotlin.coroutines.Continuation<? super ChapterState> cont);

    Object scrollBy(final int y, final int height,
                    kotlin.coroutines.Continuation<? super Unit> cont);
}
