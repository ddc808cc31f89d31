// Stand-in for ui TraversableNode (minified): traverseKey.
package p0;

public interface x0_2 {
    Object m();
}
