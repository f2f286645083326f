package r1;

/**
 * A module argument of AppComponentImpl.
 */
public final class a_2 {
    public a_2(int id) {
    }
}
