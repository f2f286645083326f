/*
 * Reacts to each NavDirections value emitted for the comics list: it first dismisses any snackbar
 * the fragment still holds, then navigates the fragment's NavController with those directions.
 */
package app.coroutines;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import io.dalterio.buddhacomics.presentation.fragment.ComicsListFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ComicsListNavigationObserver extends Lambda implements Function1 {
    public final ComicsListFragment fragment;

    public ComicsListNavigationObserver(ComicsListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        NavDirections directions = (NavDirections) value;
        BaseTransientBottomBar snackbar = this.fragment.snackbar;
        // The field is checked for null before dismissal, because a snackbar is stored there only
        // once ComicsListSnackbarObserver has built one.
        if (snackbar != null) {
            snackbar.dispatchDismiss(3);
        }

        NavController navController = NavHostFragment.findNavController(this.fragment);
        navController.navigate(directions);
        return Unit.INSTANCE;
    }
}
