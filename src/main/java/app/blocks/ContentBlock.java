/*
 * Lets the composer run the theme scope again: g reapplies AppTheme.ApplyTheme to the stored
 * content with the composer it is handed.
 */
package app.blocks;

import app.recording.upload.AppTheme;

/** Recompose block of AppTheme.ApplyTheme: runs the theme again with the same content (kind 5 of a merged class). */
public final class ContentBlock implements r2.e_2 {
    private final O.d_2 content;
    private final int changed;

    public ContentBlock(O.d_2 content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object g(Object composer, Object ignored) {
        // changed | 1 sets the lowest flag bit before passing the flags on; the composer argument
        // must be a G.p_2.
        AppTheme.ApplyTheme(content, (G.p_2) composer, changed | 1);
        return d2.s_2.a;
    }
}
