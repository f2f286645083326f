package app.remote

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import java.util.concurrent.CancellationException

object ScopeCancellation {
    /** Cancels the scope; bit 0 of the mask means that no cause is given. */
    @JvmStatic
    fun cancel(scope: CoroutineScope, cause: CancellationException?, mask: Int) =
        scope.cancel(if (mask and 1 != 0) null else cause)
}
