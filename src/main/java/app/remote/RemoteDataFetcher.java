/*
 * Glide data fetcher that loads a StorageReference as an InputStream through a v_2 request.
 * loadData builds the request, keeps it in the request field for cancel, and attaches four
 * callbacks. Success hands the stream to Glide, stores it for cleanup and reports onLoadSucceeded.
 * Failure, ready and cancel each report onLoadStopped. cleanup closes the stored stream, and
 * cancel acts only on the last request built.
 */
package app.remote;

import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.IOException;
import java.io.InputStream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import usecase.LoadingUseCase;
import storage.StorageReference;
import v5.s_2;
import v5.v_2;

/**
 * Serves the model as an InputStream marked as remote; each call to loadData builds a new request that
 * replaces the stored one.
 */
public final class RemoteDataFetcher implements DataFetcher<InputStream> {

    public final StorageReference model;
    public final LoadingUseCase loadingUseCase;
    @Nullable public v_2 request;
    @Nullable public InputStream stream;


    public RemoteDataFetcher(StorageReference model, LoadingUseCase loadingUseCase) {
        Intrinsics.checkNotNullParameter(loadingUseCase, "loadingUseCase");
        this.model = model;
        this.loadingUseCase = loadingUseCase;
    }

    @Override
    public void loadData(@NotNull Priority priority, @NotNull DataFetcher.DataCallback<? super InputStream> callback) {
        Intrinsics.checkNotNullParameter(priority, "priority");
        Intrinsics.checkNotNullParameter(callback, "callback");
        v_2 request = new v_2(this.model);
        // B() runs only when z(2, false) returns true, and both happen before any listener is
        // attached.
        if (request.z(2, false)) {
            request.B();
        }
        // Set before the listeners are attached, so cancel() can reach this request. A request
        // stored by an earlier loadData call is overwritten and can no longer be cancelled through
        // this fetcher.
        this.request = request;
        SuccessCallback successCallback = new SuccessCallback(this, callback);
        // Success goes on list b, failure on c, the ready callback on g and cancellation on e. All
        // four share this fetcher, so they report on the same model and use case.
        request.b.a(null, null, successCallback);
        FailureCallback failureCallback = new FailureCallback(callback, this);
        request.c.a(null, null, failureCallback);
        ReadyCallback readyCallback = new ReadyCallback(this);
        request.g.a(null, null, readyCallback);
        CancelCallback cancelCallback = new CancelCallback(this);
        request.e.a(null, null, cancelCallback);
    }

    @Override
    public void cleanup() {
        // This is a no-op when no stream was delivered. The field is cleared only after a
        // successful close, so a failing close leaves it set and the next cleanup tries again.
        if(stream != null) {
            try {
                InputStream stream = this.stream;
                Intrinsics.checkNotNull(stream);
                stream.close();
                this.stream = null;
            } catch(IOException e) {
                Log.w("ContentValues", "Could not close stream", e);
            }
        }
    }

    @Override
    public void cancel() {
        // Null until loadData has run, in which case cancel does nothing.
        s_2 request = this.request;
        if(request != null) {
            Intrinsics.checkNotNull(request);
            // Acts only when h has a bit outside the mask 0x1d0. For example, h = 0x10 lies inside
            // the mask and is left alone, while h = 0x02 leads to the A call.
            if ((request.h & ~0x1d0) != 0) {
                s_2 request2 = this.request;
                Intrinsics.checkNotNull(request2);
                request2.A(new int[]{256, 32}, true);
            }
        }
    }

    @NotNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @NotNull
    @Override
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }

}
