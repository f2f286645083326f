/*
 * Static shortcut that returns LayoutInflater.from for a context.
 */
package common;

import android.content.Context;
import android.view.LayoutInflater;

public final class ContextExt {
    private ContextExt() {
    }

    public static LayoutInflater layoutInflater(Context context) {
        return LayoutInflater.from(context);
    }
}
