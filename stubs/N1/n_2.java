// Stand-in for ui-graphics PathBuilder (minified): keeps the node list; the geometry is ignored (nothing is drawn).
package N1;

import java.util.ArrayList;

public final class n_2 {
    public final ArrayList a = new ArrayList();

    public n_2(int kind) {}
    /**
     * Commands are dropped, so a stays empty; PathBuilder appends a node per call.
     */
    public void c() {}
    public void d(float x1, float y1, float x2, float y2, float x3, float y3) {}
    public void e(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {}
    public void f(float dx) {}
    public void g(float x, float y) {}
    public void h(float dx, float dy) {}
    public void i(float x, float y) {}
    public void k(float dx1, float dy1, float dx2, float dy2) {}
    public void m(float dy) {}
}
