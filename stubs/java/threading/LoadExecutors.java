// Stand-in for Glide's Executors: where a load's callbacks run.
package threading;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class LoadExecutors {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    public static final Executor MAIN_THREAD = MAIN::post;
    public static final Executor DIRECT = Runnable::run;

    private LoadExecutors() {
    }
}
