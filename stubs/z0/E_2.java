// Stand-in for ui-text TextStyle (minified): a token.
package z0;

public final class E_2 {}
