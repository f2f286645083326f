// Stand-in for Material's SnackbarManager: one snackbar shown (c) and one waiting (d). A new one
// waits until the shown one is dismissed.
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class SnackbarManager {
    private static SnackbarManager instance;
    /** lock */
    public final Object a = new Object();
    /** handler */
    public final Handler b = new Handler(Looper.getMainLooper());
    /** currentSnackbar */
    public SnackbarRecord c;
    /** nextSnackbar */
    public SnackbarRecord d;

    public static SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    /** isCurrentSnackbarLocked */
    public boolean c(Callback callback) {
        return c != null && c.callback == callback;
    }

    /** isNextSnackbarLocked */
    public boolean d(Callback callback) {
        return d != null && d.callback == callback;
    }

    /** scheduleTimeoutLocked: only a duration in milliseconds times out here. */
    public void g(SnackbarRecord record) {
        // Material maps LENGTH_SHORT (-1) and LENGTH_LONG (0) to 1500 and 2750 ms, but here
        // neither ever times out.
        if (record.b > 0) {
            b.postAtTime(() -> dismiss(record.callback, 2), record, SystemClock.uptimeMillis() + record.b);
        }
    }

    /** cancelSnackbarLocked */
    public boolean a(SnackbarRecord record, int event) {
        b.removeCallbacksAndMessages(record);
        // Material's callback posts the hide and reports back later. Here the callback removes the
        // view and calls onDismissed at once, still holding the reentrant lock.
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

    public void dismiss(Callback callback, int event) {
        synchronized (a) {
            if (c(callback)) {
                a(c, event);
            } else if (d(callback)) {
                a(d, event);
            }
        }
    }

    void onDismissed(Callback callback) {
        synchronized (a) {
            if (c(callback)) {
                c = null;
                h();
            }
        }
    }

    public interface Callback {
        void show();

        void dismiss(int event);
    }

    public static class SnackbarRecord {
        /** duration */
        public int b;
        final Callback callback;

        public SnackbarRecord(int duration, Callback callback) {
            this.b = duration;
            this.callback = callback;
        }
    }
}
