// Stand-in for androidx.datastore.preferences.core.MutablePreferences (minified): d sets a value on the real one.
package f1;

import androidx.datastore.preferences.core.MutablePreferences;

public final class b_2 {
    private final MutablePreferences preferences;

    public b_2(MutablePreferences preferences) {
        this.preferences = preferences;
    }

    public void d(d_2 key, Object value) {
        preferences.set(key.key, value);
    }
}
