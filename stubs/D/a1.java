// Stand-in for material3 progress indicators (minified): records a Progress node (no value when indeterminate).
package D;

public final class a1 {
    public static void a(S.m_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap, G.p_2 composer,
            int changed) {
        composer.emit("Progress", null);
    }

    public static void b(r2.a_2 progress, S.m_2 modifier, long color, long trackColor, int strokeCap, float gapSize,
            Object drawStopIndicator, G.p_2 composer, int changed) {
        // Reads progress once, unclamped, while composing; material3 reads it when drawing.
        composer.emit("Progress", null).progress = ((Number) progress.a()).floatValue();
    }
}
