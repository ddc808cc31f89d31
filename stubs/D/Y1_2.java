// Stand-in for material3 Typography (minified): the text styles the screens read; hands on to nothing.
package D;

public final class Y1_2 {
    /** displaySmall, headlineSmall, bodyLarge, bodyMedium, bodySmall. */
    public final z0.E_2 c = new z0.E_2(), f = new z0.E_2(), j = new z0.E_2(), k = new z0.E_2(), l = new z0.E_2();
}
