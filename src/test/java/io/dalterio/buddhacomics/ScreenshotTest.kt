/*
 * Follows the screenshot flow. The chapter's FAB hides the controls and starts ScreenShotActivity.
 * A box dragged on its overlay becomes the selection and a saved image shown in a dialog, which
 * either shares the PNG through the file provider or closes. startScreenshot must run before drag,
 * because drag consumes the overlay start that the FAB queued and then waits for the dialog.
 */
package io.dalterio.buddhacomics

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import app.selection.SelectionRect
import io.dalterio.buddhacomics.presentation.MainActivity
import io.dalterio.buddhacomics.presentation.ScreenShotActivity
import io.dalterio.buddhacomics.presentation.fragment.ChapterFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Native graphics make drawing, PNG encoding and decoding produce real pixels and sizes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenshotTest : AppTest() {
    /**
     * Set by startScreenshot and read by drag and the tests, so startScreenshot has to run first.
     */
    private lateinit var activity: MainActivity

    /** Opens chapter 1 and presses the FAB. */
    private fun startScreenshot(): ChapterFragment {
        image("chapter_1/chapter_1_page-0.jpg")
        activity = launch()
        val chapter = activity.open(1)
        ChapterFragment.bindingOf(chapter).fb.performClick()
        return chapter
    }

    /** Starts the overlay the FAB asked for, drags a box on it and waits for the dialog. */
    private fun drag(fromX: Float, fromY: Float, toX: Float, toY: Float): Dialog {
        // Consumes the overlay start that the FAB queued, so a later nextStartedActivity read sees
        // only what the dialog starts, such as the share intent.
        shadowOf(activity).nextStartedActivity
        // The overlay activity is built by hand, because Robolectric records a started activity
        // but does not launch it.
        val overlay = Robolectric.buildActivity(ScreenShotActivity::class.java).setup().get()
            .requireViewById<View>(R.id.box_drawing_view)
        val time = SystemClock.uptimeMillis()
        // A down, a move and an up together make one full drag from (fromX, fromY) to (toX, toY).
        overlay.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, fromX, fromY, 0))
        overlay.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, toX, toY, 0))
        overlay.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, toX, toY, 0))
        // The dialog appears only after the capture finishes, so the test idles until the latest
        // dialog is showing.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    private fun Dialog.click(id: Int) = requireViewById<View>(id).performClick()

    @Test
    fun fabHidesControlsAndOpensTheOverlay() {
        val binding = ChapterFragment.bindingOf(startScreenshot())
        assertEquals(View.GONE, binding.fb.visibility)
        assertEquals(View.GONE, binding.bottomAppBar.visibility)
        assertEquals(ScreenShotActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val overlay = Robolectric.buildActivity(ScreenShotActivity::class.java).setup().get()
            .requireViewById<View>(R.id.box_drawing_view)
        // Drawing the overlay into a 10 by 10 bitmap and reading the centre pixel shows that it is
        // filled with black_overlay.
        val pixels = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888).also { overlay.draw(Canvas(it)) }
        assertEquals(app.getColor(R.color.black_overlay), pixels.getPixel(5, 5))
    }

    @Test
    fun draggedBoxIsSavedAndShown() {
        val binding = ChapterFragment.bindingOf(startScreenshot())
        // Dragging from (60, 90) to (20, 40) gives left 20, top 40, height 50 and width 40, and
        // the saved image is 40 by 50 pixels.
        val dialog = drag(60f, 90f, 20f, 40f)
        assertEquals(SelectionRect(20, 40, 50, 40), component().selectionSource.rect)
        val file = component().screenshotUseCase.file!!
        val saved = BitmapFactory.decodeFile(file.path)
        assertEquals(40, saved.width)
        assertEquals(50, saved.height)
        // After the capture the FAB and bottom bar show again, and the pager stays on page 0.
        assertEquals(View.VISIBLE, binding.fb.visibility)
        assertEquals(View.VISIBLE, binding.bottomAppBar.visibility)
        assertEquals(0, binding.viewPager.currentItem)
        assertNotNull(dialog.requireViewById<ImageView>(R.id.iv_screenshot).drawable)
    }

    @Test
    fun shareSendsThePngAndCloses() {
        startScreenshot()
        // Dragging from (10, 10) to (50, 60) gives a 40 by 50 box, the size the shared image must
        // decode to.
        val dialog = drag(10f, 10f, 50f, 60f)
        dialog.click(R.id.btn_share)
        val sent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("image/png", sent.type)
        val uri = sent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The uri names the provider's screenshots root and the file screenshot.png inside it.
        assertEquals(Uri.parse("content://io.dalterio.buddhacomics.fileprovider/screenshots/screenshot.png"), uri)
        // Read back as the receiving app would.
        val shared = app.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
        assertEquals(40, shared.width)
        assertEquals(50, shared.height)
        // The type comes from the png extension through MimeTypeMap.
        assertEquals("image/png", app.contentResolver.getType(uri))
        assertFalse(dialog.isShowing)
    }

    @Test
    fun closeSharesNothing() {
        startScreenshot()
        val dialog = drag(10f, 10f, 50f, 60f)
        dialog.click(R.id.btn_close)
        // drag already consumed the overlay intent, so null here means that close started no
        // share.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun tapWithoutDragSavesNothing() {
        startScreenshot()
        // A drag that starts and ends on one point gives an empty box, so no file is written;
        // share then sends nothing but still closes the dialog.
        val dialog = drag(30f, 30f, 30f, 30f)
        assertNull(component().screenshotUseCase.file)
        dialog.click(R.id.btn_share)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(dialog.isShowing)
    }
}
