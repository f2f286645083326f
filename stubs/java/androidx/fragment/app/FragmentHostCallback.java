// Stand-in for AndroidX's FragmentHostCallback: the activity that hosts fragments.
package androidx.fragment.app;

import android.content.Context;

public class FragmentHostCallback<E> {
    /** context */
    public final Context g;
    final FragmentActivity activity;

    FragmentHostCallback(FragmentActivity activity) {
        this.g = activity;
        this.activity = activity;
    }
}
