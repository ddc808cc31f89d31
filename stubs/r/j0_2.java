// Stand-in for an R8-merged composed-modifier factory (minified, window-insets padding): returns its receiver.
package r;

public final class j0_2 implements r2.f_2 {
    public j0_2(int kind, int flags) {}

    @Override
    public Object f(Object modifier, Object composer, Object changed) { return modifier; }
}
