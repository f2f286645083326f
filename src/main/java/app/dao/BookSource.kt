/*
 * Reads and writes each chapter's saved page as ChapterEntity rows.
 */
package app.dao

import app.entity.ChapterEntity

interface BookSource {
    fun loadChapters(): List<ChapterEntity>

    fun saveChapters(chapters: List<ChapterEntity>)

    fun saveCurrentPage(chapterNumber: Int, page: Int)
}
