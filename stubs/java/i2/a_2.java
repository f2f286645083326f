// Stand-in for Glide's BaseRequestOptions: the options a request carries. The stand-in keeps no
// disk cache, animation or transformation, so those options only chain.
package i2;

import com.bumptech.glide.Priority;

import engine.DiskCachePolicy;

public class a_2<T> implements Cloneable {
    public int flags;
    public boolean transformationAllowed = true;
    /** Locked options. */
    public boolean y;

    public static boolean hasFlag(int flags, int flag) {
        return (flags & flag) != 0;
    }

    /** apply: takes over the flags of the given options. */
    public a_2 a(a_2 options) {
        flags |= options.flags;
        transformationAllowed &= options.transformationAllowed;
        return this;
    }

    public a_2 b() {
        return this;
    }

    /** clone */
    public a_2 c_4() {
        try {
            return (a_2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    public a_2 d(Class cls) {
        return this;
    }

    public a_2 e(DiskCachePolicy strategy) {
        return this;
    }

    /** dontAnimate */
    public a_2 f() {
        return this;
    }

    public a_2 g(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
        return this;
    }

    public a_2 i() {
        return this;
    }

    public a_2 j() {
        return this;
    }

    public a_2 k() {
        return this;
    }

    public a_2 l() {
        return this;
    }

    public a_2 n(int width, int height) {
        return this;
    }

    public a_2 o(Priority priority) {
        return this;
    }

    public a_2 q(com.bumptech.glide.load.Option option, Object value) {
        return this;
    }

    public a_2 r(com.bumptech.glide.load.Key key) {
        return this;
    }

    public a_2 s(boolean skipMemoryCache) {
        return this;
    }

    public a_2 v(boolean useAnimationPool) {
        return this;
    }
}
