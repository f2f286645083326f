// Stand-in for Material's SnackbarContentLayout: the message and the action of a snackbar.
package com.google.android.material.snackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.R;

public class SnackbarContentLayout extends LinearLayout {
    public SnackbarContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextView getMessageView() {
        return findViewById(R.id.snackbar_text);
    }

    /**
     * Material's returns a Button here.
     */
    public TextView getActionView() {
        return findViewById(R.id.snackbar_action);
    }
}
