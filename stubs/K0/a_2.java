// Stand-in for ui-unit Constraints helpers (minified): the low 31 bits hold the max width in px, MAX_VALUE = unbounded.
package K0;

public final class a_2 {
    public static boolean d(long constraints) { return h(constraints) != Integer.MAX_VALUE; }

    public static int h(long constraints) { return (int) (constraints & Integer.MAX_VALUE); }
}
