package app.entity

/** A row of the ChapterEntity table: the page a chapter was left at. */
class ChapterEntity(val id: Int = 0, val number: Int, val currentPage: Int)
