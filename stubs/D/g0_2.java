// Stand-in for merged classes (minified): a payload b; kind 12 wraps a DragEvent, kind 22 is androidx.datastore's
// PreferenceDataStore, handing every call on to the store in b.
package D;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

public final class g0_2 implements c1.h_2 {
    public final Object b;

    public g0_2(int kind, Object b) {
        this.b = b;
    }

    @Override
    public DataStore<Preferences> store() {
        return (c1.h_2) b;
    }
}
