// Stand-in for foundation BoxWithConstraintsScopeImpl (minified): density and constraints of the box.
package r;

public final class q_2 {
    public final K0.b_2 a;
    public final long b;

    public q_2(K0.b_2 density, long constraints) {
        this.a = density;
        this.b = constraints;
    }
}
