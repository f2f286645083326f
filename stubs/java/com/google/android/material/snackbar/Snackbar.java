// Stand-in for Material's Snackbar.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.R;

public class Snackbar extends BaseTransientBottomBar<Snackbar> {
    /** The theme attributes that choose the Material content layout. */
    public static final int[] u = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};
    /** hasAction */
    public boolean t;

    public Snackbar(Context context, ViewGroup parent, View content, SnackbarContentLayout contentViewCallback) {
        super(context, parent, content);
    }
}
