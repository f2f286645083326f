// Stand-in for Firebase storage's StorageTask: its state (h) and the listeners of each outcome.
// Listeners are called on the main thread.
package v5;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public abstract class s_2 {
    public static final int NOT_STARTED = 1, QUEUED = 2, IN_PROGRESS = 4, CANCELING = 32, FAILURE = 64,
            SUCCESS = 128, CANCELED = 256;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The current state. */
    public volatile int h = NOT_STARTED;
    public final Listeners<com.google.android.gms.tasks.OnSuccessListener> b = new Listeners<>();
    public final Listeners<com.google.android.gms.tasks.OnFailureListener> c = new Listeners<>();
    public final Listeners<e_2> g = new Listeners<>();
    public final Listeners<com.google.android.gms.tasks.OnCanceledListener> e = new Listeners<>();

    /** tryChangeState */
    public boolean z(int state, boolean userInitiated) {
        return A(new int[]{state}, userInitiated);
    }

    /** tryChangeState: moves to the first of the states that the current one may go to. */
    public synchronized boolean A(int[] states, boolean userInitiated) {
        for (int state : states) {
            if (allowed(h, state)) {
                h = state;
                // Only the canceled state fires its listeners here; success and failure listeners
                // are never fired by a state change.
                if (state == CANCELED) {
                    fire(e, com.google.android.gms.tasks.OnCanceledListener::onCanceled);
                }
                return true;
            }
        }
        return false;
    }

    private static boolean allowed(int from, int to) {
        switch (to) {
            case QUEUED:
                return from == NOT_STARTED;
            case IN_PROGRESS:
                return from == QUEUED;
            case CANCELING:
            case FAILURE:
            case SUCCESS:
                return from == IN_PROGRESS;
            case CANCELED:
                return from == QUEUED || from == CANCELING;
            default:
                return false;
        }
    }

    protected <L> void fire(Listeners<L> listeners, Consumer<L> call) {
        MAIN.post(() -> {
            for (L listener : new ArrayList<>(listeners.list)) {
                call.accept(listener);
            }
        });
    }

    public static final class Listeners<L> {
        final List<L> list = new ArrayList<>();

        /** addListener */
        public void a(Activity activity, Executor executor, L listener) {
            // Activity and executor are ignored, and a listener added after the outcome is not
            // called, unlike in Firebase.
            list.add(listener);
        }
    }
}
