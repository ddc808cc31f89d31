// Stand-in for androidx.compose.runtime.RecomposeScopeImpl (minified): holds the update block; hands on to nothing.
package G;

public final class s0_2 {
    public r2.e_2 d;
}
