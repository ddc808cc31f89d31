/*
 * One shared instance, reached from Kotlin as InstallingState.
 */
package app.sync;

/** The download was verified; Android is opening the install confirmation. */
public final class Verified extends UpdateState {
    public static final Verified INSTANCE = new Verified();

    private Verified() {}
}
