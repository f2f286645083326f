// Stand-in for AndroidX's FragmentManager: one container, a shown fragment and a back stack. A
// fragment on the back stack keeps its view models but not its view.
package androidx.fragment.app;

import android.view.ViewGroup;

import java.util.ArrayDeque;

public class FragmentManager {
    final FragmentHostCallback<FragmentActivity> host;
    private final ArrayDeque<Fragment> backStack = new ArrayDeque<>();
    private Fragment current;
    private int containerId;

    FragmentManager(FragmentActivity activity) {
        host = new FragmentHostCallback<>(activity);
    }

    public void replace(int containerId, Fragment fragment, boolean addToBackStack) {
        if (current != null) {
            current.destroyView();
            if (addToBackStack) {
                backStack.push(current);
            } else {
                current.destroy();
            }
        }
        this.containerId = containerId;
        current = fragment;
        fragment.x = host;
        fragment.createView((ViewGroup) host.activity.findViewById(containerId));
    }

    /**
     * Only the fragment now shown is found; AndroidX also searches the back stack for that id.
     */
    public Fragment findFragmentById(int id) {
        return id == containerId ? current : null;
    }

    /**
     * Runs at once and reports whether it popped, as AndroidX's popBackStackImmediate does.
     */
    public boolean popBackStack() {
        if (backStack.isEmpty()) {
            return false;
        }
        current.destroyView();
        current.destroy();
        current = backStack.pop();
        current.createView((ViewGroup) host.activity.findViewById(containerId));
        return true;
    }

    void destroyAll() {
        if (current != null) {
            current.destroyView();
            current.destroy();
            current = null;
        }
        while (!backStack.isEmpty()) {
            backStack.pop().destroy();
        }
    }
}
