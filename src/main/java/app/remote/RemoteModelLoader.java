package app.remote;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import p1.e_2;
import usecase.LoadingUseCase;
import storage.StorageReference;
import w1.m_2;

public final class RemoteModelLoader implements m_2 {

    public final LoadingUseCase callback;

    public RemoteModelLoader(LoadingUseCase callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
    }

    @Nullable
    @Override
    public m_2.a_2 a(Object model, int width, int height, e_2 options) {
        StorageReference reference = (StorageReference) model;
        Intrinsics.checkNotNullParameter(reference, "reference");
        Intrinsics.checkNotNullParameter(options, "options");
        // The cache key depends only on the reference, so width, height and options never change
        // which entry is used.
        return new m_2.a_2<>(new ModelCacheKey(reference), new RemoteDataFetcher(reference, callback));
    }

    @Override
    public boolean b(Object model) {
        Intrinsics.checkNotNullParameter((StorageReference) model, "reference");
        // Any model that casts to StorageReference is accepted; other types fail the cast.
        return true;
    }

}
