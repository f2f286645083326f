package io.dalterio.buddhacomics.presentation

import android.app.Activity
import android.os.Bundle
import app.di.ComponentHolder
import app.selection.SelectionBox
import io.dalterio.buddhacomics.R
import io.dalterio.buddhacomics.domain.model.screenshot.BoxDrawingView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Darkens the chapter screen; the box dragged on it goes to the selection source. */
class ScreenShotActivity : Activity(), BoxDrawingView.BoxListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_screenshot)
    }

    override fun onBoxChanged(selection: SelectionBox) {
        val selectionSource = ComponentHolder.component!!.selectionSource
        // Not tied to this activity: the box still reaches the chapter screen after it finishes.
        CoroutineScope(Dispatchers.Main.immediate).launch { selectionSource.updateRect(selection) }
        finish()
    }
}
