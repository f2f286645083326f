/*
 * Turns repository chapters into ChapterState values and records reading progress.
 * getChapterByNumber must run first: getInitialRect and getRect copy pages and currentPage from
 * currentState, and they throw IllegalStateException while it is null.
 */
package app.domain

import app.domain.model.ChapterState
import app.repository.ChapterRepository
import app.session.ReadingSession

class ChapterInteractor(
        private val chapterRepository: ChapterRepository,
        private val session: ReadingSession
) : TileSource {
    var currentState: ChapterState? = null

    override fun getInitialRect(): ChapterState {
        val current = checkNotNull(currentState) { "State must by Normal" }
        val state = ChapterState.InitialRect
        state.pages = current.pages
        state.currentPage = current.currentPage
        currentState = state
        return state
    }

    override suspend fun getChapterByNumber(chapterNumber: Int): ChapterState {
        // The `!!` throws NullPointerException when no chapter has this number.
        val chapter = chapterRepository.getChapters().find { it.number == chapterNumber }!!
        val state = ChapterState.Normal
        state.pages = chapter.pages
        state.currentPage = chapter.currentPage
        currentState = state
        return state
    }

    override fun getRect(): ChapterState {
        val current = checkNotNull(currentState) { "State must by Normal" }
        val state = ChapterState.Rect
        state.pages = current.pages
        state.currentPage = current.currentPage
        currentState = state
        return state
    }

    /**
     * Saves the position in three places: the in-memory book, the "current_chapter_number"
     * preference and chapter storage. The in-memory update is skipped if the book is not loaded or
     * lacks the chapter. py is stored as the page index.
     */
    override suspend fun scrollBy(chapterNumber: Int, py: Int) {
        session.bookHolder.book?.chapters?.find { it.number == chapterNumber }?.currentPage = py
        session.preferences.put("current_chapter_number", chapterNumber)
        session.chapterStorage.saveCurrentPage(chapterNumber, py)
    }
}
