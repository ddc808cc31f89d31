// Stand-in for the download progress callback, a Function1<Int, Unit> in the original: a plain SAM interface.
package P2;

@FunctionalInterface
public interface l_2 {
    Object j(Object value);
}
