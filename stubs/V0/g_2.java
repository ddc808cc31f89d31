// Stand-in for androidx.core.os.LocaleListPlatformWrapper (minified): a is the wrapped platform LocaleList; equality hands on to it.
package V0;

import android.os.LocaleList;

public final class g_2 {
    public final LocaleList a;

    public g_2(LocaleList a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && a.equals(((g_2) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
