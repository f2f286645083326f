// Stand-in for Glide's DiskCacheStrategy.
package engine;

public final class DiskCachePolicy {
    public static final DiskCachePolicy ALL = new DiskCachePolicy();

    private DiskCachePolicy() {
    }
}
