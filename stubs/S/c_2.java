// Stand-in for androidx.compose.ui.Alignment.Horizontal (minified): a token.
package S;

public final class c_2 {}
