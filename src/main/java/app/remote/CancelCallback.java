/*
 * Listens for cancellation of the request built in RemoteDataFetcher.loadData. When it fires, it
 * tells the fetcher's loading use case that loading of the fetcher's model has stopped.
 */
package app.remote;

import com.google.android.gms.tasks.OnCanceledListener;
import kotlin.jvm.internal.Intrinsics;

public final class CancelCallback implements OnCanceledListener {

    public final RemoteDataFetcher fetcher;


    public CancelCallback(RemoteDataFetcher fetcher) {
        this.fetcher = fetcher;
    }

    /**
     * 请求被取消。
     */
    @Override
    public final void onCanceled() {
        RemoteDataFetcher fetcher = this.fetcher;
        Intrinsics.checkNotNullParameter(fetcher, "this$0");
        fetcher.loadingUseCase.onLoadStopped(fetcher.model);
    }

}
