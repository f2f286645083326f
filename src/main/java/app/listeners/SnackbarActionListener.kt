/*
 * The chapter number comes from the state captured at construction, not from any later state, and
 * goes to the list fragment's view model.
 */
package app.listeners

import android.view.View
import app.domain.model.ComicsListState
import io.dalterio.buddhacomics.presentation.fragment.ComicsListFragment

/** "continue reading": opens the chapter read last. */
class SnackbarActionListener(private val fragment: ComicsListFragment, private val state: ComicsListState.Loaded) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewModel.onChapterClick(state.currentChapter.number)
    }
}
