// Stand-in for Glide: one per application. It runs the modules that the manifest names with the
// meta-data value "GlideModule" (as Glide's manifest parser does) before the first request.
package com.bumptech.glide;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class Glide {
    private static Glide glide;
    final Context context;
    final Registry registry = new Registry();

    private Glide(Context context) {
        this.context = context;
    }

    public static synchronized Glide get(Context context) {
        Context application = context.getApplicationContext();
        // Unlike Glide, which keeps one instance for the whole process, this stub builds a new
        // one, and runs the modules again, whenever the application context differs.
        if (glide == null || glide.context != application) {
            glide = new Glide(application);
            glide.registerModules();
        }
        return glide;
    }

    private void registerModules() {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (metaData == null) {
                return;
            }
            for (String key : metaData.keySet()) {
                if ("GlideModule".equals(metaData.get(key))) {
                    ((com.bumptech.glide.module.AppGlideModule) Class.forName(key).getDeclaredConstructor().newInstance()).registerComponents(context, this, registry);
                }
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("Unable to start the Glide module", e);
        }
    }
}
