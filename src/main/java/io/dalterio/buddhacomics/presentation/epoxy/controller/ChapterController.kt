/*
 * Turns a ChapterState into one PageModel per page, in list order, each built from the page's
 * index and storage reference; currentPage is not read here.
 */
package io.dalterio.buddhacomics.presentation.epoxy.controller

import app.domain.model.ChapterState
import app.ui.holder.PageModel
import com.airbnb.epoxy.TypedEpoxyController

/** The pages of a chapter. */
class ChapterController : TypedEpoxyController<ChapterState>() {
    interface Callbacks {
        fun onRetry()
    }

    override fun buildModels(data: ChapterState) {
        data.pages.forEach { page ->
            PageModel().apply {
                o(page.pageIndex.toLong())
                setRef(page.ref)
            }.f(this)
        }
    }
}
