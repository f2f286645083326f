// Stand-in for SupportSQLiteOpenHelper.
package b1;

public interface b_2 {
    a_2 getWritableDatabase();
}
