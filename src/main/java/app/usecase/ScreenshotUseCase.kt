package app.usecase

import android.content.Context
import android.graphics.Bitmap
import app.selection.SelectionRect
import java.io.File

class ScreenshotUseCase(private val context: Context) {
    /** The last saved screenshot, null until one is saved. */
    var file: File? = null
        private set

    /** Saves the box of the screen as a PNG in the cache folder; a box with no area saves none. */
    fun save(screen: Bitmap, rect: SelectionRect) {
        file = null
        if (rect.width <= 0 || rect.height <= 0) return
        val box = Bitmap.createBitmap(screen, rect.left, rect.top, rect.width, rect.height)
        val target = File(context.cacheDir, "screenshots/screenshot.png")
        target.parentFile!!.mkdirs()
        target.outputStream().use { box.compress(Bitmap.CompressFormat.PNG, 100, it) }
        file = target
    }
}
