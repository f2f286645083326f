package app.remote;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public final class MainThreadPoster {

    /**
     * Shared handler on the main looper, so posted actions always run on the main thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        // Starts the worker thread; its handler is not kept.
        HandlerThread thread = new HandlerThread("Application worker thread");
        thread.start();
        Looper threadLooper = thread.getLooper();
        new Handler(threadLooper);
    }

    public static void runOnMainThread(long delayMillis, kotlin.jvm.functions.Function0 action, int defaultValue) {
        // Bit 0 of defaultValue selects the default delay of zero.
        if((defaultValue & 1) != 0)
            delayMillis = 0L;
        // A zero or negative delay posts at once; for example, defaultValue 1 forces a delay of 0
        // whatever delayMillis was.
        if(delayMillis > 0L)
            mainHandler.postDelayed(new ActionRunnable(action, 0), delayMillis);
        else
            mainHandler.post(new ActionRunnable(action, 1));
    }

}
