// Stand-in for foundation's throw helper (minified): throws IllegalArgumentException.
package s;

public final class a_2 {
    public static void a(String message) { throw new IllegalArgumentException(message); }
}
