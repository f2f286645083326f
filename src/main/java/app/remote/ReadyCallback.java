/*
 * Callback of type e_2 that the fetcher registers on the request's g listener list. When a is
 * called, it casts the state to v_2.c_2, uses the snapshot only for a null check, and tells the
 * loading use case that the model's load stopped.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;
import v5.e_2;
import v5.v_2;

public final class ReadyCallback implements e_2 {

    public final RemoteDataFetcher fetcher;


    public ReadyCallback(RemoteDataFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public final void a(Object state) {
        RemoteDataFetcher fetcher = this.fetcher;
        v_2.c_2 snapshot = (v_2.c_2) state;
        Intrinsics.checkNotNullParameter(fetcher, "this$0");
        Intrinsics.checkNotNullParameter(snapshot, "it");
        fetcher.loadingUseCase.onLoadStopped(fetcher.model);
    }

}
