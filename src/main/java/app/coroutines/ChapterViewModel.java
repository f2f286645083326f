/*
 * View model for the chapter screen that holds the tile source and a StateHolder of ChapterState
 * values, which onRetry and ChapterClickListener fill from the repository; clearing it cancels the
 * coroutine scope tied to this view model.
 */
package app.coroutines;

import app.base.BaseViewModel;
import app.domain.TileSource;
import app.livedata.StateHolder;
import app.domain.model.ChapterState;
import app.remote.ScopeCancellation;
import app.scope.ViewModelScopes;
import io.dalterio.buddhacomics.presentation.epoxy.controller.ChapterController;

import java.util.concurrent.atomic.AtomicInteger;

public final class ChapterViewModel extends BaseViewModel implements ChapterController.Callbacks {
    public final TileSource repository;
    public StateHolder<ChapterState> chapterStates;
    public AtomicInteger pendingCount;

    public ChapterViewModel(TileSource repository) {
        this.repository = repository;
        this.pendingCount = new AtomicInteger();
        this.chapterStates = new StateHolder();
    }

    @Override
    public void onRetry() {
        // A retry replaces the current state with the repository's rect state.
        this.chapterStates.setValue(this.repository.getRect());
    }

    @Override
    public void onCleared() {
        super.onCleared();
        ScopeCancellation.cancel(ViewModelScopes.getScope(this), null, 1);
    }
}
