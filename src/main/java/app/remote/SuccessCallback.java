/*
 * Success listener for the request built by RemoteDataFetcher.loadData. It takes the stream from
 * the v_2.c_2 snapshot, hands it to Glide's data callback, and then tells the loading use case
 * that the model loaded.
 */
package app.remote;

import com.bumptech.glide.load.data.DataFetcher.DataCallback;
import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.internal.Intrinsics;
import v5.v_2;

public final class SuccessCallback implements OnSuccessListener {

    public final RemoteDataFetcher fetcher;
    public final DataCallback callback;


    public SuccessCallback(RemoteDataFetcher fetcher, DataCallback callback) {
        this.fetcher = fetcher;
        this.callback = callback;
    }

    /**
     * 请求成功。
     */
    @Override
    public final void onSuccess(Object result) {
        RemoteDataFetcher fetcher = this.fetcher;
        DataCallback callback = this.callback;
        // Throws ClassCastException for a result that is not a v_2.c_2, before any notification is
        // sent.
        v_2.c_2 snapshot = (v_2.c_2) result;
        Intrinsics.checkNotNullParameter(fetcher, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        // The stream is stored on the fetcher before it reaches the callback, so cleanup() can close it
        // later.
        callback.onDataReady(fetcher.stream = snapshot.this$0.s);
        // Called only after onDataReady returns, so the use case hears of success after the
        // callback already holds the stream.
        fetcher.loadingUseCase.onLoadSucceeded(fetcher.model);
    }

}
