package app.remote;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import usecase.LoadingUseCase;
import storage.StorageReference;

/**
 * Each call to build makes a new RemoteModelLoader, and all of them share the one callback given
 * here.
 */
public final class RemoteLoaderFactory implements ModelLoaderFactory<StorageReference, InputStream> {

    public final LoadingUseCase callback;


    public RemoteLoaderFactory(LoadingUseCase callback) {
        this.callback = callback;
    }

    @NotNull
    @Override
    public ModelLoader<StorageReference, InputStream> build(@NotNull MultiModelLoaderFactory factory) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        // The factory argument is only checked and otherwise unused.
        return new RemoteModelLoader(callback);
    }

}
