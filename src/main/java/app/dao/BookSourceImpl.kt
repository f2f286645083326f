/*
 * Implements BookSource with raw SQL on the ChapterEntity table, sent through the Room database's
 * open helper.
 */
package app.dao

import androidx.room.RoomDatabase
import app.entity.ChapterEntity

class BookSourceImpl(private val database: RoomDatabase) : BookSource {
    /**
     * Fetched again on each use; the helper opens the database on the first call.
     */
    private val db get() = database.openHelper.writableDatabase

    /**
     * The column order id, number, currentPageNumber matches the ChapterEntity constructor; an
     * empty table gives an empty list, and use closes the cursor.
     */
    override fun loadChapters(): List<ChapterEntity> =
        db.query("SELECT id, number, currentPageNumber FROM ChapterEntity ORDER BY number", arrayOf()).use { cursor ->
            generateSequence { if (cursor.moveToNext()) ChapterEntity(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2)) else null }.toList()
        }

    override fun saveChapters(chapters: List<ChapterEntity>) {
        chapters.forEach {
            db.execSQL("INSERT INTO ChapterEntity (number, currentPageNumber) VALUES (?, ?)", arrayOf(it.number, it.currentPage))
        }
    }

    override fun saveCurrentPage(chapterNumber: Int, page: Int) {
        // Changes every row with that chapter number; when no row has it, nothing is written.
        db.execSQL("UPDATE ChapterEntity SET currentPageNumber = ? WHERE number = ?", arrayOf(page, chapterNumber))
    }
}
