// Stand-in for Room's DatabaseConfiguration.
package y0;

import android.content.Context;

public class l_2 {
    /** sqliteOpenHelperFactory */
    public final c1.c_2 a;
    public final Context b;
    /** name */
    public final String c;

    public l_2(c1.c_2 factory, Context context, String name) {
        a = factory;
        b = context;
        c = name;
    }
}
