// Stand-in for Room's RoomOpenHelper: creates the tables of a new database; on every open it runs
// the schema validation and refuses a database that fails it.
package y0;

public class u_2 {
    private final u_2.a_2 delegate;

    public u_2(l_2 configuration, u_2.a_2 delegate, String identityHash, String legacyHash) {
        this.delegate = delegate;
    }

    public int getVersion() {
        return delegate.version;
    }

    public void onCreate(b1.a_2 db) {
        delegate.b(db);
    }

    public void onOpen(b1.a_2 db) {
        b_2 result = delegate.a(db);
        if (!result.a) {
            throw new IllegalStateException("The database schema does not match: " + result.b);
        }
    }

    /** Delegate */
    public abstract static class a_2 {
        public final int version;

        public a_2(int version) {
            this.version = version;
        }

        /** onValidateSchema */
        public abstract b_2 a(b1.a_2 db);

        /** createAllTables */
        public abstract void b(b1.a_2 db);
    }

    /** ValidationResult */
    public static class b_2 {
        public final boolean a;
        public final String b;

        public b_2(boolean isValid, String expectedFoundMsg) {
            a = isValid;
            b = expectedFoundMsg;
        }
    }
}
