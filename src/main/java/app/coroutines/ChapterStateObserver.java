package app.coroutines;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.epoxy.TypedEpoxyController;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.logging.Logs;
import app.domain.model.ChapterState;
import app.remote.MainThreadPoster;
import io.dalterio.buddhacomics.presentation.MainActivity;
import io.dalterio.buddhacomics.presentation.ScreenShotActivity;
import io.dalterio.buddhacomics.presentation.fragment.ChapterFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Renders each ChapterState emitted for the fragment. Only Normal, InitialRect and Rect change the
 * screen; any other state is logged and ignored.
 */
public final class ChapterStateObserver extends Lambda implements Function1 {
    public final ChapterFragment fragment;

    public ChapterStateObserver(ChapterFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        ChapterState it = (ChapterState) value;
        String tag = Logs.tagOf(this.fragment);
        Log.d(tag, "state " + Reflection.getOrCreateKotlinClass(it.getClass()).getSimpleName());
        if (it instanceof ChapterState.Normal) {
            TypedEpoxyController loadedController = this.fragment.epoxyController;
            if (loadedController != null) {
                loadedController.setData(it);
            }

            // Page selection goes through MainThreadPoster with a 0 ms delay instead of being set
            // directly after setData.
            MainThreadPoster.runOnMainThread(0L, new SetChapterPageAction(this.fragment, it), 1);
        } else if (it instanceof ChapterState.InitialRect) {
            TypedEpoxyController screenshotController = this.fragment.epoxyController;
            if (screenshotController != null) {
                screenshotController.setData(it);
            }

            FragmentActivity hostActivity = this.fragment.c0();
            Activity activity;
            // Only a MainActivity host opens ScreenShotActivity. Any other host skips the launch
            // but still hides the controls.
            if (hostActivity instanceof MainActivity) {
                activity = (MainActivity) hostActivity;
            } else {
                activity = null;
            }

            if (activity != null) {
                activity.startActivity(new Intent(activity, ScreenShotActivity.class));
            }

            // InitialRect hides the FAB and bottom bar (8 is View.GONE) and returns early, so the
            // shared tail that shows them again is never reached.
            FloatingActionButton hiddenFab = ChapterFragment.bindingOf(this.fragment).fb;
            hiddenFab.setVisibility(8);
            View hiddenBottomAppBar = ChapterFragment.bindingOf(this.fragment).bottomAppBar;
            hiddenBottomAppBar.setVisibility(8);
            return Unit.INSTANCE;
        } else {
            if (!(it instanceof ChapterState.Rect)) {
                return Unit.INSTANCE;
            }

            TypedEpoxyController errorController = this.fragment.epoxyController;
            if (errorController != null) {
                errorController.setData(it);
            }
        }

        // Normal and Rect both fall through to here and make both controls visible again (0 is
        // View.VISIBLE), which undoes an earlier InitialRect state.
        FloatingActionButton fab = ChapterFragment.bindingOf(this.fragment).fb;
        fab.setVisibility(0);
        View bottomAppBar = ChapterFragment.bindingOf(this.fragment).bottomAppBar;
        bottomAppBar.setVisibility(0);
        return Unit.INSTANCE;
    }
}
