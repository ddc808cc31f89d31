// Stand-in for compose-ui FocusInvalidationManager (minified): b invalidates the owner's focus state, c fetches the
// active focus target, d and e are the focus-target and focus-event nodes to invalidate, f whether that is scheduled.
package X;

import java.util.concurrent.atomic.AtomicReference;

public final class e_2 {
    public r2.a_2 b;
    public final AtomicReference<n_2> c = new AtomicReference<>();
    public final j.J_2 d = new j.J_2();
    public final j.J_2 e = new j.J_2();
    public boolean f;
}
