// Stand-in for Room's runBlocking { syncTriggers() } block (minified): no triggers exist here to sync.
package s1;

public final class h_2 implements r2.e_2 {
    public h_2(j_2 tracker, Object completion) {
    }

    @Override
    public Object g(Object scope, Object completion) {
        return kotlin.Unit.INSTANCE;
    }
}
