// Stand-in for foundation LazyItemScope (minified): a receiver token.
package t;

public final class b_2 {}
