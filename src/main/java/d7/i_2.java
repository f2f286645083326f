package d7;

/**
 * The project's copy of Kotlin's null checks (kotlin.jvm.internal.Intrinsics), beside d_2.
 */
public final class i_2 {
    private i_2() {
    }

    /** A parameter declared non-null is null. */
    public static void e(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + paramName);
        }
    }

    public static void c(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** A lateinit property is read before it was set. */
    public static void j(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }
}
