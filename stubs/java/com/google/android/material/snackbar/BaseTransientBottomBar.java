// Stand-in for Material's BaseTransientBottomBar: a bar (c) holding the content, shown at the bottom
// of its parent when the SnackbarManager shows it, and removed when it is dismissed.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BaseTransientBottomBar<B extends BaseTransientBottomBar<B>> {
    /** view */
    public final FrameLayout c;
    /** duration */
    public int e;
    /** Set by the project; the stand-in does not read it. */
    public boolean f;
    public final SnackbarManager.Callback managerCallback = new SnackbarManager.Callback() {
        @Override
        public void show() {
            parent.addView(c, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }

        @Override
        public void dismiss(int event) {
            parent.removeView(c);
            SnackbarManager.getInstance().onDismissed(this);
        }
    };
    private final ViewGroup parent;

    protected BaseTransientBottomBar(Context context, ViewGroup parent, View content) {
        this.parent = parent;
        c = new FrameLayout(context);
        c.addView(content);
    }

    /** getDuration */
    public int i() {
        return e;
    }

    public void dispatchDismiss(int event) {
        SnackbarManager.getInstance().dismiss(managerCallback, event);
    }
}
