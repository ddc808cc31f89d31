// Stand-in for Room's InvalidationTracker.Observer (minified): a map key only.
package R1;

public class e_2 {
}
