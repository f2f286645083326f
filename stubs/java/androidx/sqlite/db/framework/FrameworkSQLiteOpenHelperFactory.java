// Stand-in for FrameworkSQLiteOpenHelperFactory.
package androidx.sqlite.db.framework;

public class FrameworkSQLiteOpenHelperFactory {
}
