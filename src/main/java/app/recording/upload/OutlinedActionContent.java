/*
 * Supplies the label inside an outlined button: "Review" when enabled is true and "Enable" when
 * false, passed to P1_2.b as its only set argument. When changed masked with 17 equals 16,
 * composer.x() can route to N() instead.
 */
package app.recording.upload;

import D.P1_2;

import r.Z_2;

public final class OutlinedActionContent implements r2.f_2 {
    public final boolean enabled;

    public OutlinedActionContent(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        Z_2 rowScope = (Z_2) scopeArg;
        G.p_2 composer = (G.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        s2.i.e(rowScope, "$this$OutlinedButton");
        if ((changed & 17) == 16 && composer.x()) {
            composer.N();
        } else {
            String label = this.enabled ? "Review" : "Enable";
            P1_2.b(label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return d2.s_2.a;
    }
}
