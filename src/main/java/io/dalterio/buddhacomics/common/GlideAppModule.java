/*
 * Glide module that registers a loader so Glide can turn StorageReference models into InputStream
 * data. On registration it builds the dependency component only if none exists yet and stores it
 * in the static ComponentHolder, so later callers reuse it. It then takes a GetPageImageUseCase
 * from the component's provider, keeps it in a field, and hands it to the RemoteLoaderFactory that
 * Glide will use.
 */
package io.dalterio.buddhacomics.common;

import android.content.Context;

import app.config.AppModule;
import app.di.AppComponent;
import app.di.AppComponentImpl;
import app.di.ComponentHolder;
import storage.StorageReference;
import app.remote.RemoteLoaderFactory;
import app.usecase.GetPageImageUseCase;

import com.airbnb.epoxy.d0_2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.module.AppGlideModule;

import j4.e_2;

import java.io.InputStream;

import t.d_2;

public final class GlideAppModule extends AppGlideModule {

    public GetPageImageUseCase useCase;

    @Override
    public void registerComponents(final Context context, final Glide glide,
                  Registry registry) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(glide, "glide");
        Intrinsics.checkNotNullParameter(registry, "registry");
        // Build the shared component once and cache it
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            AppModule appModule = new AppModule(context);
            d0_2 moduleNine = new d0_2(9);
            r1.a_2 moduleSeven = new r1.a_2(7);
            d0_2 moduleEight = new d0_2(8);
            d_2 moduleThree = new d_2(3);
            e_2 moduleTwo = new e_2(2);
            component = new AppComponentImpl(appModule, moduleNine, moduleSeven, moduleEight, moduleThree, moduleTwo, null);
            ComponentHolder.component = component;
        }
        GetPageImageUseCase pageImageUseCase = ((AppComponentImpl) component).useCaseProvider.get();
        useCase = pageImageUseCase;
        // A null use case from the provider ends in Kotlin's uninitialized-property exception, and
        // the throw null after it is never reached because that call always throws.
        if (pageImageUseCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("useCase");
            throw null;
        }
        // append adds this loader after any already registered for the same model and data types,
        // so those earlier ones are tried first.
        registry.append(StorageReference.class,
                InputStream.class, new RemoteLoaderFactory(pageImageUseCase));
    }
}
