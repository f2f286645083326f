/*
 * Builds one ChapterModel per chapter of a Loaded state, in list order, from the chapter's number,
 * cover and progress.
 */
package io.dalterio.buddhacomics.presentation.epoxy.controller

import android.view.View
import app.domain.model.ComicsListState
import app.ui.holder.ChapterModel
import com.airbnb.epoxy.TypedEpoxyController

/** The list of chapters: a cover with its progress each. */
class MainController(private val callbacks: Callbacks) : TypedEpoxyController<ComicsListState>() {
    interface Callbacks {
        fun onChapterClick(chapterNumber: Int)
    }

    /**
     * The cast holds because Loaded is the only subclass of the sealed ComicsListState.
     */
    override fun buildModels(data: ComicsListState) {
        (data as ComicsListState.Loaded).chapters.forEach { chapter ->
            ChapterModel().apply {
                o(chapter.number.toLong())
                ref = chapter.cover
                progress = chapter.progress
                // Each listener captures its own chapter number; in ComicsListFragment the
                // callbacks are the view model.
                clickListener = View.OnClickListener { callbacks.onChapterClick(chapter.number) }
            }.f(this)
        }
    }
}
