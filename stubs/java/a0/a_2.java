// Stand-in for AndroidX's ColorUtils.
package a0;

public final class a_2 {
    private a_2() {
    }

    /** setAlphaComponent */
    public static int c(int color, int alpha) {
        return (color & 0x00ffffff) | (alpha << 24);
    }
}
