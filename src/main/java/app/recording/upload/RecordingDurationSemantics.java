/*
 * Writes "Recording duration " plus ErrorReporter.formatDuration of clock.g() minus startTime into
 * the receiver through w0.v_2.c. It reads the clock each time j runs, not at construction.
 */
package app.recording.upload;

import G.g0_2;

import util.ErrorReporter;

public final class RecordingDurationSemantics implements r2.c_2 {
    public final long startTime;
    public final g0_2 clock;

    public RecordingDurationSemantics(long startTime, g0_2 clock) {
        this.startTime = startTime;
        this.clock = clock;
    }

    @Override
    public final Object j(Object receiverArg) {
        w0.k_2 receiver = (w0.k_2) receiverArg;
        s2.i.e(receiver, "$this$semantics");
        w0.v_2.c(receiver, "Recording duration ".concat(ErrorReporter.formatDuration(this.clock.g() - this.startTime)));
        return d2.s_2.a;
    }
}
