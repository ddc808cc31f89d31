// Stand-in for merged androidx.core Api30Impl helpers (minified): e hands on to SdkExtensions.getExtensionVersion.
package R0;

import android.os.ext.SdkExtensions;

public final class a_2 {
    public static int e(int extension) {
        return SdkExtensions.getExtensionVersion(extension);
    }
}
