// Stand-in for foundation RowScope (minified): a receiver token.
package r;

public final class Z_2 {}
