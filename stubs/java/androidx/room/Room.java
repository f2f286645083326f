// Stand-in for Room's databaseBuilder: builds the generated <Database>_Impl on a framework SQLite
// open helper.
package androidx.room;

import android.content.Context;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public final class Room {
    private Room() {
    }

    /**
     * A null or blank name is not rejected here; Room throws IllegalArgumentException for it.
     */
    public static <T extends RoomDatabase> Builder<T> databaseBuilder(Context context, Class<T> database, String name) {
        return new Builder<>(context, database, name);
    }

    public static final class Builder<T extends RoomDatabase> {
        private final Context context;
        private final Class<T> database;
        private final String name;

        Builder(Context context, Class<T> database, String name) {
            this.context = context;
            this.database = database;
            this.name = name;
        }

        public T build() {
            try {
                T db = database.cast(Class.forName(database.getName() + "_Impl").getDeclaredConstructor().newInstance());
                db.init(new DatabaseConfiguration(new FrameworkSQLiteOpenHelperFactory(), context, name));
                return db;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + database.getName() + "_Impl", e);
            }
        }
    }
}
