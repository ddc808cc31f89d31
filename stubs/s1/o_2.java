// Stand-in for Room's MultiInstanceInvalidationClient (minified): only its fields, since nothing starts it.
package s1;

import android.content.Context;
import java.util.concurrent.atomic.AtomicBoolean;

public final class o_2 {
    public final AtomicBoolean e = new AtomicBoolean();
    public j_2 b;
    public R1.e_2 i_2;
    public f_2 g;
    public Object j;
    public int f;
    public n_2 k;
    public Context c;
}
