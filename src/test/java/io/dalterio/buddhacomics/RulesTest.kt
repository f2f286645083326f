/*
 * Pins down rules of the remote image loading and of the list snackbar. It covers how
 * RemoteDataFetcher cancels and cleans up, how ModelCacheKey compares and feeds the disk cache
 * key, and how MainThreadPoster's flag treats the delay. It also covers which ancestor the
 * snackbar attaches to. The recording LoadingUseCase collects each reference reported as stopped.
 */
package io.dalterio.buddhacomics

import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.coroutines.ComicsListSnackbarObserver
import app.databinding.FragmentComicsListBinding
import app.domain.model.ComicsListState
import app.domain.model.CurrentChapterItem
import app.remote.CancelCallback
import app.remote.MainThreadPoster
import app.remote.ModelCacheKey
import app.remote.RemoteDataFetcher
import io.dalterio.buddhacomics.presentation.fragment.ComicsListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.StorageReference
import usecase.LoadingUseCase
import v5.v_2
import java.io.ByteArrayInputStream
import java.security.MessageDigest
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RulesTest : AppTest() {
    private fun ref(path: String) = StorageReference(Uri.parse("gs://bucket/$path"), null)
    private val stopped = mutableListOf<StorageReference>()
    private val useCase = object : LoadingUseCase {
        override fun onLoadSucceeded(reference: StorageReference) {}
        override fun onLoadStopped(reference: StorageReference) { stopped += reference }
    }

    @Test
    fun fetcherCancelsOnlyARunningRequestAndCleansUp() {
        val fetcher = RemoteDataFetcher(ref("a.jpg"), useCase)
        fetcher.request = v_2(fetcher.model).apply { h = 16 }
        fetcher.request!!.e.a(null, null, CancelCallback(fetcher))
        fetcher.cancel()
        assertEquals(16, fetcher.request!!.h)
        fetcher.request!!.h = 2
        fetcher.cancel()
        assertEquals(256, fetcher.request!!.h)
        // The main looper is idled before stopped is read, so posted work has run by the time the
        // stop is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(fetcher.model), stopped)
        fetcher.stream = ByteArrayInputStream(byteArrayOf(1))
        fetcher.cleanup()
        assertNull(fetcher.stream)
    }

    @Test
    fun cacheKeyEqualsByReferenceAndExactClass() {
        val key = ModelCacheKey(ref("a.jpg"))
        assertEquals(key, ModelCacheKey(ref("a.jpg")))
        assertEquals(key.hashCode(), ModelCacheKey(ref("a.jpg")).hashCode())
        assertNotEquals(key, ModelCacheKey(ref("b.jpg")))
        // An anonymous subclass with the same reference is not equal, so equality depends on the
        // exact class as well as the reference.
        assertNotEquals(key, object : ModelCacheKey(ref("a.jpg")) {})
        val digest = MessageDigest.getInstance("SHA-256").also { key.updateDiskCacheKey(it) }.digest()
        assertTrue(digest.contentEquals(MessageDigest.getInstance("SHA-256").digest("/a.jpg".toByteArray())))
    }

    @Test
    fun posterBitZeroDropsTheDelay() {
        val ran = mutableListOf<Int>()
        // With flag 1 the task runs on the next idle without waiting; with flag 0 it waits the
        // full 500 ms, so ran is [1] first and [1, 0] only after the clock advances.
        MainThreadPoster.runOnMainThread(500L, { ran += 1 }, 1)
        MainThreadPoster.runOnMainThread(500L, { ran += 0 }, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1), ran)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(listOf(1, 0), ran)
    }

    /** Shows the snackbar from a list screen whose root is the given view, and returns its parent. */
    private fun snackbarParent(root: View): Any? {
        val fragment = ComicsListFragment()
        fragment.binding = FragmentComicsListBinding.bind(root)
        // The observer shows the snackbar for a loaded state whose current chapter is visible,
        // here chapter 2 at 10 percent.
        ComicsListSnackbarObserver(fragment).invoke(ComicsListState.Loaded(emptyList(), CurrentChapterItem(true, 2, 10)))
        return fragment.snackbar!!.c.parent
    }

    @Test
    fun snackbarParentSearch() {
        // A CoordinatorLayout ancestor is chosen directly. Without one, the search goes past plain
        // frames and stops at the android.R.id.content frame. A lone view with neither gives
        // IllegalArgumentException with a message.
        val coordinator = CoordinatorLayout(app, null)
        assertSame(coordinator, snackbarParent(LinearLayout(app).also { coordinator.addView(it) }))
        val content = FrameLayout(app).apply { id = android.R.id.content }
        FrameLayout(app).addView(content)
        val plainFrame = FrameLayout(app).also { content.addView(it) }
        assertSame(content, snackbarParent(LinearLayout(app).also { plainFrame.addView(it) }))
        val error = runCatching { snackbarParent(LinearLayout(app)) }.exceptionOrNull()
        assertTrue(error is IllegalArgumentException)
        assertFalse(error!!.message.isNullOrEmpty())
    }
}
