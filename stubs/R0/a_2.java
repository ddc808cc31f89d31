// Stand-in for merged androidx Api30Impl helpers (minified): e hands on to SdkExtensions.getExtensionVersion, j to
// View.setImportantForContentCapture.
package R0;

import android.os.ext.SdkExtensions;
import android.view.View;

public final class a_2 {
    public static int e(int extension) {
        return SdkExtensions.getExtensionVersion(extension);
    }

    public static void j(View view) {
        view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
    }
}
