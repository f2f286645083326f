/*
 * Exercises small library-level pieces one by one, each in its own test. It covers array helpers,
 * shadow colour derivation from one base colour, binder identity and message delivery on a
 * background looper, an about view inflated from its own layout, and a reflective check of a flow
 * type's supertypes.
 */
package io.dalterio.buddhacomics

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.util.TypedValue
import app.ui.holder.AboutView
import d7.d_2
import flow.BaseFlow
import flow.SuspendFlow
import ipc.InterfaceBinder
import ipc.MessageHandler
import model.AboutType
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shadow.ShadowRenderer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LibraryPartsTest : AppTest() {
    @Test
    fun collectionToArray() {
        assertArrayEquals(arrayOf<Any?>(1, 2, 3), d_2.a(listOf(1, 2, 3)))
        assertSame(d_2.a, d_2.a(emptyList<Any>()))
        val given = arrayOf<Any?>("x", "y")
        assertSame(given, d_2.b(emptyList<Any>(), given))
        assertArrayEquals(arrayOf<Any?>(null, "y"), given)
        val long = arrayOfNulls<String>(4) as Array<Any?>
        assertSame(long, d_2.b(listOf("a", "b"), long))
        assertArrayEquals(arrayOf<Any?>("a", "b", null, null), long)
        val short = arrayOfNulls<String>(1) as Array<Any?>
        val grown = d_2.b(listOf("a", "b"), short)
        assertNotSame(short, grown)
        assertEquals(String::class.java, grown.javaClass.componentType)
        assertArrayEquals(arrayOf<Any?>("a", "b"), grown)
    }

    @Test
    fun shadowColors() {
        val renderer = ShadowRenderer()
        // Opaque 0xFF336699 keeps its RGB and gets new alphas: 0x44 for the shadow and ambient
        // paint, 0x14 for the penumbra and 0x00 for the umbra.
        renderer.applyColor(0xFF336699.toInt())
        assertEquals(0x44336699, renderer.shadowColor)
        assertEquals(0x14336699, renderer.penumbraColor)
        assertEquals(0x00336699, renderer.umbraColor)
        assertEquals(0x44336699, renderer.ambientPaint.color)
    }

    @Test
    fun binderAndMessageHandler() {
        val binder = InterfaceBinder()
        // asBinder returns the binder itself.
        assertSame(binder, binder.asBinder())
        val thread = HandlerThread("handler").apply { start() }
        val handled = CountDownLatch(1)
        // The callback records which looper ran it, so the test can show that delivery happened on
        // the handler thread and not the test thread.
        var looper: Any? = null
        val handler = MessageHandler(thread.looper, Handler.Callback { message: Message ->
            looper = android.os.Looper.myLooper()
            handled.countDown()
            message.what == 7
        })
        handler.sendEmptyMessage(7)
        // idle() drains the background looper's queue before the latch is awaited.
        shadowOf(thread.looper).idle()
        assertTrue(handled.await(5, TimeUnit.SECONDS))
        assertSame(thread.looper, looper)
    }

    @Test
    fun aboutViewFromItsLayout() {
        val view = AboutView(app)
        // A bare AboutView defaults to FEEDBACK, and its background is the theme's
        // selectableItemBackground, resolved here through the app theme for comparison.
        assertEquals(AboutType.FEEDBACK, view.type)
        val background = TypedValue().also { app.theme.resolveAttribute(android.R.attr.selectableItemBackground, it, true) }
        assertEquals(background.resourceId, shadowOf(view.background).createdFromResId)
        // The binding holds the same tv_title view that findViewById finds, so the binding is
        // bound to the view's own children.
        assertSame(view.findViewById(R.id.tv_title), view.binding.tvTitle)
    }

    @Test
    fun suspendFlowJoinsBothParents() {
        // SuspendFlow must be both a BaseFlow and a kotlin Function; this is checked by
        // reflection, without building an instance.
        assertTrue(BaseFlow::class.java.isAssignableFrom(SuspendFlow::class.java))
        assertTrue(Function::class.java.isAssignableFrom(SuspendFlow::class.java))
    }
}
