// Stand-in for ui ComposeUiNode setter lambdas (minified): identity tokens.
package p0;

public final class g_2 {}
