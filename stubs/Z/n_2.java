// Stand-in for ui-graphics Color.Companion (minified): Black.
package Z;

public final class n_2 {
    public static final long b = x_2.b(0xff000000L);
}
