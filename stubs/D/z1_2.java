// Stand-in for material3 SnackbarHostState (minified): holds the message the snackbar shows (null: none).
package D;

public final class z1_2 {
    public volatile String message;
}
