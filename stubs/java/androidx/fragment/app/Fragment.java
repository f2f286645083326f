// Stand-in for AndroidX's Fragment: arguments, a view made and destroyed by its FragmentManager, and
// a view model store that lives until the fragment is destroyed.
package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelStore;

public class Fragment {
    /** mHost: set while the fragment is attached. */
    public FragmentHostCallback<FragmentActivity> x;
    private Bundle arguments;
    private View view;
    private final ViewModelStore viewModelStore = new ViewModelStore();

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onDestroyView() {
    }

    public void setArguments(Bundle args) {
        arguments = args;
    }

    public final Bundle requireArguments() {
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        }
        return arguments;
    }

    public final View getView() {
        return view;
    }

    /**
     * Returns the store whether or not the fragment is attached; AndroidX throws
     * IllegalStateException for a detached fragment.
     */
    public final ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    /** requireActivity */
    public final FragmentActivity c0() {
        if (x == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return x.activity;
    }

    /** getString */
    public final String C(int resId) {
        return c0().getString(resId);
    }

    /**
     * Always gives the activity's manager, even for a child fragment; AndroidX gives the manager
     * the fragment was added to.
     */
    public final FragmentManager getParentFragmentManager() {
        return c0().getSupportFragmentManager();
    }

    void createView(ViewGroup container) {
        view = onCreateView(LayoutInflater.from(x.g), container, null);
        if (view != null) {
            if (container != null) {
                container.addView(view);
            }
            onViewCreated(view, null);
        }
    }

    void destroyView() {
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            onDestroyView();
            view = null;
        }
    }

    void destroy() {
        viewModelStore.clear();
        x = null;
    }
}
