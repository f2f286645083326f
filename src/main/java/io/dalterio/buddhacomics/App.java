package io.dalterio.buddhacomics;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import t0.e_2;
import t0.f_2;

public final class App extends f_2 {
    @Override
    public void attachBaseContext(final Context base) {
        Intrinsics.checkNotNullParameter(base, "base");
        super.attachBaseContext(base);
        // This runs after super, so the base context is already attached.
        e_2.e(this);
    }
}
