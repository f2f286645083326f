package app.domain.model

import app.book.PageRecord
import storage.StorageReference

sealed class ComicsListState {
    class Loaded(@JvmField val chapters: List<ChapterItem>, @JvmField val currentChapter: CurrentChapterItem) : ComicsListState()
}

class ChapterItem(val number: Int, val cover: StorageReference, val pages: List<PageRecord>, val progress: Int)

/** The chapter read last, shown when visible, with its progress in percent. */
class CurrentChapterItem(@JvmField val visible: Boolean, @JvmField val number: Int = 0, @JvmField val progress: Int = 0)
