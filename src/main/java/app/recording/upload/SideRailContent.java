/*
 * Navigation items shared by rail and bottom bar: items emits one Item node per Destination in
 * enum order, labels it and wires its click to write that destination into the shared state. f is
 * the rail's entry point and passes on no scope or flags.
 */
package app.recording.upload;

/** The side rail's items: one per Destination; choosing one writes it to the destination state. */
public final class SideRailContent implements r2.f_2 {
    private final G.Y_2 destinationState;

    public SideRailContent(int kind, G.Y_2 destinationState) {
        this.destinationState = destinationState;
    }

    @Override
    public Object f(Object scope, Object composer, Object changed) {
        items(destinationState, (G.p_2) composer);
        return d2.s_2.a;
    }

    /** Also the bottom bar's items; the current destination's item is checked. */
    static void items(G.Y_2 destinationState, G.p_2 composer) {
        for (Destination destination : Destination.values()) {
            G.p_2.Node item = composer.open("Item", null);
            // Compared by identity with the state's current value, so exactly one item is checked
            // while the state holds a Destination.
            item.checked = destination == destinationState.getValue();
            // The lambda captures this pass's destination, so tapping SETTINGS writes SETTINGS,
            // not the last value iterated.
            item.onClick = () -> {
                destinationState.setValue(destination);
                return d2.s_2.a;
            };
            D.P1_2.b(destination.label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            composer.close();
        }
    }
}
