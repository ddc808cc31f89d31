/*
 * Bottom bar slot of the scaffold: when wide is false it emits a BottomBar node holding the same
 * items the side rail builds, one per Destination.
 */
package app.recording.upload;

/** The bottom navigation bar, shown only when the window is narrower than 760 dp (the side rail serves wide ones). */
public final class BottomBarContent implements r2.e_2 {
    private final boolean wide;
    private final G.Y_2 destinationState;

    public BottomBarContent(boolean wide, G.Y_2 destinationState) {
        this.wide = wide;
        this.destinationState = destinationState;
    }

    @Override
    public Object g(Object composerArg, Object changed) {
        G.p_2 composer = (G.p_2) composerArg;
        // Wide windows emit nothing here, leaving navigation to the rail.
        if (!wide) {
            composer.open("BottomBar", null);
            SideRailContent.items(destinationState, composer);
            composer.close();
        }
        return d2.s_2.a;
    }
}
