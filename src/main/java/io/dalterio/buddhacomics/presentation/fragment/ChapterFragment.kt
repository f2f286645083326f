/*
 * Shows one chapter's pages in a ViewPager2. Loading the chapter and saving each selected page run
 * in the view model scope, which outlives the view. The state observer and the screenshot
 * collector belong to the view and end in onDestroyView. When a box arrives from the selection
 * source, the window is drawn to a bitmap, cropped, saved and shown in a dialog.
 */
package io.dalterio.buddhacomics.presentation.fragment

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.coroutines.ChapterClickListener
import app.coroutines.ChapterFragmentArgs
import app.coroutines.ChapterStateObserver
import app.coroutines.ChapterViewModel
import app.databinding.FragmentChapterBinding
import app.di.ComponentHolder
import app.scope.ViewModelScopes
import app.selection.SelectionRect
import io.dalterio.buddhacomics.presentation.epoxy.controller.ChapterController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** The pages of one chapter, at the page it was left at; turning a page saves it. */
class ChapterFragment : Fragment() {
    @JvmField
    var epoxyController: ChapterController? = null
    private var binding: FragmentChapterBinding? = null
    private var viewScope: CoroutineScope? = null
    private val stateObserver = ChapterStateObserver(this)
    /**
     * Throws until ComponentHolder holds a component.
     */
    private val component get() = ComponentHolder.component!!

    /**
     * Kept in this fragment's own store, so the same view model, with its scope, survives view
     * recreation.
     */
    val viewModel: ChapterViewModel by lazy {
        ViewModelProvider(viewModelStore, component.viewModelFactory).get(ChapterViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentChapterBinding.inflate(inflater, container).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val chapterNumber = ChapterFragmentArgs.fromBundle(requireArguments()).chapterNumber
        val binding = bindingOf(this)
        val scope = ViewModelScopes.getScope(viewModel)
        epoxyController = ChapterController().also { binding.viewPager.setAdapter(it) }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Runs in the view model scope, so a page turn still reaches the repository while
                // the view goes away.
                scope.launch { viewModel.repository.scrollBy(chapterNumber, position) }
            }
        })
        binding.fb.setOnClickListener(ChapterClickListener(this, 0))
        binding.btnBack.setOnClickListener(ChapterClickListener(this, 1))
        // Registered before the load below starts, so the loaded state goes straight to this
        // observer instead of waiting as pending.
        viewModel.chapterStates.observe(stateObserver)
        // A new scope for each view; cancelling it in onDestroyView stops this collector, so a
        // recreated view does not save each box twice.
        viewScope = MainScope().apply {
            launch { component.selectionSource.rectFlow.collect { saveScreenshot(it) } }
        }
        scope.launch { viewModel.chapterStates.setValue(viewModel.repository.getChapterByNumber(chapterNumber)) }
    }

    /** Crops the screen to the box, saves it, brings the controls back and shows the result. */
    private fun saveScreenshot(rect: SelectionRect) {
        val screen = c0().window.decorView
        // Full window size in ARGB_8888; a box reaching past these bounds makes createBitmap throw
        // inside the use case.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        component.screenshotUseCase.save(bitmap, rect)
        viewModel.onRetry()
        ScreenshotDialog().show(parentFragmentManager, "screenshot")
    }

    override fun onDestroyView() {
        viewModel.chapterStates.removeObserver(stateObserver)
        viewScope?.cancel()
        epoxyController = null
        binding = null
    }

    companion object {
        @JvmStatic
        fun bindingOf(fragment: ChapterFragment): FragmentChapterBinding = fragment.binding!!
    }
}
