/*
 * Builds the comics list screen state. It maps each repository chapter to an item with its
 * progress percentage, and adds a "current chapter" item taken from the stored current chapter
 * number.
 */
package app.domain

import app.book.ChapterRecord
import app.domain.model.ChapterItem
import app.domain.model.ComicsListState
import app.domain.model.CurrentChapterItem
import app.repository.ChapterRepository

class ComicsListInteractor(private val chapterRepository: ChapterRepository) {

    suspend fun getComicsList(): ComicsListState {
        return chapterRepository.getChapters()
                .let { chapterEntities ->
                    val currentChapterNumber = chapterRepository.getCurrentChapterNumber()
                    // -1 from the repository means no chapter has been opened, so the item is
                    // hidden. Any other number must match a chapter, or first throws
                    // NoSuchElementException.
                    val currentChapter = if (currentChapterNumber == -1) {
                        CurrentChapterItem(false)
                    } else {
                        chapterEntities.first { chapterEntity ->
                            chapterEntity.number == currentChapterNumber
                        }.let { chapter ->
                            CurrentChapterItem(visible = true, number = currentChapterNumber, progress = chapter.progressPercent())
                        }
                    }

                    // This return exits getComicsList directly from inside the let block.
                    return ComicsListState.Loaded(
                            chapterEntities.map { chapter ->
                                ChapterItem(chapter.number, chapter.cover, chapter.pages, chapter.progressPercent())
                            },
                            currentChapter
                    )
                }
    }

    /**
     * The last page counts as 100. Otherwise the value is truncated, so 391 pages at currentPage
     * 195 gives 100/391*195 ≈ 49.87, which becomes 49.
     */
    fun ChapterRecord.progressPercent() = if (pages.size == currentPage + 1) {
        100
    } else {
        (100f / pages.size * currentPage).toInt()
    }
}
