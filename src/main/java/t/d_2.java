package t;

/**
 * A module argument of AppComponentImpl.
 */
public final class d_2 {
    public d_2(int id) {
    }
}
