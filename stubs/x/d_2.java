// Stand-in for foundation RoundedCornerShape (minified): a token.
package x;

public final class d_2 {}
