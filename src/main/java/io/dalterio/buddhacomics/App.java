/*
 * Application class that installs multidex support once the base context is attached, after
 * checking that context is non-null and calling super.
 */
package io.dalterio.buddhacomics;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

public final class App extends MultiDexApplication {
    @Override
    public void attachBaseContext(final Context base) {
        Intrinsics.checkNotNullParameter(base, "base");
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
}
