// Stand-in for androidx.compose.ui.Modifier.Node (minified): node (self), kindSet f, aggregateChildKindSet g, parent h,
// isAttached, and onDetach.
package S;

public class l_2 {
    public l_2 d = this;
    public int f;
    public int g;
    public l_2 h;
    public boolean q_3;

    public void o0() {}
}
