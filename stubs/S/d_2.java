// Stand-in for androidx.compose.ui.Alignment.Vertical (minified): a token.
package S;

public final class d_2 {}
