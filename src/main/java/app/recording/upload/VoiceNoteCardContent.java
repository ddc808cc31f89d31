/*
 * Draws the voice-note card, with kind choosing the layer. Any nonzero kind is the list item that
 * wraps a kind-0 copy of itself in a card of shape 28, and kind 0 is that card's body. The body
 * emits one layout node and, depending on recording, shows either the live state or the idle
 * state. The live state has an indicator, elapsed-time text, a progress bar fed by
 * ClampedFraction, a note and a stop button calling onStop. The idle state has a round 120 surface
 * tied to onRecord plus two lines of text. RecordingDurationSemantics, ClampedFraction and
 * SemanticsLambdas are kept through H() and c0() so they are not rebuilt every pass.
 */
package app.recording.upload;

import D.K1_2;
import D.P1_2;
import D.W_2;
import D.Y1_2;
import D.Y_2;
import D.Z1_2;
import D.a1;
import D.c1_2;

import G.W0_2;
import G.b0_2;
import G.g0_2;
import G.m0_2;

import androidx.compose.foundation.layout.FillElement;

import components.RecordingWidgets;

import ui.SemanticsLambdas;

import util.ErrorReporter;

public final class VoiceNoteCardContent implements r2.f_2 {
    public final int kind;
    public final boolean recording;
    /**
     * Taken in the clock's units; elapsed time is clock.g() minus this value.
     */
    public final long startMillis;
    public final float progress;
    public final r2.a_2 onStop;
    public final r2.a_2 onRecord;
    public final g0_2 clock;

    public VoiceNoteCardContent(boolean recording, long startMillis, float progress, r2.a_2 onStop, r2.a_2 onRecord, g0_2 clock, int kind) {
        this.kind = kind;
        this.recording = recording;
        this.startMillis = startMillis;
        this.progress = progress;
        this.onStop = onStop;
        this.onRecord = onRecord;
        this.clock = clock;
    }

