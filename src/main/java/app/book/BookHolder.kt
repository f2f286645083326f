/*
 * Builds the reader's Book from stored chapter rows and a storage reference created in the
 * constructor. On first run it seeds eight chapters at page 0, then gives every chapter a cover
 * path and a list of page paths. The result is cached in `book`, and ChapterInteractor.scrollBy
 * later updates the current page there.
 */
package app.book

import android.net.Uri
import android.text.TextUtils
import android.util.Log
import app.entity.ChapterEntity
import app.dao.BookSource
import d.e_2
import storage.StorageReference
import java.io.UnsupportedEncodingException

class BookHolder(private val bookSource: BookSource) {
    private val storageRef: StorageReference
    var book: Book? = null

    init {
        // Root reference of the default storage bucket of the Firebase app
        val app = com.google.firebase.a_2.b()
        app.a()
        val bucket = app.c.f
        val storage = if (bucket == null) {
            v5.c_2.a(app, null)
        } else {
            try {
                app.a()
                v5.c_2.a(app, w5.d_2.b("gs://" + app.c.f))
            } catch (e: UnsupportedEncodingException) {
                Log.e("FirebaseStorage", "Unable to parse bucket:$bucket", e)
                throw IllegalArgumentException("The storage Uri could not be parsed.")
            }
        }
        // Construction fails here when storage.c is empty, so every BookHolder that exists has a
        // non-empty authority in storageRef.
        if (TextUtils.isEmpty(storage.c)) {
            throw IllegalStateException("FirebaseApp was not initialized with a bucket name.")
        }
        val uri = Uri.Builder().scheme("gs").authority(storage.c).path("/").build()
        e_2.f(uri, "uri must not be null")
        val bucketName = storage.c
        e_2.b(TextUtils.isEmpty(bucketName) || uri.authority.equals(bucketName, ignoreCase = true),
                "The supplied bucketname does not match the storage bucket of the current instance.")
        storageRef = StorageReference(uri, storage)
    }

    suspend fun initBook(): Book {
        // The chapters are reloaded after seeding, so the Book is always built from the stored
        // rows, including their saved currentPage.
        if (bookSource.loadChapters().isEmpty()) {
            bookSource.saveChapters((1..8).map { ChapterEntity(number = it, currentPage = 0) })
        }
        return Book(
                bookSource.loadChapters().map {
                    // Index of the last page of the chapter
                    val chaptersNumber = when (it.number) {
                        1 -> 390
                        2 -> 405
                        3 -> 318
                        4 -> 361
                        5 -> 344
                        6 -> 350
                        7 -> 412
                        else -> 354
                    }

                    // For example, chapter 3 gets cover covers/title03.jpg, and its page 7 is
                    // chapter_3/chapter_3_page-7.jpg, with no zero padding of the page index.
                    ChapterRecord(it.number, storageRef.a(if (it.number == 1) "covers/title.jpg" else "covers/title0${it.number}.jpg"), (0..chaptersNumber).map { pageIndex ->
                        PageRecord(pageIndex,
                                it.number,
                                storageRef.a("chapter_${it.number}/chapter_${it.number}_page-${pageIndex}.jpg")
                        )
                    }, it.currentPage)
                }
        ).also { book = it }
    }
}
