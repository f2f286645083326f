/*
 * Covers two domain rules. A dragged selection box is reduced to an ordered rectangle that is both
 * emitted on rectFlow and kept as rect. The view model factory resolves creators for a class or
 * its supertype, and wraps a creator's failure in a RuntimeException.
 */
package io.dalterio.buddhacomics

import android.graphics.PointF
import app.selection.SelectionBox
import androidx.lifecycle.ViewModel
import app.base.BaseViewModel
import app.coroutines.ChapterViewModel
import app.domain.DefaultSelectionSource
import app.selection.SelectionRect
import app.viewmodel.ViewModelFactory
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import javax.inject.Provider

@RunWith(RobolectricTestRunner::class)
class DomainRulesTest : AppTest() {
    @Test
    fun selectionOrdersTheDraggedBoxAndEmitsIt() = runBlocking {
        val source = DefaultSelectionSource()
        // The collector is started undispatched, so it has subscribed to rectFlow before
        // updateRect is called.
        val received = async(start = CoroutineStart.UNDISPATCHED) { source.rectFlow.first() }
        // A drag from (30.9, 80) to (10, 20) gives left 10, top 20, height 60 and width 20; 30.9
        // is cut down to 30, not rounded up to 31.
        source.updateRect(SelectionBox(PointF(30.9f, 80f)).apply { end = PointF(10f, 20f) })
        val expected = SelectionRect(left = 10, top = 20, height = 60, width = 20)
        assertEquals(expected, received.await())
        assertEquals(expected, source.rect)
    }

    class OtherViewModel : ViewModel()

    @Test
    fun viewModelFactoryFindsCreatorsAndWrapsFailures() {
        val factory = component().viewModelFactory
        assertTrue(factory.create(ChapterViewModel::class.java) is ChapterViewModel)
        /**
         * Asking for BaseViewModel yields a ChapterViewModel, so a creator registered for a
         * subclass serves its supertype, while a class with no creator gets
         * IllegalArgumentException.
         */
        assertTrue(factory.create(BaseViewModel::class.java) is ChapterViewModel)
        assertTrue(runCatching { factory.create(OtherViewModel::class.java) }.exceptionOrNull() is IllegalArgumentException)
        val failing = ViewModelFactory(mapOf(OtherViewModel::class.java to Provider<ViewModel> { throw IllegalStateException("no") }))
        val error = runCatching { failing.create(OtherViewModel::class.java) }.exceptionOrNull()!!
        /**
         * The creator's exception arrives as its cause, wrapped in a RuntimeException of exactly
         * that class.
         */
        assertEquals(RuntimeException::class.java, error.javaClass)
        assertTrue(error.cause is IllegalStateException)
    }
}
