package app.session

import android.content.SharedPreferences
import app.book.BookHolder
import app.dao.BookSource

/** What the reader's progress is kept in: the book in memory, the preferences and the database. */
class ReadingSession(val bookHolder: BookHolder, val preferences: Preferences, val chapterStorage: BookSource)

class Preferences(private val preferences: SharedPreferences) {
    fun put(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    fun getInt(key: String, defaultValue: Int) = preferences.getInt(key, defaultValue)
}
