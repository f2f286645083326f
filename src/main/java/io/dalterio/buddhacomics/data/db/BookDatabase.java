/*
 * Room database base class exposing the book DAO as its single accessor.
 */
package io.dalterio.buddhacomics.data.db;

import app.dao.BookSource;

import androidx.room.RoomDatabase;

public abstract class BookDatabase extends RoomDatabase {
    public abstract BookSource bookDao();
}
