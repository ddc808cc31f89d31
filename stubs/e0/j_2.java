// Stand-in for ui-graphics PathNode.HorizontalTo (minified): a token.
package e0;

public final class j_2 {
    /**
     * The x coordinate is dropped here, unlike the real PathNode.HorizontalTo, which keeps it as
     * its x property.
     */
    public j_2(float x) {}
}
