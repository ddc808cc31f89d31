// Stand-in for ui-graphics SolidColor (minified): a token.
package Z;

public final class C_2 {
    public C_2(long color) {}
}
