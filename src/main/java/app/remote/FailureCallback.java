package app.remote;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import m3.d_2;
import q1.d_2.a_2;

public final class FailureCallback implements d_2 {

    public final a_2 callback;
    public final RemoteDataFetcher fetcher;


    public FailureCallback(a_2 callback, RemoteDataFetcher fetcher) {
        this.callback = callback;
        this.fetcher = fetcher;
    }

    /**
     * 请求失败。
     * @param e 异常。
     */
    @Override
    public final void c(@NotNull Exception e) {
        a_2 callback = this.callback;
        RemoteDataFetcher fetcher = this.fetcher;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(fetcher, "this$0");
        Intrinsics.checkNotNullParameter(e, "e");
        // The exception goes to the fetch callback first, and only then is the load reported as
        // stopped; a failure never reports success.
        callback.e(e);
        fetcher.loadingUseCase.onLoadStopped(fetcher.model);
    }

}
