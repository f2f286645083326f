// Stand-in for Glide's RequestOptions.
package loading;

import engine.DiskCachePolicy;

public class LoadOptions extends i2.a_2<LoadOptions> {
    public static LoadOptions withDiskCache(DiskCachePolicy strategy) {
        // Strategy ignored, unlike Glide.
        return (LoadOptions) new LoadOptions().e(strategy);
    }
}
