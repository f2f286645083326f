// Stand-in for AndroidX's DialogFragment: its view shown in a Dialog.
package androidx.fragment.app;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

public class DialogFragment extends Fragment {
    private Dialog dialog;

    /**
     * Shows the dialog at once and ignores the tag; AndroidX commits a transaction that runs
     * later.
     */
    public void show(FragmentManager manager, String tag) {
        x = manager.host;
        dialog = new Dialog(x.g);
        View view = onCreateView(LayoutInflater.from(x.g), null, null);
        dialog.setContentView(view);
        dialog.show();
        onViewCreated(view, null);
    }

    /** dismiss */
    public void o0() {
        dialog.dismiss();
        onDestroyView();
        destroy();
    }
}
