package app.remote;

import java.io.InputStream;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import usecase.LoadingUseCase;
import storage.StorageReference;
import w1.m_2;
import w1.n_2;
import w1.q_2;

/**
 * Each call to b builds a new RemoteModelLoader, and all of them share the one callback given
 * here.
 */
public final class RemoteLoaderFactory implements n_2<StorageReference, InputStream> {

    public final LoadingUseCase callback;


    public RemoteLoaderFactory(LoadingUseCase callback) {
        this.callback = callback;
    }

    @NotNull
    @Override
    public m_2<StorageReference, InputStream> b(@NotNull q_2 factory) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        // The factory argument is only checked and otherwise unused.
        return new RemoteModelLoader(callback);
    }

}
