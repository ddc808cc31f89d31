/*
 * One shared instance; the private constructor allows no other.
 */
package app.sync;

/** An update check is running. */
public final class Checking extends UpdateState {
    public static final Checking INSTANCE = new Checking();

    private Checking() {}
}
