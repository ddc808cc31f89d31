/*
 * Wraps a g_2 built from an Android LocaleList; EMPTY holds one made from a zero-length Locale
 * array. Equality delegates to g_2's own equals, while hashCode and toString use g_2's field a.
 */
package V0;

import android.os.LocaleList;

import java.util.Locale;

public final class f_2 {
    public static final f_2 EMPTY;

    public final g_2 impl;

    static {
        // A zero-length array gives a LocaleList with no locales, which EMPTY then wraps.
        Locale[] localeArray = new Locale[0];
        LocaleList localeList = new LocaleList(localeArray);
        EMPTY = new f_2(new g_2(localeList));
    }

    public f_2(g_2 impl) {
        super();
        this.impl = impl;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof f_2)) {
            return false;
        }
        g_2 implOther = ((f_2) other).impl;
        return this.impl.equals(implOther);
    }

    @Override
    public final int hashCode() {
        return impl.a.hashCode();
    }

    @Override
    public final String toString() {
        return impl.a.toString();
    }
}
