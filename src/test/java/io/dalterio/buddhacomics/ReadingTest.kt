/*
 * Runs the chapter reader inside the activity. A chapter opens at its saved page with one page
 * view in the pager, and pages load through the remote loader or show a retry button. Turning a
 * page saves it to memory, to the database and to the preferences. Going back shows the new
 * progress and a continue-reading snackbar, and leaving a chapter cancels its view model's
 * coroutine scope.
 */
package io.dalterio.buddhacomics

import android.view.View
import android.widget.TextView
import app.book.BookHolder
import app.scope.ViewModelScopes
import app.ui.holder.BookCoverView
import app.ui.holder.PageView
import com.google.android.material.snackbar.SnackbarManager
import io.dalterio.buddhacomics.presentation.MainActivity
import io.dalterio.buddhacomics.presentation.fragment.ComicsListFragment
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ReadingTest : AppTest() {
    /**
     * Only the child at index 0 is read; this works because the pager holds a single page view, as
     * the first test asserts.
     */
    private fun MainActivity.page() = bindingOfChapter().viewPager.getChildAt(0) as PageView

    private fun PageView.visible(id: Int) = requireViewById<View>(id).visibility == View.VISIBLE

    /** Reads chapter 1 to the page and goes back to the list. */
    private fun MainActivity.readAndGoBack(page: Int) {
        open(1)
        bindingOfChapter().viewPager.setCurrentItem(page)
        bindingOfChapter().btnBack.performClick()
        // Waits for both the list and its snackbar, since callers read the snackbar straight after
        // this returns.
        idleUntil { shown() is ComicsListFragment && list().snackbar != null }
    }

    private fun MainActivity.bindingOfChapter() = io.dalterio.buddhacomics.presentation.fragment.ChapterFragment.bindingOf(chapter())

    @Test
    fun chapterOpensAtItsSavedPageShowingOnePage() {
        val activity = launch()
        // Chapter 2 is loaded before scrolling, because the chapter source needs a loaded chapter;
        // page 4 then becomes the pager's current item.
        runBlocking { chapters().getChapterByNumber(2); chapters().scrollBy(2, 4) }
        activity.open(2)
        val pager = activity.bindingOfChapter().viewPager
        assertEquals(4, pager.currentItem)
        assertEquals(1, pager.childCount)
        // Pager item 4 maps to chapter_2_page-4.jpg, since both are zero-based.
        assertEquals("/chapter_2/chapter_2_page-4.jpg", activity.page().ref.f.path)
    }

    @Test
    fun pageLoadsThroughTheRemoteLoader() {
        // The page file is added before launch; missingPageShowsErrorAndRetries adds it only after
        // the error appears.
        image("chapter_1/chapter_1_page-0.jpg")
        val activity = launch()
        activity.list().binding!!.recyclerView.getChildAt(0).requireViewById<View>(R.id.iv_book).performClick()
        val page = activity.page()
        // The progress view shows while the load runs, and once the image is set it hides along
        // with both retry views.
        assertTrue(page.visible(R.id.progress))
        idleUntil { page.binding.ivBook.hasImage() }
        assertFalse(page.visible(R.id.progress) || page.visible(R.id.tv_retry_title) || page.visible(R.id.btn_error_repeat))
        assertTrue("loaded /chapter_1/chapter_1_page-0.jpg" in ShadowLog.getLogsForTag("GetPageImageUseCase").map { it.msg })
    }

    @Test
    fun missingPageShowsErrorAndRetries() {
        val activity = launch()
        activity.open(1)
        val page = activity.page()
        // Without the file the load fails, so the retry title and button show while progress
        // hides.
        idleUntil { page.visible(R.id.btn_error_repeat) }
        assertTrue(page.visible(R.id.tv_retry_title))
        assertFalse(page.visible(R.id.progress))
        // After the file is added, pressing retry loads the same page again without reopening the
        // chapter.
        image("chapter_1/chapter_1_page-0.jpg")
        page.requireViewById<View>(R.id.btn_error_repeat).performClick()
        idleUntil { page.binding.ivBook.hasImage() }
        assertFalse(page.visible(R.id.btn_error_repeat))
    }

    @Test
    fun turningAPageSavesIt() = runBlocking {
        val activity = launch()
        activity.open(1)
        activity.bindingOfChapter().viewPager.setCurrentItem(5)
        // The test waits until the preference holds chapter 1, and then expects the in-memory page
        // and the database row to already be 5.
        idleUntil { app.getSharedPreferences("reading", 0).getInt("current_chapter_number", -1) == 1 }
        assertEquals(5, chapters().getChapterByNumber(1).currentPage)
        // A separate Room handle on book_database shows that the page reached the file and not
        // just memory.
        val saved = androidx.room.Room.databaseBuilder(app, io.dalterio.buddhacomics.data.db.BookDatabase::class.java, "book_database").build()
        assertEquals(5, BookHolder(saved.bookDao()).initBook().chapters[0].currentPage)
    }

    @Test
    fun backShowsNewProgressAndTheSnackbar() {
        val activity = launch()
        // Page 195 of chapter 1's 391 pages shows as 49% on the first cover, the same figure the
        // list state gives in DataLayerTest.
        activity.readAndGoBack(195)
        val cover = activity.list().binding!!.recyclerView.getChildAt(0) as BookCoverView
        assertEquals("49%", cover.binding.tvProgress.text)
        val bar = activity.list().snackbar!!.c
        assertTrue(bar.isAttachedToWindow)
        assertEquals("you stopped at chapter 1", bar.requireViewById<TextView>(com.google.android.material.R.id.snackbar_text).text)
        assertEquals("continue reading", bar.requireViewById<TextView>(com.google.android.material.R.id.snackbar_action).text)
        // A further idle lets pending work run; the list must still be showing afterwards, so the
        // snackbar does not navigate on its own.
        idleUntil { true }
        assertTrue(activity.shown() is ComicsListFragment)
    }

    @Test
    fun continueReadingDismissesAndOpensTheChapter() {
        val activity = launch()
        activity.readAndGoBack(7)
        val snackbar = activity.list().snackbar!!
        // Pressing the action dismisses the snackbar and opens chapter 1 again at page 7, the page
        // read before going back.
        snackbar.c.requireViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        assertNull(snackbar.c.parent)
        assertNull(SnackbarManager.getInstance().c)
        idleUntil { activity.bindingOfChapter().viewPager.currentItem == 7 }
    }

    @Test
    fun leavingAChapterCancelsItsScope() {
        val activity = launch()
        val scope = ViewModelScopes.getScope(activity.open(1).viewModel)
        assertTrue(scope.isActive)
        // Back leaves the chapter, and the scope of its view model must be cancelled with it.
        activity.onBackPressed()
        assertFalse(scope.isActive)
    }
}
