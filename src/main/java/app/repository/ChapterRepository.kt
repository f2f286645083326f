package app.repository

import app.book.ChapterRecord
import app.session.ReadingSession

class ChapterRepository(private val session: ReadingSession) {
    /** The book is built from the database on the first call and kept after it. */
    suspend fun getChapters(): List<ChapterRecord> =
        (session.bookHolder.book ?: session.bookHolder.initBook()).chapters

    /** The chapter read last, -1 before any reading. */
    fun getCurrentChapterNumber(): Int = session.preferences.getInt("current_chapter_number", -1)
}
