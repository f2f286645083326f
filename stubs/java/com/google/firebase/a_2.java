// Stand-in for FirebaseApp: the default app, with the storage bucket read from the string resource
// google_storage_bucket.
package com.google.firebase;

import android.content.Context;

public class a_2 {
    private static a_2 instance;
    /** options */
    public final Options c;

    private a_2(Options options) {
        c = options;
    }

    public static a_2 initializeApp(Context context) {
        int id = context.getResources().getIdentifier("google_storage_bucket", "string", context.getPackageName());
        instance = new a_2(new Options(id == 0 ? null : context.getString(id)));
        return instance;
    }

    /** getInstance */
    public static a_2 b() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    /** checkNotDeleted: the stand-in's app is never deleted. */
    public void a() {
    }

    public static final class Options {
        /** storageBucket */
        public final String f;

        Options(String storageBucket) {
            f = storageBucket;
        }
    }
}
