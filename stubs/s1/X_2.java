// Stand-in for Room's TriggerBasedInvalidationTracker (minified): h its observed-table states, whose c tells
// whether removing an observer changes the triggers (no tables are observed here).
package s1;

public final class X_2 {
    public final States h = new States();

    public static final class States {
        public boolean c(int[] tableIds) {
            return false;
        }
    }
}
