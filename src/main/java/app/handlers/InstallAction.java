/*
 * Install-button click handler: a() passes the Available state's manifest to onInstall and returns
 * the unit value.
 */
package app.handlers;

import app.sync.Available;
import app.sync.UpdateState;

/** The Install button: hands the offered manifest to the install handler (kind 3 of an R8-merged lambda class). */
public final class InstallAction implements r2.a_2 {
    private final r2.c_2 onInstall;
    private final UpdateState state;

    public InstallAction(int kind, r2.c_2 onInstall, UpdateState state) {
        this.onInstall = onInstall;
        this.state = state;
    }

    @Override
    public Object a() {
        // state must be Available at click time; any other UpdateState throws ClassCastException
        // before onInstall runs.
        onInstall.j(((Available) state).info);
        return d2.s_2.a;
    }
}
