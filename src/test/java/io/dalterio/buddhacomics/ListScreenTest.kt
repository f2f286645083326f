/*
 * Drives the main activity on its list screen. The app starts on ComicsListFragment and keeps one
 * component across launches. Covers come through the remote image loader, with a fallback icon for
 * a missing file. Tapping a cover emits the navigation action and opens that chapter with its
 * number in the arguments.
 */
package io.dalterio.buddhacomics

import android.graphics.drawable.BitmapDrawable
import java.io.File
import androidx.navigation.NavDirections
import app.coroutines.ChapterFragmentArgs
import app.coroutines.ComicsListToChapterAction
import app.di.ComponentHolder
import app.ui.holder.BookCoverView
import com.bumptech.glide.Glide
import io.dalterio.buddhacomics.presentation.fragment.ComicsListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ListScreenTest : AppTest() {
    /**
     * Reads the first eight children of the recycler view as covers, so all eight chapters must
     * already be laid out.
     */
    private fun covers(activity: io.dalterio.buddhacomics.presentation.MainActivity) = (0 until 8).map { activity.list().binding!!.recyclerView.getChildAt(it) as BookCoverView }

    @Test
    fun appStartsOnTheListWithOneComponent() {
        val activity = launch()
        assertTrue(activity.application is App)
        assertTrue(activity.shown() is ComicsListFragment)
        // Glide is initialised and the activity is launched again between the two reads, and
        // ComponentHolder must still hold the same component.
        val component = ComponentHolder.component
        Glide.get(activity)
        launch()
        assertSame(component, ComponentHolder.component)
    }

    @Test
    fun coversLoadThroughTheRemoteLoader() {
        covers()
        // With the title08 file removed, the eighth cover falls back to ic_meditation and is
        // logged as not loaded, while the other seven decode to bitmaps 30 pixels wide.
        File(bucket, "covers/title08.jpg").delete()
        val activity = launch()
        val views = covers(activity)
        // Images load asynchronously, so the test idles until every cover has a drawable,
        // including the fallback.
        idleUntil { views.all { it.binding.ivBook.drawable != null } }
        views.take(7).forEach { assertEquals(30, (it.binding.ivBook.drawable as BitmapDrawable).bitmap.width) }
        assertEquals(R.drawable.ic_meditation, shadowOf(views[7].binding.ivBook.drawable).createdFromResId)
        assertTrue(views.all { it.binding.tvProgress.text == "0%" })
        val logged = ShadowLog.getLogsForTag("GetPageImageUseCase").map { it.msg }
        assertTrue(logged.toString(), "loaded /covers/title03.jpg" in logged && "not loaded /covers/title08.jpg" in logged)
    }

    @Test
    fun tappingACoverOpensItsChapter() {
        val activity = launch()
        val sent = mutableListOf<NavDirections>()
        // The observer is attached before the tap, so the emitted action is captured.
        activity.list().viewModel.navigationEvents.observe { sent += it }
        val chapter = activity.open(3)
        assertEquals(listOf(ComicsListToChapterAction(3)), sent)
        assertEquals(3, ChapterFragmentArgs.fromBundle(chapter.requireArguments()).chapterNumber)
    }
}
