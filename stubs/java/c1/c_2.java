// Stand-in for FrameworkSQLiteOpenHelperFactory.
package c1;

public class c_2 {
}
