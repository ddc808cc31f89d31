// Stand-in for material3 ColorScheme (minified): holds the roles the screens read; hands on to nothing.
package D;

public final class W_2 {
    /** primary, surfaceVariant, onSurfaceVariant, error, onErrorContainer (argb in the high 32 bits). */
    public long a, r, s, w, z;
}
