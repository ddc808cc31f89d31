// Stand-in for ui ComposeUiNode constructor lambda (minified): an identity token.
package p0;

public final class h_2 {}
