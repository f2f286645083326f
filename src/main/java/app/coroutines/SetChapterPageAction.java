/*
 * Deferred action that moves the chapter fragment's ViewPager to the current page of the
 * ChapterState captured at construction; ChapterStateObserver hands it to MainThreadPoster for
 * Normal states after the controller has received the data.
 */
package app.coroutines;

import app.domain.model.ChapterState;
import io.dalterio.buddhacomics.presentation.fragment.ChapterFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetChapterPageAction extends Lambda implements Function0 {
    public final ChapterFragment fragment;
    public final ChapterState chapterState;

    public SetChapterPageAction(ChapterFragment fragment, ChapterState chapterState) {
        super(0);
        this.fragment = fragment;
        this.chapterState = chapterState;
    }

    @Override
    public final Object invoke() {
        ChapterFragment.bindingOf(this.fragment).viewPager.setCurrentItem(this.chapterState.currentPage);
        return Unit.INSTANCE;
    }
}
