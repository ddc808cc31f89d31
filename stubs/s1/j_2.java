// Stand-in for Room's InvalidationTracker (minified): i_2 the multi-instance client (never started here, so null),
// e the observer-map lock, d the observer map, c the trigger tracker.
package s1;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class j_2 {
    public o_2 i_2;
    public final ReentrantLock e = new ReentrantLock();
    public final Map<Object, Object> d = new HashMap<>();
    public final X_2 c = new X_2();
}
