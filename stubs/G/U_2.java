// Stand-in for the Composer.Empty marker type (minified): a token; hands on to nothing.
package G;

public final class U_2 {}
