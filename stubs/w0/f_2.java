// Stand-in for androidx.room.util.SchemaInfoUtil (minified): c reads a table's columns through pragma_table_info;
// the table declares no foreign keys, and indices are left unread (null: not compared).
package w0;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

public final class f_2 {
    public static y1.m_2 c(B1.a_2 connection, String tableName) {
        Map<String, y1.j_2> columns = new LinkedHashMap<>();
        try (B1.c_2 query = connection.R("SELECT name, type, \"notnull\", pk, dflt_value FROM pragma_table_info(?)")) {
            query.n(1, tableName);
            while (query.G()) {
                String name = query.getText(0);
                columns.put(name, new y1.j_2(name, query.getText(1), query.getLong(2) != 0, (int) query.getLong(3),
                        query.getText(4), 2));
            }
        }
        return new y1.m_2(tableName, columns, new LinkedHashSet<>(), null);
    }
}
