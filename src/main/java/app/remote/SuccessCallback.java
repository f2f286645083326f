package app.remote;

import kotlin.jvm.internal.Intrinsics;
import m3.e_2;
import q1.d_2.a_2;
import v5.v_2;

public final class SuccessCallback implements e_2 {

    public final RemoteDataFetcher fetcher;
    public final a_2 callback;


    public SuccessCallback(RemoteDataFetcher fetcher, a_2 callback) {
        this.fetcher = fetcher;
        this.callback = callback;
    }

    /**
     * 请求成功。
     */
    @Override
    public final void d(Object result) {
        RemoteDataFetcher fetcher = this.fetcher;
        a_2 callback = this.callback;
        v_2.c_2 snapshot = (v_2.c_2) result;
        Intrinsics.checkNotNullParameter(fetcher, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        // The stream is stored on the fetcher before it reaches the callback, so b() can close it
        // later.
        callback.f(fetcher.stream = snapshot.this$0.s);
        // Success is reported to the use case only after the callback holds the stream.
        fetcher.loadingUseCase.onLoadSucceeded(fetcher.model);
    }

}
