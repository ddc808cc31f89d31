// Stand-in for androidx.compose.ui.platform ContentCaptureSessionCompat (minified): holds the platform session and
// its host view.
package s0;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class a_2 {
    public final ContentCaptureSession a;
    public final View b;

    public a_2(ContentCaptureSession session, View host) {
        this.a = session;
        this.b = host;
    }
}
