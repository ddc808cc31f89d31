// Stand-in for androidx.compose.ui.Modifier.Node (minified): node (self) and isAttached, and onDetach.
package S;

public class l_2 {
    public l_2 d = this;
    public boolean q_3;

    public void o0() {}
}
