// Stand-in for ui's throw helper (minified): throws IllegalStateException.
package m0;

public final class a_2 {
    public static void b(String message) { throw new IllegalStateException(message); }
}
