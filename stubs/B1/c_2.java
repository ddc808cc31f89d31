// Stand-in for androidx.sqlite.SQLiteStatement (minified): hands on to android.database.sqlite, a query through a
// cursor, any other statement through SQLiteStatement.execute; n, a, d bind text, long, null; G steps.
package B1;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

import java.util.HashMap;
import java.util.Map;

public final class c_2 implements AutoCloseable {
    private final SQLiteDatabase database;
    private final String sql;
    private final boolean query;
    private final Map<Integer, Object> arguments = new HashMap<>();
    private Cursor cursor;

    c_2(SQLiteDatabase database, String sql) {
        this.database = database;
        this.sql = sql;
        int type = DatabaseUtils.getSqlStatementType(sql);
        this.query = type == DatabaseUtils.STATEMENT_SELECT || type == DatabaseUtils.STATEMENT_PRAGMA;
    }

    public void n(int index, String value) {
        arguments.put(index, value);
    }

    public void a(int index, long value) {
        arguments.put(index, value);
    }

    public void d(int index) {
        arguments.put(index, null);
    }

    /** step: true while a row is available; any other statement runs once and gives false. */
    public boolean G() {
        if (!query) {
            try (SQLiteStatement statement = database.compileStatement(sql)) {
                bind(statement);
                statement.execute();
            }
            return false;
        }
        if (cursor == null) {
            cursor = database.rawQueryWithFactory((db, driver, table, query) -> {
                bind(query);
                return new SQLiteCursor(driver, table, query);
            }, sql, null, null);
        }
        return cursor.moveToNext();
    }

    public long getLong(int column) {
        return cursor.getLong(column);
    }

    public String getText(int column) {
        return cursor.getString(column);
    }

    public boolean isNull(int column) {
        return cursor.isNull(column);
    }

    private void bind(SQLiteProgram program) {
        arguments.forEach((index, value) -> {
            if (value == null) {
                program.bindNull(index);
            } else if (value instanceof Long) {
                program.bindLong(index, (Long) value);
            } else {
                program.bindString(index, (String) value);
            }
        });
    }

    /**
     * Closing does not mark the statement closed: later calls are not rejected here, unlike
     * androidx.sqlite's Android statements, which throw a misuse error once closed.
     */
    @Override
    public void close() {
        if (cursor != null) {
            cursor.close();
        }
    }
}
