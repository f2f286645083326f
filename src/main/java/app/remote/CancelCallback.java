package app.remote;

import kotlin.jvm.internal.Intrinsics;
import m3.b_2;

public final class CancelCallback implements b_2 {

    public final RemoteDataFetcher fetcher;


    public CancelCallback(RemoteDataFetcher fetcher) {
        this.fetcher = fetcher;
    }

    /**
     * 请求被取消。
     */
    @Override
    public final void b() {
        RemoteDataFetcher fetcher = this.fetcher;
        Intrinsics.checkNotNullParameter(fetcher, "this$0");
        // A cancelled request reports the load as stopped and passes nothing to the fetch
        // callback.
        fetcher.loadingUseCase.onLoadStopped(fetcher.model);
    }

}
