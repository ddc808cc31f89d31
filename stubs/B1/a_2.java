// Stand-in for androidx.sqlite.SQLiteConnection (minified): hands on to android.database.sqlite.SQLiteDatabase.
package B1;

import android.database.sqlite.SQLiteDatabase;

public final class a_2 implements AutoCloseable {
    private final SQLiteDatabase database;

    public a_2(SQLiteDatabase database) {
        this.database = database;
    }

    public c_2 R(String sql) {
        return new c_2(database, sql);
    }

    @Override
    public void close() {
        database.close();
    }
}
