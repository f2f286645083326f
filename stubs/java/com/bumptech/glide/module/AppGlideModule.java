// Stand-in for Glide's AppGlideModule.
package com.bumptech.glide.module;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

public abstract class AppGlideModule {
    /**
     * Glide gives this method an empty default; here it is abstract.
     */
    public abstract void registerComponents(Context context, Glide glide, Registry registry);
}
