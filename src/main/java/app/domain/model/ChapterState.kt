package app.domain.model

import app.book.PageRecord

sealed class ChapterState {
    @JvmField
    var pages: List<PageRecord> = emptyList()

    @JvmField
    var currentPage: Int = 0

    /** Reading. */
    object Normal : ChapterState()

    /** Choosing the box of a screenshot. */
    object InitialRect : ChapterState()

    /** Back from a screenshot. */
    object Rect : ChapterState()
}
