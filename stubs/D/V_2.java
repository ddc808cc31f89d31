// Stand-in for material3 ColorResourceHelper (minified): reads a colour resource from the Context.
package D;

import android.content.Context;

public final class V_2 {
    public static final V_2 a = new V_2();

    public long a(Context context, int colorRes) {
        return Z.x_2.b(context.getColor(colorRes) & 0xffffffffL);
    }
}
