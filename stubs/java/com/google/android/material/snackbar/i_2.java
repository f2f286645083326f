// Stand-in for Material's SnackbarManager: one snackbar shown (c) and one waiting (d). A new one
// waits until the shown one is dismissed.
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class i_2 {
    private static i_2 instance;
    /** lock */
    public final Object a = new Object();
    /** handler */
    public final Handler b = new Handler(Looper.getMainLooper());
    /** currentSnackbar */
    public c_2 c;
    /** nextSnackbar */
    public c_2 d;

    public static i_2 b() {
        if (instance == null) {
            instance = new i_2();
        }
        return instance;
    }

    /** isCurrentSnackbarLocked */
    public boolean c(b_2 callback) {
        return c != null && c.callback == callback;
    }

    /** isNextSnackbarLocked */
    public boolean d(b_2 callback) {
        return d != null && d.callback == callback;
    }

    /** scheduleTimeoutLocked: only a duration in milliseconds times out here. */
    public void g(c_2 record) {
        if (record.b > 0) {
            b.postAtTime(() -> dismiss(record.callback, 2), record, SystemClock.uptimeMillis() + record.b);
        }
    }

    /** cancelSnackbarLocked */
    public boolean a(c_2 record, int event) {
        b.removeCallbacksAndMessages(record);
        record.callback.dismiss(event);
        return true;
    }

    /** showNextSnackbarLocked */
    public void h() {
        if (d != null) {
            c = d;
            d = null;
            c.callback.show();
            g(c);
        }
    }

    public void dismiss(b_2 callback, int event) {
        synchronized (a) {
            if (c(callback)) {
                a(c, event);
            } else if (d(callback)) {
                a(d, event);
            }
        }
    }

    void onDismissed(b_2 callback) {
        synchronized (a) {
            if (c(callback)) {
                c = null;
                h();
            }
        }
    }

    /** Callback */
    public interface b_2 {
        void show();

        void dismiss(int event);
    }

    /** SnackbarRecord */
    public static class c_2 {
        /** duration */
        public int b;
        final b_2 callback;

        public c_2(int duration, b_2 callback) {
            this.b = duration;
            this.callback = callback;
        }
    }
}
