/*
 * Binding for holder_book_cover: keeps the cover image and the progress text; the root view is not
 * stored.
 */
package databinding;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * View binding of holder_book_cover.
 */
public final class HolderBookCoverBinding {
    public final AppCompatImageView ivBook;
    public final TextView tvProgress;

    public HolderBookCoverBinding(ViewGroup root, AppCompatImageView ivBook, TextView tvProgress) {
        this.ivBook = ivBook;
        this.tvProgress = tvProgress;
    }
}
