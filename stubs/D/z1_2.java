// Stand-in for material3 SnackbarHostState (minified): holds the message the snackbar shows (null: none) and what
// dismissing it does.
package D;

public final class z1_2 {
    public volatile String message;
    public r2.a_2 onDismiss;
}
