// Stand-in for foundation ColumnScope (minified): a receiver token.
package r;

public final class t_2 {}
