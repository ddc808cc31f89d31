/*
 * One shared instance, reached from Kotlin as UpToDateState.
 */
package app.sync;

/** The check found no newer version. */
public final class UpToDate extends UpdateState {
    public static final UpToDate INSTANCE = new UpToDate();

    private UpToDate() {}
}
