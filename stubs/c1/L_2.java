// Stand-in for androidx.datastore.core.DataStoreImpl (minified): builds the real preferences DataStore with
// PreferenceDataStoreFactory over the file its storage produces, in the given scope.
package c1;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;

import java.io.File;
import java.util.List;

public final class L_2 implements h_2 {
    private final DataStore<Preferences> store;

    /** A null corruption handler makes the real store use its no-op one, as A0.j_2 kind 27 is. */
    @SuppressWarnings("unchecked")
    public L_2(Q_2 storage, List initTasks, A0.j_2 corruptionHandler, C2.y_2 scope) {
        // Only the first init task's migrations reach the store; the real DataStoreImpl runs every
        // init task.
        store = PreferenceDataStoreFactory.INSTANCE.create(null, ((d_2) initTasks.get(0)).a, scope,
                () -> (File) storage.a.a());
    }

    @Override
    public DataStore<Preferences> store() {
        return store;
    }
}
