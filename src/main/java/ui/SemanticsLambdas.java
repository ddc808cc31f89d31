/*
 * kind is ignored: every instance's j applies one call with "Start recording" and returns one
 * fixed object.
 */
package ui;

/** R8-merged semantics lambdas; kind 4 describes the round record button. */
public final class SemanticsLambdas implements r2.c_2 {
    public SemanticsLambdas(int kind) {}

    @Override
    public Object j(Object receiver) {
        w0.v_2.c((w0.k_2) receiver, "Start recording");
        return d2.s_2.a;
    }
}
