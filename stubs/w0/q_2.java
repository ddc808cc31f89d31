// Stand-in for androidx.room.util.DBUtil (minified): f (performSuspending) runs the block on the database's
// connection at once, inside BEGIN IMMEDIATE / END when asked; b drops Room's FTS sync triggers.
package w0;

import java.util.ArrayList;
import java.util.List;

public final class q_2 {
    public static Object f(s1.B db, boolean isReadOnly, boolean inTransaction, r2.c_2 block, j2.c_2 completion) {
        // Ignores isReadOnly and completion, running at once on one connection; Room suspends and
        // picks a reader or writer connection by isReadOnly.
        B1.a_2 connection = db.e.f;
        if (!inTransaction) {
            return block.j(connection);
        }
        b3.d_2.m(connection, "BEGIN IMMEDIATE TRANSACTION");
        Object result;
        try {
            result = block.j(connection);
        } catch (Throwable error) {
            b3.d_2.m(connection, "ROLLBACK TRANSACTION");
            throw error;
        }
        b3.d_2.m(connection, "END TRANSACTION");
        return result;
    }

    public static void b(B1.a_2 connection) {
        List<String> triggers = new ArrayList<>();
        try (B1.c_2 query = connection.R("SELECT name FROM sqlite_master WHERE type = ?")) {
            query.n(1, "trigger");
            while (query.G()) {
                triggers.add(query.getText(0));
            }
        }
        for (String trigger : triggers) {
            if (trigger.startsWith("room_fts_content_sync_")) {
                b3.d_2.m(connection, "DROP TRIGGER IF EXISTS " + trigger);
            }
        }
    }
}
