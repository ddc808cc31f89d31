// Stand-in for androidx.core.content.ContextCompat (minified): hands on to the real one.
package R0;

import android.content.Context;
import androidx.core.content.ContextCompat;

public final class b_2 {
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
