// Stand-in for ui AndroidCompositionLocals (minified): LocalConfiguration and LocalContext, provided by the host.
package q0;

public final class L_2 {
    public static final G.W0_2 a = new G.W0_2(null), b = new G.W0_2(null);
}
