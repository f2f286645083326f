/*
 * Click handler for chapter-screen buttons whose action is chosen by the integer kind fixed at
 * construction. Kind 0 pushes the repository's initial-rect state into the fragment's view model,
 * kind 1 calls onBackPressed on the activity returned by c0(), and any other value forwards the
 * click to PageView's retry handler. The PageView constructor always sets kind 2, so those clicks
 * reach the default branch.
 */
package app.coroutines;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.holder.PageView;
import io.dalterio.buddhacomics.presentation.fragment.ChapterFragment;

public final class ChapterClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ChapterClickListener(ChapterFragment fragment, int kind) {
        this.kind = kind;
        this.target = fragment;
    }

    public ChapterClickListener(PageView holder) {
        this.kind = 2;
        this.target = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                final ChapterFragment fragment = (ChapterFragment) target;
                ChapterViewModel viewModel = (ChapterViewModel) fragment.getViewModel();
                viewModel.chapterStates.setValue(viewModel.repository.getInitialRect());
                break;
            case 1:
                final Fragment fragment2 = (ChapterFragment) target;
                fragment2.c0().onBackPressed();
                break;
            default:
                PageView.onRetryClick((PageView) target, view);
                break;
        }
    }
}
