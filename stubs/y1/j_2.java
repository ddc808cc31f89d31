// Stand-in for androidx.room.util.TableInfo.Column (minified): equal when name, NOT NULL, being in the primary key
// and type affinity agree. Room compares default values only where the entity declares one; none does here.
package y1;

import java.util.Locale;
import java.util.Objects;

public final class j_2 {
    public final String name;
    public final String type;
    public final boolean notNull;
    public final int primaryKeyPosition;
    public final String defaultValue;
    public final String affinity;

    public j_2(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        // createdFrom is dropped here, while Room's Column keeps it to decide when default values
        // are compared.
        this.name = name;
        this.type = type;
        this.notNull = notNull;
        this.primaryKeyPosition = primaryKeyPosition;
        this.defaultValue = defaultValue;
        // Room holds the affinity as an int constant; this stub holds its name as a string.
        this.affinity = affinity(type);
    }

    /** SQLite's rules for the affinity of a declared type. */
    private static String affinity(String type) {
        if (type == null) {
            return "BLOB";
        }
        String upper = type.toUpperCase(Locale.US);
        if (upper.contains("INT")) {
            return "INTEGER";
        }
        if (upper.contains("CHAR") || upper.contains("CLOB") || upper.contains("TEXT")) {
            return "TEXT";
        }
        if (upper.contains("BLOB")) {
            return "BLOB";
        }
        if (upper.contains("REAL") || upper.contains("FLOA") || upper.contains("DOUB")) {
            return "REAL";
        }
        return "UNDEFINED";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j_2 column && name.equals(column.name) && notNull == column.notNull
                && (primaryKeyPosition > 0) == (column.primaryKeyPosition > 0) && affinity.equals(column.affinity);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, notNull, primaryKeyPosition > 0, affinity);
    }

    @Override
    public String toString() {
        return "Column{name='" + name + "', type='" + type + "', affinity='" + affinity + "', notNull=" + notNull
                + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
    }
}
