/*
 * Holds paints, a path and colour-stop arrays for drawing shadows, with black as the starting
 * colour. applyColor derives three alpha variants of one colour and gives the ambient paint the
 * strongest of them.
 */
package shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public class ShadowRenderer {
    /**
     * Colour arrays start zeroed, and each pairs with the position array of the same length.
     */
    public static final int[] threeStopColors = new int[3];
    public static final float[] threeStopPositions = new float[]{0.0f, 0.5f, 1f};
    public static final int[] fourStopColors = new int[4];
    public static final float[] fourStopPositions = new float[]{0f, 0f, 0.5f, 1f};
    public final Paint ambientPaint;
    public final Paint blurPaint;
    public final Paint shadowPaint;
    public final Path path;

    public int shadowColor;
    public int umbraColor;
    public int penumbraColor;
    public Paint clearPaint;

    public ShadowRenderer() {
        path = new Path();
        clearPaint = new Paint();
        ambientPaint = new Paint();
        // Called only after ambientPaint exists, since applyColor sets that paint's colour.
        applyColor(Color.BLACK);
        clearPaint.setColor(Color.TRANSPARENT);
        blurPaint = new Paint(Paint.DITHER_FLAG);
        blurPaint.setStyle(Paint.Style.FILL);
        // Copies blurPaint after its setup, so shadowPaint also dithers and fills.
        shadowPaint = new Paint(blurPaint);
    }

    public void applyColor(int color) {
        // Alphas 0x44, 0x14 and 0x00 give the shadow, penumbra and umbra colours; for black,
        // shadowColor becomes 0x44000000 and umbraColor is fully transparent.
        shadowColor = androidx.core.graphics.ColorUtils.setAlphaComponent(color, 0x44);
        penumbraColor = androidx.core.graphics.ColorUtils.setAlphaComponent(color, 0x14);
        umbraColor = androidx.core.graphics.ColorUtils.setAlphaComponent(color, 0x00);
        ambientPaint.setColor(shadowColor);
    }

}
