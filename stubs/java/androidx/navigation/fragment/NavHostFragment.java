// Stand-in for AndroidX navigation's NavHostFragment.findNavController: the controller of the
// container that holds the fragment's view.
package androidx.navigation.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

public final class NavHostFragment {
    private NavHostFragment() {
    }

    public static NavController findNavController(Fragment fragment) {
        for (View view = fragment.getView(); view != null;
             view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            if (view.getTag() instanceof NavController) {
                return (NavController) view.getTag();
            }
        }
        throw new IllegalStateException("Fragment " + fragment + " does not have a NavController set");
    }
}
