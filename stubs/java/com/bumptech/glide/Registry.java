// Stand-in for Glide's Registry: the model loaders, by model and data class.
package com.bumptech.glide;

import java.util.ArrayList;
import java.util.List;

import w1.m_2;
import w1.n_2;
import w1.q_2;

public class Registry {
    private final List<Object[]> entries = new ArrayList<>();

    /** append */
    public <M, D> Registry a(Class<M> modelClass, Class<D> dataClass, n_2<? extends M, ? extends D> factory) {
        entries.add(new Object[]{modelClass, dataClass, factory});
        return this;
    }

    /** The first registered loader that handles the model. */
    m_2 loaderFor(Object model) {
        for (Object[] entry : entries) {
            if (((Class<?>) entry[0]).isInstance(model)) {
                m_2 loader = ((n_2) entry[2]).b(new q_2());
                if (loader.b(model)) {
                    return loader;
                }
            }
        }
        throw new IllegalStateException("No model loader registered for " + model);
    }
}
