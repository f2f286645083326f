// Stand-in for Firebase's StorageReference: a gs://bucket/path address in a storage.
package storage;

import android.net.Uri;

import v5.c_2;

public class StorageReference {
    /** uri */
    public final Uri f;

    public StorageReference(Uri uri, c_2 storage) {
        this.f = uri;
    }

    /** child */
    public StorageReference a(String path) {
        // Unlike Firebase, slashes in the path are not normalised, and the storage is dropped.
        return new StorageReference(f.buildUpon().appendEncodedPath(path).build(), null);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StorageReference && f.equals(((StorageReference) other).f);
    }

    @Override
    public int hashCode() {
        return f.hashCode();
    }

    @Override
    public String toString() {
        return f.toString();
    }
}
