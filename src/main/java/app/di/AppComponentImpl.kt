/*
 * Builds the app's services once, in declaration order. Kotlin runs property initializers and init
 * blocks top to bottom, so Firebase starts before the Room database and the objects built on it.
 * The view model factory maps each view model class to a Provider that makes a new view model on
 * every call. All of them share one interactor of each kind, so state kept in the interactors, the
 * session or the database outlives any one screen.
 */
package app.di

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.room.Room
import app.book.BookHolder
import app.config.AppModule
import app.coroutines.ChapterViewModel
import app.coroutines.ComicsListViewModel
import app.domain.ChapterInteractor
import app.domain.ComicsListInteractor
import app.domain.DefaultSelectionSource
import app.repository.ChapterRepository
import app.session.Preferences
import app.session.ReadingSession
import app.usecase.GetPageImageUseCase
import app.usecase.ScreenshotUseCase
import app.viewmodel.ViewModelFactory
import io.dalterio.buddhacomics.data.db.BookDatabase
import javax.inject.Provider

/** The app's object graph: one of each. The module arguments carry nothing. */
@Suppress("UNUSED_PARAMETER")
class AppComponentImpl(
        appModule: AppModule,
        moduleNine: com.airbnb.epoxy.d0_2,
        moduleSeven: r1.a_2,
        moduleEight: com.airbnb.epoxy.d0_2,
        moduleThree: t.d_2,
        moduleTwo: j4.e_2,
        unused: Any?
) : AppComponent {
    private val context = appModule.context

    init {
        // The default Firebase app, whose storage bucket BookHolder opens.
        com.google.firebase.a_2.initializeApp(context)
    }

    private val database = Room.databaseBuilder(context, BookDatabase::class.java, "book_database").build()
    /**
     * Preferences live in the private file named reading; the book holder and the session's
     * chapter storage each get a DAO from the same database.
     */
    private val session = ReadingSession(
            BookHolder(database.bookDao()),
            Preferences(context.getSharedPreferences("reading", Context.MODE_PRIVATE)),
            database.bookDao())
    private val chapterRepository = ChapterRepository(session)
    private val chapterInteractor = ChapterInteractor(chapterRepository, session)
    private val comicsListInteractor = ComicsListInteractor(chapterRepository)
    private val pageImageUseCase = GetPageImageUseCase()

    /**
     * Every get returns the one pageImageUseCase; JvmField lets Java read it as a plain field.
     */
    @JvmField
    val useCaseProvider = Provider { pageImageUseCase }
    override val selectionSource = DefaultSelectionSource()
    override val screenshotUseCase = ScreenshotUseCase(context)
    override val viewModelFactory = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
            ChapterViewModel::class.java to Provider { ChapterViewModel(chapterInteractor) },
            ComicsListViewModel::class.java to Provider { ComicsListViewModel(comicsListInteractor) }))
}
