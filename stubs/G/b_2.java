// Stand-in for androidx.compose.runtime.Updater (minified): applies measure policy and modifier to the node p_2 records.
package G;

public final class b_2 {
    public static void r(p_2 composer, Object value, p0.g_2 setter) {
        // Any other setter is ignored.
        if (setter == p0.i.f) composer.current().kind = value instanceof r.Y_2 ? "Row" : "Column";
        else if (setter == p0.i.d) ((S.m_2) value).applyTo(composer.current());
    }
}
