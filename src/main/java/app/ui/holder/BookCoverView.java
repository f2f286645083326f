/*
 * Card view for one book cover. The constructor inflates holder_book_cover, binds the cover image
 * and progress text, and builds one disk-cache options object that is reused for this card's
 * loads. ref, progress and clickListener are state that ChapterModel copies in. ChapterModel then
 * reads them back to start the image load, attach the click handler and print the progress.
 */
package app.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import common.ContextExt;
import databinding.HolderBookCoverBinding;
import engine.DiskCachePolicy;
import io.dalterio.buddhacomics.R;
import i2.a_2;
import loading.LoadOptions;
import storage.StorageReference;
import views.ViewLookup;

public final class BookCoverView extends MaterialCardView {
    public final HolderBookCoverBinding binding;

    public StorageReference ref;
    public int progress;
    public View.OnClickListener clickListener;
    /**
     * Built once in the constructor and applied by ChapterModel to each image request it starts
     * for this card.
     */
    public final LoadOptions requestOptions;

    public BookCoverView(Context context) {
        super(context);
        ContextExt.layoutInflater(context).inflate(R.layout.holder_book_cover, this);
        // id of the required child view that is looked up next, reported when missing
        int missingId = R.id.iv_book;
        AppCompatImageView ivBook = (AppCompatImageView) ViewLookup.findChildViewById(this, R.id.iv_book);
        if (ivBook != null) {
            missingId = R.id.tv_progress;
            TextView tvProgress = (TextView) ViewLookup.findChildViewById(this, R.id.tv_progress);
            if (tvProgress != null) {
                binding = new HolderBookCoverBinding(this, ivBook, tvProgress);
                // f() is called on the options returned for DiskCachePolicy.ALL and its result is
                // cast back to LoadOptions, so construction fails with a cast error if f() returns
                // some other a_2 type.
                a_2 options = LoadOptions.withDiskCache(DiskCachePolicy.ALL).f();
                requestOptions = (LoadOptions) options;
                return;
            }
        }
        // Both lookups must succeed. When control reaches here, missingId holds the id of the
        // lookup that failed.
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final View.OnClickListener getClickListener() {
        return clickListener;
    }

    public final int getProgressValue() {
        return progress;
    }

    public final StorageReference getRef() {
        return ref;
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        clickListener = onClickListener;
    }

    /**
     * Stored as given with no range check. ChapterModel renders it followed by a percent sign, so
     * 75 shows as 75%.
     */
    public final void setProgress(int i) {
        progress = i;
    }

    public final void setRef(StorageReference storageReference) {
        ref = storageReference;
    }
}
