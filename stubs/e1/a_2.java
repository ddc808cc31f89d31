// Stand-in for preferencesDataStore's default produceMigrations = { listOf() } (minified).
package e1;

public final class a_2 implements r2.c_2 {
    public static final a_2 e = new a_2();

    @Override
    public Object j(Object context) {
        return e2.v_2.d;
    }
}
