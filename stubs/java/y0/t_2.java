// Stand-in for Room's RoomDatabase.
package y0;

import java.util.List;
import java.util.Map;

public abstract class t_2 {
    private b1.b_2 openHelper;

    public void init(l_2 configuration) {
        openHelper = d(configuration);
    }

    public b1.b_2 getOpenHelper() {
        return openHelper;
    }

    /** createOpenHelper */
    public abstract b1.b_2 d(l_2 configuration);

    /** createInvalidationTracker */
    public abstract r_2 c();

    /** getRequiredTypeConverters */
    public abstract Map<Class<?>, List<Class<?>>> e();
}
