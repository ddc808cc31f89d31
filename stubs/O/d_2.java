// Stand-in for compose-runtime ComposableLambdaImpl (minified): runs its block inside a keyed group of the composer.
package O;

public final class d_2 implements r2.e_2, r2.f_2, r2.g_2 {
    private final int key;
    private final Object block;

    /**
     * tracked is ignored, so nothing can recompose this lambda on its own, unlike
     * ComposableLambdaImpl, which records a scope when tracked.
     */
    public d_2(int key, boolean tracked, Object block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object g(Object composer, Object changed) {
        ((G.p_2) composer).T(key);
        Object result = ((r2.e_2) block).g(composer, changed);
        ((G.p_2) composer).r();
        return result;
    }

    @Override
    public Object f(Object receiver, Object composer, Object changed) {
        ((G.p_2) composer).T(key);
        Object result = ((r2.f_2) block).f(receiver, composer, changed);
        ((G.p_2) composer).r();
        return result;
    }

    @Override
    public Object h(Object receiver, Object value, Object composer, Object changed) {
        ((G.p_2) composer).T(key);
        Object result = ((r2.g_2) block).h(receiver, value, composer, changed);
        ((G.p_2) composer).r();
        return result;
    }
}
