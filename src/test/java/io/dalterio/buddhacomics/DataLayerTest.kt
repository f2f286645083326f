/*
 * Checks the Room-backed book store under Robolectric. A fresh database opens with no chapters,
 * and a version 1 file written by hand without the page column is rejected on its first query.
 * BookHolder seeds eight chapters once and rereads saved pages on later runs. The other tests
 * drive the chapter and list sources that AppTest supplies: scrolling a chapter stores its page in
 * the database and its number in the reading preferences, and the list turns the stored pages into
 * percentages.
 */
package io.dalterio.buddhacomics

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import app.book.BookHolder
import app.domain.model.ChapterState
import app.domain.model.ComicsListState
import io.dalterio.buddhacomics.data.db.BookDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataLayerTest : AppTest() {
    /**
     * Each call builds a new Room handle on the named file, so a test sees whatever earlier
     * handles or the app wrote; the default name is the file the app itself saves to.
     */
    private fun database(name: String = "book_database") = Room.databaseBuilder(app, BookDatabase::class.java, name).build()

    @Test
    fun freshDatabaseIsCreatedAndValidated() {
        // Room opens, creates and validates the file lazily, so this first query is what triggers
        // creation.
        assertEquals(0, database().bookDao().loadChapters().size)
    }

    @Test
    fun databaseMissingAColumnFailsValidation() {
        // Plain SQLite writes the file first, so Room finds an existing version 1 database; the
        // parent folders are made because openOrCreateDatabase fails when the databases directory
        // does not exist yet.
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("old").apply { parentFile!!.mkdirs() }, null).use {
            it.execSQL("CREATE TABLE BookEntity (id INTEGER NOT NULL, currentChapterNumber INTEGER NOT NULL, PRIMARY KEY(id))")
            it.execSQL("CREATE TABLE ChapterEntity (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, number INTEGER NOT NULL)")
            it.version = 1
        }
        // Schema validation runs when the database is first opened, so the failure comes out of
        // loadChapters and runCatching captures it.
        val error = runCatching { database("old").bookDao().loadChapters() }.exceptionOrNull()!!
        assertTrue(error.message, error.message!!.contains("ChapterEntity(io.dalterio.buddhacomics.data.db.models.ChapterEntity).\n Expected:"))
        assertTrue(error.message!!.contains("Found:\nTableInfo{name='ChapterEntity', columns={"))
        // Only the text after Found: is checked, because that part describes the table as written
        // above, which has no currentPageNumber column.
        assertFalse(error.message!!.substringAfter("Found:").contains("currentPageNumber"))
    }

    @Test
    fun bookIsSeededOnceAndKeepsProgress() = runBlocking {
        component()
        val book = BookHolder(database().bookDao()).initBook()
        // Seeding yields chapters numbered 1 to 8, each starting at page 0.
        assertEquals((1..8).toList(), book.chapters.map { it.number })
        assertTrue(book.chapters.all { it.currentPage == 0 })
        // Chapter 1 has 391 pages, indexes 0 to 390; the chapter 3 path shows that files are named
        // by chapter number and zero-based page index.
        assertEquals(391, book.chapters[0].pages.size)
        assertEquals("/covers/title.jpg", book.chapters[0].cover.f.path)
        assertEquals("/covers/title03.jpg", book.chapters[2].cover.f.path)
        assertEquals("/chapter_3/chapter_3_page-7.jpg", book.chapters[2].pages[7].ref.f.path)
        // saveCurrentPage takes the chapter number first, so chapter 2 is chapters[1], which is
        // the index the reread below checks.
        database().bookDao().saveCurrentPage(2, 7)
        val again = BookHolder(database().bookDao()).initBook()
        // A second initBook still gives eight chapters, so the seed rows are not added again.
        assertEquals(8, again.chapters.size)
        assertEquals(7, again.chapters[1].currentPage)
    }

    @Test
    fun comicsListShowsProgressAndCurrentChapter() = runBlocking {
        val first = comicsList().getComicsList() as ComicsListState.Loaded
        assertEquals(List(8) { 0 }, first.chapters.map { it.progress })
        assertFalse(first.currentChapter.visible)
        // Scrolling chapter 1 to page 195 of its 391 pages reports 49 in both the current-chapter
        // item and the chapter's own row.
        chapters().scrollBy(1, 195)
        val read = comicsList().getComicsList() as ComicsListState.Loaded
        assertTrue(read.currentChapter.visible)
        assertEquals(1, read.currentChapter.number)
        assertEquals(49, read.currentChapter.progress)
        assertEquals(49, read.chapters[0].progress)
        // Page 390, the last index of chapter 1, reports 100.
        chapters().scrollBy(1, 390)
        assertEquals(100, (comicsList().getComicsList() as ComicsListState.Loaded).currentChapter.progress)
    }

    @Test
    fun chapterStatesCarryPagesAndPage() = runBlocking {
        val chapters = chapters()
        // Before any chapter is loaded, both rect getters throw with exactly this message.
        assertEquals("State must by Normal", runCatching { chapters.getInitialRect() }.exceptionOrNull()!!.message)
        assertEquals("State must by Normal", runCatching { chapters.rect }.exceptionOrNull()!!.message)
        // Loading chapter 3 first puts the source into the Normal state that the rect getters
        // require.
        chapters.getChapterByNumber(3)
        chapters.scrollBy(3, 12)
        val normal = chapters.getChapterByNumber(3)
        // getChapterByNumber hands back the ChapterState.Normal object itself, which carries the
        // loaded chapter's pages and page.
        assertSame(ChapterState.Normal, normal)
        assertEquals(319, normal.pages.size)
        assertEquals(12, normal.currentPage)
        val pages = normal.pages
        // Both rect states expose the very same pages list as Normal, and the same page, 12.
        for (state in listOf(chapters.getInitialRect(), chapters.rect)) {
            assertSame(pages, state.pages)
            assertEquals(12, state.currentPage)
        }
        assertSame(ChapterState.Rect, chapters.rect)
    }

    @Test
    fun scrollBySavesEverywhere() = runBlocking {
        val chapters = chapters()
        chapters.getChapterByNumber(3)
        // After one scrollBy the page shows up in three places: the in-memory chapter, a fresh
        // database handle, and the reading preferences, where the chapter number is stored under
        // current_chapter_number.
        chapters.scrollBy(3, 40)
        assertEquals(40, chapters.getChapterByNumber(3).currentPage)
        assertEquals(40, BookHolder(database().bookDao()).initBook().chapters[2].currentPage)
        assertEquals(3, app.getSharedPreferences("reading", 0).getInt("current_chapter_number", -1))
    }
}
