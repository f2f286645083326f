/*
 * Base for Robolectric app tests. Each test gets a temporary bucket folder, published as the
 * storage.root system property, and helpers that write test images into it. Further helpers build
 * the component, launch MainActivity, wait on the main looper and reach the fragment being shown.
 */
package io.dalterio.buddhacomics

import android.app.Application
import android.os.Looper
import android.view.View
import app.coroutines.ChapterViewModel
import app.coroutines.ComicsListViewModel
import app.di.AppComponentImpl
import app.di.ComponentHolder
import com.bumptech.glide.Glide
import io.dalterio.buddhacomics.presentation.MainActivity
import io.dalterio.buddhacomics.presentation.fragment.ChapterFragment
import io.dalterio.buddhacomics.presentation.fragment.ComicsListFragment
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.rules.TemporaryFolder
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Each test: a new app without a component yet, and a storage bucket of its own. */
abstract class AppTest {
    @get:Rule
    val folder = TemporaryFolder()
    lateinit var bucket: File
    val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshApp() {
        // Cleared so that a component left by an earlier test is not mistaken for this test's.
        ComponentHolder.component = null
        bucket = folder.newFolder("bucket")
        System.setProperty("storage.root", bucket.path)
    }

    fun image(path: String, width: Int = 30, height: Int = 40) {
        val file = File(bucket, path).apply { parentFile!!.mkdirs() }
        // Writes an all-black RGB JPEG of the given size, 30 by 40 by default.
        ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", file)
    }

    /**
     * Eight covers: 1 gives covers/title.jpg, and 2 to 8 give covers/title02.jpg to
     * covers/title08.jpg.
     */
    fun covers() = (1..8).forEach { image(if (it == 1) "covers/title.jpg" else "covers/title0$it.jpg") }

    /** The component, as Glide's start builds it. */
    fun component(): AppComponentImpl {
        Glide.get(app)
        return ComponentHolder.component as AppComponentImpl
    }

    /**
     * Each call asks the factory directly, without going through a ViewModelStore.
     */
    fun chapters() = component().viewModelFactory.create(ChapterViewModel::class.java).repository
    fun comicsList() = component().viewModelFactory.create(ComicsListViewModel::class.java).repository

    fun idleUntil(condition: () -> Boolean) {
        // Up to 300 rounds of drain, check and 10 ms sleep, about three seconds, before failing; a
        // condition that is true after the first drain returns without sleeping.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    fun MainActivity.shown() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
    fun MainActivity.list() = shown() as ComicsListFragment
    fun MainActivity.chapter() = shown() as ChapterFragment
    fun <T : View> MainActivity.view(id: Int): T = requireViewById(id)

    /** Opens chapter n from the list, by its cover, and lets it move to its saved page. */
    fun MainActivity.open(n: Int): ChapterFragment {
        // Takes child n - 1 of the recycler view, so chapter n must be among the laid-out
        // children.
        list().binding!!.recyclerView.getChildAt(n - 1).requireViewById<View>(R.id.iv_book).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return chapter()
    }
}
