// Stand-in for material3 Text (minified): records a Text node in the stand-in composer; no drawing.
package D;

public final class P1_2 {
    public static void b(String text, S.m_2 modifier, long color, long fontSize, C0.m_2 fontWeight, long letterSpacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, z0.E_2 style, G.p_2 composer,
            int changed, int changed1, int defaults) {
        // Colour, size, weight, spacing, line, overflow and style arguments are dropped here,
        // while material3's Text applies them.
        G.p_2.Node node = composer.emit("Text", text);
        if (modifier != null) modifier.applyTo(node);
    }
}
