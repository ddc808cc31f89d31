// Stand-in for Room's ObserverWrapper (minified): b the observed table ids.
package s1;

public final class t_2 {
    public int[] b;
}
