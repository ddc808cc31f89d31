// Stand-in for foundation PaddingValues (minified): a receiver token.
package r;

public final class T_2 {}
