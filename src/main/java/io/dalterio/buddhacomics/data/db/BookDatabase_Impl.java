/*
 * Room database implementation at schema version 1 with two tables, BookEntity and ChapterEntity.
 * The open helper creates both tables on first open and, on each open, checks that each table read
 * back from SQLite matches the expected columns, failing with an expected-versus-found message
 * otherwise. An invalidation tracker watches both tables so observers can react to writes. The
 * book DAO is created lazily, once per database instance.
 */
package io.dalterio.buddhacomics.data.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import app.dao.BookSource;
import app.dao.BookSourceImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BookDatabase_Impl extends BookDatabase {
    /**
     * Volatile so the unlocked first read in bookDao sees an instance that was fully built under
     * the lock.
     */
    public volatile BookSource _bookSource;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // The Delegate argument 1 is the schema version, and the two strings after the delegate
        // are the identity hashes Room checks against the ones stored in the database.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase _db) {
                // IF NOT EXISTS keeps creation harmless if a table is already there.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `BookEntity` (`id` INTEGER NOT NULL, `currentChapterNumber` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // ChapterEntity's id is AUTOINCREMENT, so SQLite assigns ids that keep increasing
                // and are not reused after deletes.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ChapterEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `number` INTEGER NOT NULL, `currentPageNumber` INTEGER NOT NULL)");
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsBookEntity = new HashMap<String, TableInfo.Column>(2);
                // Column arguments give name, type, not-null flag, position in the primary key (0
                // when the column isn't part of it) and default value.
                _columnsBookEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsBookEntity.put("currentChapterNumber", new TableInfo.Column("currentChapterNumber", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBookEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBookEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBookEntity = new TableInfo("BookEntity", _columnsBookEntity, _foreignKeysBookEntity, _indicesBookEntity);
                // TableInfo.read takes the table's actual columns, foreign keys and indices from
                // the open database, for comparison with the expected description.
                final TableInfo _existingBookEntity = TableInfo.read(_db, "BookEntity");
                // Any difference, such as a missing or retyped column, returns an invalid result
                // whose message shows both schemas, and the ChapterEntity check is then skipped.
                if (!_infoBookEntity.equals(_existingBookEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "BookEntity(io.dalterio.buddhacomics.data.db.models.BookEntity).\n"
                            + " Expected:\n" + _infoBookEntity + "\n"
                            + " Found:\n" + _existingBookEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsChapterEntity = new HashMap<String, TableInfo.Column>(3);
                _columnsChapterEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsChapterEntity.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, 1));
                _columnsChapterEntity.put("currentPageNumber", new TableInfo.Column("currentPageNumber", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysChapterEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesChapterEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoChapterEntity = new TableInfo("ChapterEntity", _columnsChapterEntity, _foreignKeysChapterEntity, _indicesChapterEntity);
                final TableInfo _existingChapterEntity = TableInfo.read(_db, "ChapterEntity");
                if (!_infoChapterEntity.equals(_existingChapterEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "ChapterEntity(io.dalterio.buddhacomics.data.db.models.ChapterEntity).\n"
                            + " Expected:\n" + _infoChapterEntity + "\n"
                            + " Found:\n" + _existingChapterEntity);
                }
                // Reached only when both tables match their expected descriptions.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "01ae44c80247e055c3c80ffcef024685", "54ad5d1bbf71b54dc2e22152e08a2400");
        final Context _context = config.context;
        final String _name = config.name;
        // A configuration without a context is rejected before any SQLite helper is built.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The false argument is the use-no-backup-directory option, so the database file stays in
        // the default location for the given name.
        return new FrameworkSQLiteOpenHelper(_context, _name, _openCallback, false);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables and no views, so both maps stay empty, and the trailing names
        // are the tables whose changes are tracked.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BookEntity", "ChapterEntity");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO is listed with an empty list, so it requires no type converters.
        _typeConvertersMap.put(BookSource.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public BookSource bookDao() {
        // Double-checked lazy creation: the fast path skips the lock once the DAO exists, and the
        // second check inside the lock stops two threads from each building one.
        if (_bookSource != null) {
            return _bookSource;
        } else {
            synchronized (this) {
                if (_bookSource == null) {
                    _bookSource = new BookSourceImpl(this);
                }
                return _bookSource;
            }
        }
    }
}
