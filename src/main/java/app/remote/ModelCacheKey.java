/*
 * Cache key for a StorageReference. Equality and hash follow the wrapped reference, while the disk
 * cache digest is fed only the bytes of the reference's path.
 */
package app.remote;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.bumptech.glide.load.Key;

import storage.StorageReference;

public class ModelCacheKey implements Key {

    public StorageReference model;


    public ModelCacheKey(StorageReference model) {
        this.model = model;
    }

    @Override
    public void updateDiskCacheKey(@NotNull MessageDigest messageDigest) {
        // Only f.getPath() feeds the digest, so any other state of the reference has no effect on
        // the disk cache key.
        byte[] bytes = this.model.f.getPath().getBytes(Charset.defaultCharset());
        messageDigest.update(bytes);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        // This is an exact class match rather than instanceof, so an instance of a subclass never
        // equals a ModelCacheKey.
        if (obj == null || ModelCacheKey.class != obj.getClass()) return false;
        ModelCacheKey that = (ModelCacheKey) obj;
        return model.equals(that.model);
    }

    @Override
    public int hashCode() {
        return model.hashCode();
    }

}
