// Stand-in for Room's InvalidationTracker; the stand-in tracks nothing.
package y0;

import java.util.Map;
import java.util.Set;

public class r_2 {
    public r_2(t_2 database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables, String... tableNames) {
    }
}
