package app.scope

import app.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object ViewModelScopes {
    /** The view model's one scope, on the main thread. */
    @JvmStatic
    fun getScope(viewModel: BaseViewModel): CoroutineScope =
        viewModel.scope ?: CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).also { viewModel.scope = it }
}
