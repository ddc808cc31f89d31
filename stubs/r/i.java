// Stand-in for foundation Arrangement (minified): Start.
package r;

public final class i {
    public static final c_2 a = new c_2() {};
}
