// Stand-in for androidx.compose.ui.platform.AndroidComposeView (minified): the owner view that holds focus.
package q0;

import android.content.Context;
import android.view.View;

public class s_2 extends View {
    public s_2(Context context) {
        super(context);
    }
}
