/*
 * Binding for holder_page: the retry button, the group of error views, the zoomable page image and
 * the progress indicator. The constructor also receives the root and the retry title but stores
 * neither, so callers reach them only through the views they hold. Each field is final and set
 * once in the constructor.
 */
package databinding;

import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * View binding of holder_page.
 */
public final class HolderPageBinding {
    public final MaterialButton btnErrorRepeat;
    public final Group groupError;
    public final SubsamplingScaleImageView ivBook;
    public final CircularProgressIndicator progress;

    public HolderPageBinding(ViewGroup root, MaterialButton btnErrorRepeat, Group groupError,
                             SubsamplingScaleImageView ivBook, CircularProgressIndicator progress,
                             AppCompatTextView tvRetryTitle) {
        this.btnErrorRepeat = btnErrorRepeat;
        this.groupError = groupError;
        this.ivBook = ivBook;
        this.progress = progress;
    }
}
