// Stand-in for material3 CardColors (minified): a token; hands on to nothing.
package D;

public final class F_2 {}
