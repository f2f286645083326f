// Stand-in for AndroidX's FragmentActivity: back pops the fragment back stack first.
package androidx.fragment.app;

import android.app.Activity;

/**
 * Extends Activity here; AndroidX's extends ComponentActivity.
 */
public class FragmentActivity extends Activity {
    private final FragmentManager fragments = new FragmentManager(this);

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Override
    public void onBackPressed() {
        if (!fragments.popBackStack()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        fragments.destroyAll();
        super.onDestroy();
    }
}
