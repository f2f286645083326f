/*
 * Model loader that turns a StorageReference into Glide load data: a ModelCacheKey for caching,
 * paired with a new RemoteDataFetcher that shares this loader's loading use case. Width and height
 * are not used, and options is only null-checked.
 */
package app.remote;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import usecase.LoadingUseCase;
import storage.StorageReference;

public final class RemoteModelLoader implements ModelLoader {

    public final LoadingUseCase callback;

    public RemoteModelLoader(LoadingUseCase callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
    }

    @Nullable
    @Override
    public ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        // Throws ClassCastException for a model that is not a StorageReference, before any null
        // check runs.
        StorageReference reference = (StorageReference) model;
        Intrinsics.checkNotNullParameter(reference, "reference");
        Intrinsics.checkNotNullParameter(options, "options");
        // Builds a fresh fetcher on every call, because each fetcher holds its own request and
        // stream state.
        return new ModelLoader.LoadData<>(new ModelCacheKey(reference), new RemoteDataFetcher(reference, callback));
    }

    @Override
    public boolean handles(Object model) {
        Intrinsics.checkNotNullParameter((StorageReference) model, "reference");
        // Any model that casts to StorageReference is accepted; other types fail the cast.
        return true;
    }

}
