// Stand-in for androidx.room.util.TableInfo (minified): equal when name, columns and foreign keys agree, and the
// indices too where both sides read them.
package y1;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Holds a table's name, columns, foreign keys and indices; equals ignores indices when either side
 * has none, and hashCode omits them.
 */
public final class m_2 {
    public final String name;
    public final Map<String, j_2> columns;
    public final Set<?> foreignKeys;
    public final Set<?> indices;

    public m_2(String name, Map columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof m_2 table && name.equals(table.name) && columns.equals(table.columns)
                && foreignKeys.equals(table.foreignKeys)
                && (indices == null || table.indices == null || indices.equals(table.indices));
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, foreignKeys);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns.values() + ", foreignKeys=" + foreignKeys
                + ", indices=" + indices + "}";
    }
}
