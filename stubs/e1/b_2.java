// Stand-in for androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate (minified): a produces the
// migrations, b is the store's scope, c the lock, d the one store; name gives files/datastore/settings.preferences_pb.
package e1;

public final class b_2 {
    /**
     * Fixed here, where the real delegate takes the name given to preferencesDataStore.
     */
    public final String name = "settings";
    public final r2.c_2 a;
    public final C2.y_2 b;
    public final Object c = new Object();
    public volatile D.g0_2 d;

    public b_2(r2.c_2 produceMigrations, C2.y_2 scope) {
        this.a = produceMigrations;
        this.b = scope;
    }
}
