/*
 * Forwards Launcher.startActivity to Context.startActivity with its options bundle; the private
 * constructors leave only the static call.
 */
package app.compat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class ContextHelper {
    private ContextHelper() {
    }

    public static final class Launcher {
        private Launcher() {
        }

        public static void startActivity(Context context, Intent intent, Bundle options) {
            context.startActivity(intent, options);
        }
    }
}
