// Stand-in for FirebaseStorage: the storage of one bucket.
package v5;

import android.net.Uri;

public class c_2 {
    /** The bucket name, null without one. */
    public final String c;

    private c_2(String bucket) {
        c = bucket;
    }

    /** getInstanceImpl */
    public static c_2 a(com.google.firebase.a_2 app, Uri bucketUri) {
        return new c_2(bucketUri == null ? null : bucketUri.getAuthority());
    }
}
