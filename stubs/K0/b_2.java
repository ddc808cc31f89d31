// Stand-in for ui-unit Density (minified): converts px to dp.
package K0;

public final class b_2 {
    private final float density;

    public b_2(float density) { this.density = density; }

    public float d0(int px) { return px / density; }
}
