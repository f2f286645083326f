// Stand-in for Epoxy's EpoxyRecyclerView: a vertical list that builds and binds every model.
package com.airbnb.epoxy;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class EpoxyRecyclerView extends LinearLayout {
    public EpoxyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setController(m_2 controller) {
        controller.host = () -> {
            removeAllViews();
            for (int i = 0; i < controller.models.size(); i++) {
                addView(controller.bind(this, i));
            }
        };
    }
}
