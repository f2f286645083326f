// Stand-in for Room's DatabaseConfiguration.
package androidx.room;

import android.content.Context;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class DatabaseConfiguration {
    /**
     * Room types this SupportSQLiteOpenHelper.Factory.
     */
    public final FrameworkSQLiteOpenHelperFactory sqliteOpenHelperFactory;
    public final Context context;
    public final String name;

    public DatabaseConfiguration(FrameworkSQLiteOpenHelperFactory factory, Context context, String name) {
        sqliteOpenHelperFactory = factory;
        this.context = context;
        this.name = name;
    }
}
