// Stand-in for Glide's Registry: the model loaders, by model and data class.
package com.bumptech.glide;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class Registry {
    private final List<Object[]> entries = new ArrayList<>();

    public <M, D> Registry append(Class<M> modelClass, Class<D> dataClass, ModelLoaderFactory<? extends M, ? extends D> factory) {
        entries.add(new Object[]{modelClass, dataClass, factory});
        return this;
    }

    /** The first registered loader that handles the model. */
    ModelLoader loaderFor(Object model) {
        for (Object[] entry : entries) {
            if (((Class<?>) entry[0]).isInstance(model)) {
                ModelLoader loader = ((ModelLoaderFactory) entry[2]).build(new MultiModelLoaderFactory());
                if (loader.handles(model)) {
                    return loader;
                }
            }
        }
        // Glide throws its own NoModelLoaderAvailableException here; this stub throws
        // IllegalStateException instead.
        throw new IllegalStateException("No model loader registered for " + model);
    }
}
