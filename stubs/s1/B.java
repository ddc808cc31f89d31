// Stand-in for androidx.room.RoomDatabase with its connection manager (minified): opens the file through
// android.database.sqlite and runs the generated open delegate the way Room does; a is its coroutine scope, e its
// connection manager, r the invalidation tracker's init.
package s1;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;

public abstract class B {
    public H2.d_2 a;
    public y_2 e;
    private final j_2 tracker = new j_2();

    public j_2 i() {
        return tracker;
    }

    protected abstract g1.f_2 createOpenDelegate();

    /** A new file (user_version 0) gets its tables and must then validate; an existing one must hold the hash. */
    public final void open(File file) {
        B1.a_2 connection = new B1.a_2(SQLiteDatabase.openOrCreateDatabase(file, null));
        e = new y_2(connection);
        try {
            g1.f_2 delegate = createOpenDelegate();
            int version = Integer.parseInt(first(connection.R("PRAGMA user_version")));
            if (version == 0) {
                w0.q_2.f(this, false, true, c -> create(delegate, (B1.a_2) c), null);
            } else if (version != delegate.version) {
                throw new IllegalStateException("A migration from " + version + " to " + delegate.version
                        + " was required but not found.");
            } else {
                B1.c_2 query = connection.R("SELECT identity_hash FROM room_master_table WHERE id = ?");
                query.a(1, 42);
                String hash = first(query);
                if (!delegate.identityHash.equals(hash) && !delegate.legacyIdentityHash.equals(hash)) {
                    throw new IllegalStateException("Room cannot verify the data integrity: the schema changed but the"
                            + " version did not. Expected identity hash: " + delegate.identityHash + ", found: " + hash);
                }
            }
            delegate.d(connection);
        } catch (RuntimeException error) {
            connection.close();
            throw error;
        }
        a = C2.B.b(J1.v_2.Y(J2.d_2.f, C2.B.d()));
    }

    private static Object create(g1.f_2 delegate, B1.a_2 connection) {
        delegate.a(connection);
        // Validation runs on every new file here, whereas Room validates only when the file
        // already held tables, as a pre-packaged database does.
        C_2 result = delegate.g(connection);
        if (!result.a) {
            throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.b);
        }
        delegate.c(connection);
        // PRAGMA takes no bound parameters.
        b3.d_2.m(connection, "PRAGMA user_version = " + delegate.version);
        return null;
    }

    private static String first(B1.c_2 query) {
        try (query) {
            return query.G() ? query.getText(0) : null;
        }
    }

    /** internalInitInvalidationTracker: no tracker observes the tables here, so there is nothing to set up. */
    public final void r(B1.a_2 connection) {
    }

    /** Room's close: ActionRunner's default kind cancels the scope, then closes the connection. */
    public void close() {
        new app.sync.ActionRunner(0, this, B.class, "onClosed", "onClosed()V", 0, 9).a();
    }
}
