package app.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope

open class BaseViewModel : ViewModel() {
    /** Made by ViewModelScopes on first use. */
    internal var scope: CoroutineScope? = null
}
