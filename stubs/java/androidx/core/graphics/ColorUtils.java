// Stand-in for AndroidX's ColorUtils.
package androidx.core.graphics;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static int setAlphaComponent(int color, int alpha) {
        // Alpha outside 0 to 255 is not rejected here, unlike AndroidX, which throws
        // IllegalArgumentException.
        return (color & 0x00ffffff) | (alpha << 24);
    }
}
