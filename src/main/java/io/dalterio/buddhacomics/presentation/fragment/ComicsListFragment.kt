/*
 * Lists chapters through MainController, with the view model as its callbacks, and reloads the
 * list in the view model scope each time the view is created. Two StateHolders feed it, one for
 * states and one for navigation events, and both are observed only while the view exists.
 */
package io.dalterio.buddhacomics.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.coroutines.ComicsListNavigationObserver
import app.coroutines.ComicsListSnackbarObserver
import app.coroutines.ComicsListViewModel
import app.databinding.FragmentComicsListBinding
import app.di.ComponentHolder
import app.scope.ViewModelScopes
import com.google.android.material.snackbar.Snackbar
import io.dalterio.buddhacomics.presentation.epoxy.controller.MainController
import kotlinx.coroutines.launch

/** The chapters with their progress; loaded each time the view is made. */
class ComicsListFragment : Fragment() {
    @JvmField
    var snackbar: Snackbar? = null

    @JvmField
    var epoxyController: MainController? = null

    /**
     * Read from outside too; AppTest.open reaches its recycler view through it.
     */
    var binding: FragmentComicsListBinding? = null

    val viewModel: ComicsListViewModel by lazy {
        ViewModelProvider(viewModelStore, ComponentHolder.component!!.viewModelFactory).get(ComicsListViewModel::class.java)
    }
    private val stateObserver = ComicsListSnackbarObserver(this)
    private val navigationObserver = ComicsListNavigationObserver(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentComicsListBinding.inflate(inflater, container).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        epoxyController = MainController(viewModel).also { binding!!.recyclerView.setController(it) }
        // These observers are removed in onDestroyView; a value set while no view exists stays
        // pending and reaches the next observer.
        viewModel.comicsStates.observe(stateObserver)
        viewModel.navigationEvents.observe(navigationObserver)
        ViewModelScopes.getScope(viewModel).launch {
            // The scope runs on Dispatchers.Main.immediate, so the result is set on the main
            // thread and StateHolder delivers it at once.
            viewModel.comicsStates.setValue(viewModel.repository.getComicsList())
        }
    }

    override fun onDestroyView() {
        viewModel.comicsStates.removeObserver(stateObserver)
        viewModel.navigationEvents.removeObserver(navigationObserver)
        epoxyController = null
        binding = null
    }
}
