// Stand-in for androidx.datastore.core.DataStore (minified): extends the real interface and hands every call on to
// the real store; c is getData seen as F2.g_2.
package c1;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public interface h_2 extends DataStore<Preferences> {
    /** The real store the calls are handed on to. */
    DataStore<Preferences> store();

    default F2.g_2 c() {
        return getData()::collect;
    }

    @Override
    default Flow<Preferences> getData() {
        return store().getData();
    }

    @Override
    default Object updateData(Function2<? super Preferences, ? super Continuation<? super Preferences>, ?> transform,
            Continuation<? super Preferences> continuation) {
        return store().updateData(transform, continuation);
    }
}
