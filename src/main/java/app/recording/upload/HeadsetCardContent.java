/*
 * Supplies two pieces of the headset section, picked by kind. With kind 0 it is an item body that
 * shows label through RecordingWidgets.SectionHeader; with any other kind it is a card body. The
 * card body emits one layout node, built with layout b_2.e given 18 and with r.f_2(12), that holds
 * the headset icon and the label text. Both are given field z of the color scheme read through
 * D.Y_2.a. The icon lives in the static field b3.d_2.b, so it is built on the first card pass that
 * finds the field null and reused afterwards.
 */
package app.recording.upload;

import D.P1_2;
import D.W_2;
import D.t0_2;

import G.W0_2;
import G.b0_2;
import G.m0_2;

import components.RecordingWidgets;

import java.util.ArrayList;

import r.X_2;
import r.Y_2;

public final class HeadsetCardContent implements r2.f_2 {
    /**
     * 0 selects the section-header item; every other value, not only 1, selects the card body.
     */
    public final int kind;
    public final String label;

    public HeadsetCardContent(String label, int kind) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        d2.s_2 unit = d2.s_2.a;
        switch (this.kind) {
            case 0:
                t.b_2 itemScope = (t.b_2) scopeArg;
                G.p_2 composer = (G.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                s2.i.e(itemScope, "$this$item");
                // With changed 16 the masked value is 16, and composer.x() decides whether N()
                // runs instead. With changed 17 or 0 the mask misses, and the header is always
                // drawn.
                if ((changed & 17) == 16 && composer.x()) {
                    composer.N();
                } else {
                    RecordingWidgets.SectionHeader(this.label, composer, 0);
                }
                return unit;
            default:
                r.t_2 columnScope = (r.t_2) scopeArg;
                G.p_2 cardComposer = (G.p_2) composerArg;
                int cardChanged = ((Number) changedArg).intValue();
                s2.i.e(columnScope, "$this$Card");
                if ((cardChanged & 17) == 16 && cardComposer.x()) {
                    cardComposer.N();
                } else {
                    S.m_2 paddedModifier = androidx.compose.foundation.layout.b_2.e(S.j_2.a, 18);
                    r.c_2 topArrangement = r.i.a;
                    Y_2 measurePolicy = X_2.a(new r.f_2(12), S.b_2.m, cardComposer, 6);
                    int compositeKey = cardComposer.P;
                    m0_2 localMap = cardComposer.m();
                    S.m_2 modifier = S.o_2.c(cardComposer, paddedModifier);
                    p0.j_2.c.getClass();
                    p0.h_2 nodeFactory = p0.i.b;
                    cardComposer.V();
                    if (cardComposer.O_3) {
                        cardComposer.l(nodeFactory);
                    } else {
                        cardComposer.f0();
                    }
                    G.b_2.r(cardComposer, measurePolicy, p0.i.f);
                    G.b_2.r(cardComposer, localMap, p0.i.e);
                    p0.g_2 setCompositeKey = p0.i.g;
                    // b0_2.w runs only when O_3 is set or H() differs from compositeKey, so an
                    // unchanged key is not written again.
                    if (cardComposer.O_3 || !s2.i.a(cardComposer.H(), Integer.valueOf(compositeKey))) {
                        b0_2.w(compositeKey, cardComposer, compositeKey, setCompositeKey);
                    }
                    G.b_2.r(cardComposer, modifier, p0.i.d);
                    // Builds the Filled.Headset icon once and caches it.
                    e0.e_2 headsetIcon = b3.d_2.b;
                    // The field is static, so the cache is shared by all instances; while it is
                    // non-null, the whole path build below is skipped.
                    if (headsetIcon == null) {
                        e0.d_2 iconBuilder = new e0.d_2("Filled.Headset");
                        int fillType = e0.A_2.a;
                        Z.C_2 fill = new Z.C_2(Z.n_2.b);
                        N1.n_2 pathBuilder = new N1.n_2(2);
                        pathBuilder.i(12.0f, 1.0f);
                        pathBuilder.e(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
                        pathBuilder.m(7.0f);
                        pathBuilder.e(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
                        pathBuilder.f(3.0f);
                        pathBuilder.m(-8.0f);
                        // nodes is the builder's own list. The e0.j_2 entry added straight to it
                        // therefore sits in order between the commands around it, and this same
                        // list is what e0.d_2.a receives.
                        ArrayList nodes = pathBuilder.a;
                        nodes.add(new e0.j_2(5.0f));
                        pathBuilder.m(-2.0f);
                        pathBuilder.e(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f);
                        pathBuilder.k(7.0f, 3.13f, 7.0f, 7.0f);
                        pathBuilder.m(2.0f);
                        pathBuilder.f(-4.0f);
                        pathBuilder.m(8.0f);
                        pathBuilder.f(3.0f);
                        pathBuilder.e(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
                        pathBuilder.m(-7.0f);
                        pathBuilder.e(0.0f, -4.97f, -4.03f, -9.0f, -9.0f, -9.0f);
                        pathBuilder.c();
                        e0.d_2.a(iconBuilder, nodes, fill);
                        headsetIcon = iconBuilder.b();
                        b3.d_2.b = headsetIcon;
                    }
                    W0_2 localColorScheme = D.Y_2.a;
                    t0_2.a(headsetIcon, null, null, ((W_2) cardComposer.k(localColorScheme)).z, cardComposer, 48, 4);
                    // The same z color is read again for the label, so icon and text use the
                    // scheme's current value together.
                    long contentColor = ((W_2) cardComposer.k(localColorScheme)).z;
                    P1_2.b(this.label, null, contentColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, cardComposer, 0, 0, 131066);
                    cardComposer.p(true);
                }
                return unit;
        }
    }
}
