/*
 * The services screens read from the object graph held in ComponentHolder.
 */
package app.di

import app.domain.SelectionSource
import app.usecase.ScreenshotUseCase
import app.viewmodel.ViewModelFactory

interface AppComponent {
    val viewModelFactory: ViewModelFactory
    val selectionSource: SelectionSource
    val screenshotUseCase: ScreenshotUseCase
}
