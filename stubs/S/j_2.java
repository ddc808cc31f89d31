// Stand-in for androidx.compose.ui.Modifier.Companion (minified): the empty modifier.
package S;

public final class j_2 implements m_2 {
    public static final j_2 a = new j_2();
}
