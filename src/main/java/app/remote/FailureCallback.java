/*
 * Handles failure of the request started by RemoteDataFetcher.loadData. The exception goes to
 * Glide's data callback first, and then the fetcher's loading use case is told that loading of the
 * model stopped.
 */
package app.remote;

import org.jetbrains.annotations.NotNull;

import com.bumptech.glide.load.data.DataFetcher.DataCallback;
import com.google.android.gms.tasks.OnFailureListener;
import kotlin.jvm.internal.Intrinsics;

public final class FailureCallback implements OnFailureListener {

    public final DataCallback callback;
    public final RemoteDataFetcher fetcher;


    public FailureCallback(DataCallback callback, RemoteDataFetcher fetcher) {
        this.callback = callback;
        this.fetcher = fetcher;
    }

    /**
     * 请求失败。
     * @param e 异常。
     */
    @Override
    public final void onFailure(@NotNull Exception e) {
        DataCallback callback = this.callback;
        RemoteDataFetcher fetcher = this.fetcher;
        // These checks throw before either notification is sent, so a null callback, fetcher or
        // exception reports nothing.
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(fetcher, "this$0");
        Intrinsics.checkNotNullParameter(e, "e");
        callback.onLoadFailed(e);
        // Runs after onLoadFailed, so the callback always sees the error before the use case sees
        // the stop.
        fetcher.loadingUseCase.onLoadStopped(fetcher.model);
    }

}
