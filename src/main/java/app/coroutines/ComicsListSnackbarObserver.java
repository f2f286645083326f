/*
 * Renders each ComicsListState for the comics list: the state is logged and handed to the Epoxy
 * controller, and when the current chapter is flagged visible it is also turned into a snackbar
 * offering to resume that chapter. The snackbar is assembled by hand: a parent is found by walking
 * up from the binding's root view, a content layout is inflated, message and action are set, and
 * the result is stored on the fragment and then queued with SnackbarManager. The stored reference
 * is what ComicsListNavigationObserver dismisses before navigating.
 */
package app.coroutines;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.epoxy.TypedEpoxyController;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.SnackbarManager;

import app.databinding.FragmentComicsListBinding;
import app.listeners.SnackbarActionListener;
import app.logging.Logs;
import app.domain.model.ComicsListState;
import app.snackbar.SnackbarActionClickListener;
import io.dalterio.buddhacomics.R;
import io.dalterio.buddhacomics.presentation.fragment.ComicsListFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ComicsListSnackbarObserver extends Lambda implements Function1 {
    public final ComicsListFragment fragment;

    public ComicsListSnackbarObserver(ComicsListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        final ComicsListState state = (ComicsListState) value;
        String tag = Logs.tagOf(this.fragment);
        Log.d(tag, "state " + Reflection.getOrCreateKotlinClass(state.getClass()).getSimpleName());
        TypedEpoxyController controller = this.fragment.epoxyController;
        if (controller != null) {
            // A null controller only skips this data push; the snackbar logic below still runs.
            controller.setData(state);
        }

        // Every state reaching this observer is cast to Loaded. The snackbar is built only when
        // currentChapter.visible is true.
        ComicsListState.Loaded snackbarState = (ComicsListState.Loaded) state;
        if (snackbarState.currentChapter.visible) {
            ComicsListFragment comicsFragment = this.fragment;
            View view = ((FragmentComicsListBinding) comicsFragment.getBinding()).root;
            // For example, chapter 5 gives the message "you stopped at chapter 5".
            String text = "you stopped at chapter " + snackbarState.currentChapter.number;

            // walk up the view tree to find a parent the snackbar can attach to
            ViewGroup targetParent = null;
            // The walk stops at the first CoordinatorLayout or at the FrameLayout with the android
            // content id. Any other FrameLayout is only remembered and is replaced by the next one
            // found higher up, so if the root is reached the outermost FrameLayout on the path is
            // used.
            while (true) {
                if (view instanceof CoordinatorLayout) {
                    targetParent = (ViewGroup) view;
                    break;
                }

                if (view instanceof FrameLayout) {
                    if (view.getId() == android.R.id.content) {
                        targetParent = (ViewGroup) view;
                        break;
                    }

                    targetParent = (ViewGroup) view;
                }

                if (view != null) {
                    ViewParent parent = view.getParent();
                    if (parent instanceof View) {
                        view = (View) parent;
                    } else {
                        view = null;
                    }
                }

                // view turns null once a parent is not a View, which is above the root of the
                // hierarchy, and that ends the walk.
                if (view == null) {
                    break;
                }
            }

            // With no CoordinatorLayout or FrameLayout anywhere on the path there is nothing to
            // attach to, so the observer throws instead of showing a snackbar.
            if (targetParent == null) {
                throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
            } else {
                Context context = targetParent.getContext();
                LayoutInflater inflater = LayoutInflater.from(context);
                TypedArray styledAttributes = context.obtainStyledAttributes(Snackbar.u);
                int firstResourceId = styledAttributes.getResourceId(0, -1);
                int secondResourceId = styledAttributes.getResourceId(1, -1);
                styledAttributes.recycle();
                int useMaterialLayout;
                // The mtrl layout is chosen only when both attributes resolve to a resource,
                // neither one left at the -1 default; otherwise the design layout is inflated.
                if (firstResourceId != -1 && secondResourceId != -1) {
                    useMaterialLayout = 1;
                } else {
                    useMaterialLayout = 0;
                }

                SnackbarContentLayout content;
                if (useMaterialLayout != 0) {
                    content = (SnackbarContentLayout) inflater.inflate(R.layout.mtrl_layout_snackbar_include, targetParent, false);
                } else {
                    content = (SnackbarContentLayout) inflater.inflate(R.layout.design_layout_snackbar_include, targetParent, false);
                }

                Snackbar snackbar = new Snackbar(context, targetParent, content, content);
                ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getMessageView().setText(text);
                snackbar.e = -2;
                SnackbarActionListener actionListener = new SnackbarActionListener(comicsFragment, snackbarState);
                TextView actionView = ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getActionView();
                if (!TextUtils.isEmpty("continue reading")) {
                    snackbar.t = true;
                    actionView.setVisibility(0);
                    actionView.setText("continue reading");
                    actionView.setOnClickListener(new SnackbarActionClickListener(snackbar, actionListener));
                } else {
                    actionView.setVisibility(8);
                    actionView.setOnClickListener(null);
                    snackbar.t = false;
                }

                // Stored before queuing so ComicsListNavigationObserver can dismiss it; a later
                // visible Loaded state overwrites this reference with a new snackbar.
                comicsFragment.snackbar = snackbar;
                snackbar.f = false;

                // hand the snackbar over to the snackbar manager to be shown
                SnackbarManager manager = SnackbarManager.getInstance();
                int duration = snackbar.i();
                SnackbarManager.Callback callback = snackbar.managerCallback;
                // Every read and write of the manager's record fields below happens while holding
                // its lock object a.
                synchronized (manager.a) {
                    // When the check on this callback passes, the record in c gets the new
                    // duration, handler messages tokened with that record are removed, and the
                    // record is passed to g.
                    if (manager.c(callback)) {
                        SnackbarManager.SnackbarRecord current = manager.c;
                        current.b = duration;
                        manager.b.removeCallbacksAndMessages(current);
                        manager.g(manager.c);
                    } else {
                        // Otherwise the record in d is updated with the duration when the check on
                        // d passes, or is replaced by a new record for this callback; then, unless
                        // a current record exists and a(current, 4) returns true, c is cleared and
                        // h is called.
                        if (manager.d(callback)) {
                            manager.d.b = duration;
                        } else {
                            manager.d = new SnackbarManager.SnackbarRecord(duration, callback);
                        }

                        SnackbarManager.SnackbarRecord current = manager.c;
                        if (current == null || !manager.a(current, 4)) {
                            manager.c = null;
                            manager.h();
                        }
                    }
                }
            }
        }

        return Unit.INSTANCE;
    }
}
