// Stand-in for material3 Icon (minified): records an Icon node with the vector's name.
package D;

public final class t0_2 {
    public static void a(e0.e_2 imageVector, String contentDescription, S.m_2 modifier, long tint, G.p_2 composer,
            int changed, int defaults) {
        G.p_2.Node node = composer.emit("Icon", null);
        node.icon = imageVector.a;
        node.description = contentDescription;
    }
}