    @Override
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        d2.s_2 unit = d2.s_2.a;
        switch (this.kind) {
            case 0:
                r.t_2 columnScope = (r.t_2) scopeArg;
                G.p_2 composer = (G.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                s2.i.e(columnScope, "$this$Card");
                // With changed 16 the mask gives 16, and composer.x() decides whether N() replaces
                // the body. Any value with bit 1 set, such as 17, always runs it.
                if ((changed & 17) == 16 && composer.x()) {
                    composer.N();
                } else {
                    S.j_2 baseModifier = S.j_2.a;
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    S.m_2 paddedModifier = androidx.compose.foundation.layout.b_2.f(fillWidth, 24, 30);
                    S.c_2 horizontalAlignment = S.b_2.p;
                    r.c_2 topArrangement = r.i.a;
                    r.s_2 measurePolicy = r.r_2.a(new r.f_2(18), horizontalAlignment, composer, 54);
                    int compositeKey = composer.P;
                    m0_2 localMap = composer.m();
                    S.m_2 modifier = S.o_2.c(composer, paddedModifier);
                    p0.j_2.c.getClass();
                    p0.h_2 nodeFactory = p0.i.b;
                    composer.V();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.f0();
                    }
                    G.b_2.r(composer, measurePolicy, p0.i.f);
                    G.b_2.r(composer, localMap, p0.i.e);
                    p0.g_2 setCompositeKey = p0.i.g;
                    if (composer.O_3 || !s2.i.a(composer.H(), Integer.valueOf(compositeKey))) {
                        b0_2.w(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    G.b_2.r(composer, modifier, p0.i.d);
                    G.U_2 empty = G.k_2.a;
                    // Each branch brackets its calls between S with its own key and p(false).
                    if (this.recording) {
                        composer.S(100460015);
                        RecordingWidgets.RecordingIndicator(0, composer);
                        long now = this.clock.g();
                        final long start = this.startMillis;
                        long elapsed = now - start;
                        // A start later than the clock reading is clamped. With g() at 1000 and
                        // start 1500, elapsed becomes 0 rather than -500, so the shown time is
                        // never negative.
                        if (elapsed < 0) {
                            elapsed = 0;
                        }
                        String durationText = ErrorReporter.formatDuration(elapsed);
                        W0_2 localTypography = Z1_2.a;
                        z0.E_2 durationStyle = ((Y1_2) composer.k(localTypography)).c;
                        C0.m_2 fontWeight = C0.m_2.g;
                        composer.S(-1633490746);
                        g0_2 clock = this.clock;
                        // The semantics object is rebuilt only when composer.f(start) returns true
                        // or H() gives the empty marker G.k_2.a; otherwise the stored instance is
                        // reused. It reads the clock itself when applied, so its text can differ
                        // from durationText computed here.
                        boolean startChanged = composer.f(start);
                        Object semantics = composer.H();
                        if (startChanged || semantics == empty) {
                            semantics = new RecordingDurationSemantics(start, clock);
                            composer.c0(semantics);
                        }
                        composer.p(false);
                        P1_2.b(durationText, w0.n_2.a(baseModifier, (r2.c_2) semantics), 0L, 0L, fontWeight, 0L, 0L, 0, false, 0, 0, durationStyle, composer, 196608, 0, 65500);
                        composer.S(5004770);
                        float progress = this.progress;
                        boolean progressChanged = composer.d(progress);
                        Object progressProvider = composer.H();
                        // ClampedFraction follows the same rule keyed on progress through
                        // composer.d: a new one is made only when that call reports true or
                        // nothing is stored yet.
                        if (progressChanged || progressProvider == empty) {
                            progressProvider = new ClampedFraction(progress);
                            composer.c0(progressProvider);
                        }
                        composer.p(false);
                        // a1.b receives the provider object, not the float, and a full-width
                        // modifier with 6 from layout c_2.b.
                        a1.b((r2.a_2) progressProvider, androidx.compose.foundation.layout.c_2.b(fillWidth, 6), 0L, 0L, 0, 0.0f, null, composer, 48);
                        P1_2.b("Recording safely on this phone", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((Y1_2) composer.k(localTypography)).j, composer, 6, 0, 65534);
                        O.d_2 stopContent = RecordCardSingletons.stopButtonContent;
                        // The button content is the shared RecordCardSingletons.stopButtonContent;
                        // onStop is the only per-instance argument here.
                        c1_2.b(this.onStop, null, false, null, null, null, null, null, stopContent, composer, 805306368, 510);
                        composer.p(false);
                    } else {
                        composer.S(101501770);
                        W0_2 localColorScheme = Y_2.a;
                        long primaryColor = ((W_2) composer.k(localColorScheme)).a;
                        x.d_2 circleShape = x.e_2.a;
                        S.m_2 recordModifier = androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.c_2.e(baseModifier, 120), this.onRecord);
                        composer.S(1849434622);
                        Object semantics = composer.H();
                        // No key is compared here, so SemanticsLambdas(4) is created on the first
                        // pass only and reused after that.
                        if (semantics == empty) {
                            semantics = new SemanticsLambdas(4);
                            composer.c0(semantics);
                        }
                        composer.p(false);
                        K1_2.a(w0.n_2.a(recordModifier, (r2.c_2) semantics), circleShape, primaryColor, 0L, 0.0f, 0.0f, RecordCardSingletons.recordButtonContent, composer, 12582912, 120);
                        W0_2 localTypography = Z1_2.a;
                        P1_2.b("Capture a conversation or voice note", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((Y1_2) composer.k(localTypography)).f, composer, 6, 0, 65534);
                        long captionColor = ((W_2) composer.k(localColorScheme)).s;
                        z0.E_2 captionStyle = ((Y1_2) composer.k(localTypography)).k;
                        P1_2.b("Audio is kept on your phone and queued for your private Google Drive.", null, captionColor, 0L, null, 0L, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 65530);
                        composer.p(false);
                    }
                    composer.p(true);
                }
                return unit;
            default:
                t.b_2 itemScope = (t.b_2) scopeArg;
                G.p_2 itemComposer = (G.p_2) composerArg;
                int itemChanged = ((Number) changedArg).intValue();
                s2.i.e(itemScope, "$this$item");
                if ((itemChanged & 17) == 16 && itemComposer.x()) {
                    itemComposer.N();
                } else {
                    // The card color is field r of the color scheme passed through c1_2.i, and the
                    // shape comes from x.e_2.a(28).
                    D.F_2 cardColors = c1_2.i(((W_2) itemComposer.k(Y_2.a)).r, itemComposer);
                    x.d_2 cardShape = x.e_2.a(28);
                    // The inner body is a new kind-0 copy carrying the same recording, start,
                    // progress, callbacks and clock, so both layers read identical values.
                    O.d_2 cardContent = O.j_2.d(953521240, new VoiceNoteCardContent(this.recording, this.startMillis, this.progress, this.onStop, this.onRecord, this.clock, 0), itemComposer);
                    c1_2.c(null, cardShape, cardColors, null, cardContent, itemComposer, 196608, 25);
                }
                return unit;
        }
    }
}
