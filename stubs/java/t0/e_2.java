// Stand-in for AndroidX's MultiDex.install: the runtime loads every dex file itself.
package t0;

import android.content.Context;

public final class e_2 {
    private e_2() {
    }

    public static void e(Context context) {
    }
}
