// Stand-in for an R8 API outline (minified): PackageManager.PackageInfoFlags.of(GET_SIGNING_CERTIFICATES), API 33+.
package A0;

import android.annotation.TargetApi;
import android.content.pm.PackageManager;

@TargetApi(33)
public final class a_2 {
    public static PackageManager.PackageInfoFlags b() {
        return PackageManager.PackageInfoFlags.of(PackageManager.GET_SIGNING_CERTIFICATES);
    }
}
