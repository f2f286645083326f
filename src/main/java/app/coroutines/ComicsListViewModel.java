/*
 * View model for the comics list that holds an interactor and two StateHolders, one for list
 * states and one for navigation events. A chapter click from the Epoxy callbacks becomes a
 * ComicsListToChapterAction, a NavDirections value of the kind ComicsListNavigationObserver
 * handles, and clearing the model logs and cancels its coroutine scope.
 */
package app.coroutines;

import android.util.Log;

import androidx.navigation.NavDirections;

import app.base.BaseViewModel;
import app.domain.ComicsListInteractor;
import app.livedata.StateHolder;
import app.logging.Logs;
import app.domain.model.ComicsListState;
import app.remote.ScopeCancellation;
import app.scope.ViewModelScopes;
import io.dalterio.buddhacomics.presentation.epoxy.controller.MainController;

public final class ComicsListViewModel extends BaseViewModel implements MainController.Callbacks {
    public final ComicsListInteractor repository;
    public StateHolder<ComicsListState> comicsStates;
    public final StateHolder<NavDirections> navigationEvents;

    public ComicsListViewModel(ComicsListInteractor repository) {
        this.repository = repository;
        this.comicsStates = new StateHolder();
        this.navigationEvents = new StateHolder();
        // Both holders are reset right after construction, before any value is set.
        this.navigationEvents.reset();
        this.comicsStates.reset();
    }

    @Override
    public void onChapterClick(int chapterIndex) {
        // The index is passed unchanged as the chapter number, so clicking index 3 navigates with
        // chapterNumber=3.
        this.navigationEvents.setValue(new ComicsListToChapterAction(chapterIndex));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        Log.d(Logs.tagOf(this), "onCleared");
        ScopeCancellation.cancel(ViewModelScopes.getScope(this), null, 1);
    }
}
