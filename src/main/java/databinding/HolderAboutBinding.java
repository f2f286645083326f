/*
 * Binding for holder_about that keeps only the title text view; the root, divider and icon passed
 * to the constructor are not stored.
 */
package databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * View binding of holder_about.
 */
public final class HolderAboutBinding {
    public final AppCompatTextView tvTitle;

    public HolderAboutBinding(ViewGroup root, View dividerView, AppCompatImageView ivIcon, AppCompatTextView tvTitle) {
        this.tvTitle = tvTitle;
    }
}
