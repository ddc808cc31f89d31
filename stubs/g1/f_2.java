// Stand-in for androidx.room.RoomOpenDelegate (minified): a createAllTables, b dropAllTables, c onCreate, d onOpen,
// e onPostMigrate, f onPreMigrate, g onValidateSchema; s1.B runs them.
package g1;

public abstract class f_2 {
    public final int version;
    public final String identityHash;
    public final String legacyIdentityHash;

    public f_2(int version, String identityHash, String legacyIdentityHash) {
        this.version = version;
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    public abstract void a(B1.a_2 connection);

    public abstract void b(B1.a_2 connection);

    public abstract void c(B1.a_2 connection);

    public abstract void d(B1.a_2 connection);

    public abstract void e(B1.a_2 connection);

    public abstract void f(B1.a_2 connection);

    public abstract s1.C_2 g(B1.a_2 connection);
}
