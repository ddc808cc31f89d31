// Stand-in for foundation Arrangement.Horizontal (minified): a token type.
package r;

public interface c_2 {}
