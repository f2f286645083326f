package j4;

/**
 * A module argument of AppComponentImpl.
 */
public final class e_2 {
    public e_2(int id) {
    }
}
