/*
 * Hands x2.e_2.b its stored fraction with the bounds 0 and 1 on each call of a().
 */
package app.recording.upload;

public final class ClampedFraction implements r2.a_2 {
    public final float fraction;

    public ClampedFraction(float fraction) {
        this.fraction = fraction;
    }

    @Override
    public final Object a() {
        return x2.e_2.b(this.fraction, 0.0f, 1.0f);
    }
}
