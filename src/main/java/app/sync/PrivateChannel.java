/*
 * One shared instance; MainActivity seeds its update state with it before any check.
 */
package app.sync;

/** The initial state, before any check: the app updates over a private signed channel. */
public final class PrivateChannel extends UpdateState {
    public static final PrivateChannel INSTANCE = new PrivateChannel();

    private PrivateChannel() {}
}
