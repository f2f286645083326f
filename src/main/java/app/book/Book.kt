/*
 * In-memory book: chapters with a cover reference, their pages, and a current page that can
 * change.
 */
package app.book

import storage.StorageReference

class Book(val chapters: List<ChapterRecord>)

class ChapterRecord(val number: Int, val cover: StorageReference, val pages: List<PageRecord>, var currentPage: Int)

class PageRecord(val pageIndex: Int, val chapterNumber: Int, val ref: StorageReference)
