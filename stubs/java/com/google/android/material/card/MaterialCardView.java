// Stand-in for Material's MaterialCardView, laid out as a frame.
package com.google.android.material.card;

import android.content.Context;
import android.widget.FrameLayout;

public class MaterialCardView extends FrameLayout {
    public MaterialCardView(Context context) {
        super(context);
    }
}
