/*
 * Shows the screenshot that ScreenshotUseCase saved last, decoded from its file, beside Share and
 * Close buttons.
 */
package io.dalterio.buddhacomics.presentation.fragment

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import app.coroutines.ScreenshotDialogClickListener
import app.di.ComponentHolder
import app.usecase.ScreenshotUseCase
import io.dalterio.buddhacomics.R

/** The saved screenshot, with Share and Close. */
class ScreenshotDialog : DialogFragment() {
    @JvmField
    val screenshotUseCase: ScreenshotUseCase = ComponentHolder.component!!.screenshotUseCase

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_screenshot, container, false)
        // With no saved file, or a file that fails to decode, the image is set to null and stays
        // empty; the file is read again on each view creation.
        view.requireViewById<ImageView>(R.id.iv_screenshot).setImageBitmap(screenshotUseCase.file?.let { BitmapFactory.decodeFile(it.path) })
        view.requireViewById<View>(R.id.btn_share).setOnClickListener(ScreenshotDialogClickListener(this, 0))
        view.requireViewById<View>(R.id.btn_close).setOnClickListener(ScreenshotDialogClickListener(this, 1))
        return view
    }
}
