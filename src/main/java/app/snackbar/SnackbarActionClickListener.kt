package app.snackbar

import android.view.View
import app.listeners.SnackbarActionListener
import com.google.android.material.snackbar.Snackbar

/** A snackbar's action: runs the listener, then dismisses the snackbar as dismissed by its action. */
class SnackbarActionClickListener(private val snackbar: Snackbar, private val listener: SnackbarActionListener) : View.OnClickListener {
    override fun onClick(view: View) {
        listener.onClick(view)
        snackbar.dispatchDismiss(DISMISS_EVENT_ACTION)
    }

    private companion object {
        const val DISMISS_EVENT_ACTION = 1
    }
}
