package io.dalterio.buddhacomics.data.db;

import a1.d_2;

import android.content.Context;

import app.dao.BookSource;
import app.dao.BookSourceImpl;

import c1.c_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import y0.l_2;
import y0.r_2;
import y0.u_2;

public final class BookDatabase_Impl extends BookDatabase {
    public volatile BookSource _bookSource;

    @Override
    public b1.b_2 d(final l_2 config) {
        final u_2 _openCallback = new u_2(config, new u_2.a_2(1) {
            @Override
            public void b(final b1.a_2 _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `BookEntity` (`id` INTEGER NOT NULL, `currentChapterNumber` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ChapterEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `number` INTEGER NOT NULL, `currentPageNumber` INTEGER NOT NULL)");
            }

            @Override
            public u_2.b_2 a(final b1.a_2 _db) {
                final HashMap<String, d_2.a_2> _columnsBookEntity = new HashMap<String, d_2.a_2>(2);
                // Only id uses 1 in the fourth argument. Every other column uses 0.
                _columnsBookEntity.put("id", new d_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsBookEntity.put("currentChapterNumber", new d_2.a_2("currentChapterNumber", "INTEGER", true, 0, null, 1));
                final HashSet<d_2.b_2> _foreignKeysBookEntity = new HashSet<d_2.b_2>(0);
                final HashSet<d_2.d_3> _indicesBookEntity = new HashSet<d_2.d_3>(0);
                final d_2 _infoBookEntity = new d_2("BookEntity", _columnsBookEntity, _foreignKeysBookEntity, _indicesBookEntity);
                final d_2 _existingBookEntity = d_2.a(_db, "BookEntity");
                if (!_infoBookEntity.equals(_existingBookEntity)) {
                    return new u_2.b_2(false, "BookEntity(io.dalterio.buddhacomics.data.db.models.BookEntity).\n"
                            + " Expected:\n" + _infoBookEntity + "\n"
                            + " Found:\n" + _existingBookEntity);
                }
                final HashMap<String, d_2.a_2> _columnsChapterEntity = new HashMap<String, d_2.a_2>(3);
                _columnsChapterEntity.put("id", new d_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsChapterEntity.put("number", new d_2.a_2("number", "INTEGER", true, 0, null, 1));
                _columnsChapterEntity.put("currentPageNumber", new d_2.a_2("currentPageNumber", "INTEGER", true, 0, null, 1));
                final HashSet<d_2.b_2> _foreignKeysChapterEntity = new HashSet<d_2.b_2>(0);
                final HashSet<d_2.d_3> _indicesChapterEntity = new HashSet<d_2.d_3>(0);
                final d_2 _infoChapterEntity = new d_2("ChapterEntity", _columnsChapterEntity, _foreignKeysChapterEntity, _indicesChapterEntity);
                final d_2 _existingChapterEntity = d_2.a(_db, "ChapterEntity");
                if (!_infoChapterEntity.equals(_existingChapterEntity)) {
                    return new u_2.b_2(false, "ChapterEntity(io.dalterio.buddhacomics.data.db.models.ChapterEntity).\n"
                            + " Expected:\n" + _infoChapterEntity + "\n"
                            + " Found:\n" + _existingChapterEntity);
                }
                // This point is reached only when both tables match.
                return new u_2.b_2(true, null);
            }
        }, "01ae44c80247e055c3c80ffcef024685", "54ad5d1bbf71b54dc2e22152e08a2400");
        final Context _context = config.b;
        final String _name = config.c;
        // Any configuration without a context stops here with an exception, before the helper is
        // built.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final c_2 openHelperFactory = (c_2) config.a;
        final c1.b_2 _urlSQLiteOpenHelper = new c1.b_2(_context, _name, _openCallback, false);
        return _urlSQLiteOpenHelper;
    }

    @Override
    public r_2 c() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Both tables are listed by name, with no shadow tables and no views.
        return new r_2(this, _shadowTablesMap, _viewTables, "BookEntity", "ChapterEntity");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> e() {
        // BookSource maps to an empty list, so it has no type converters.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(BookSource.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public BookSource bookDao() {
        // Double-checked locking means only one BookSourceImpl is ever built. The volatile field
        // makes that instance visible to other threads.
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
