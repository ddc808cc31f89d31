// Stand-in for material3 Scaffold (minified): records a Scaffold node with top bar, content, bottom bar and snackbar.
package D;

public final class j1_2 {
    public static void a(S.m_2 modifier, O.d_2 topBar, O.d_2 bottomBar, O.d_2 snackbarHost, Object floatingActionButton,
            int fabPosition, long containerColor, long contentColor, Object contentWindowInsets, O.d_2 content,
            G.p_2 composer, int changed) {
        // floatingActionButton is never composed, unlike material3 Scaffold.
        composer.open("Scaffold", null);
        topBar.g(composer, 0);
        content.f(new r.T_2(), composer, 0);
        bottomBar.g(composer, 0);
        snackbarHost.g(composer, 0);
        composer.close();
    }
}
