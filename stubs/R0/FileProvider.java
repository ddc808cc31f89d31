// Stand-in for the private statics getPathStrategy and removeTrailingSlash of androidx.core.content.FileProvider (it
// does not shadow that class): reads the provider's FILE_PROVIDER_PATHS meta-data like it, else {"updates" -> cache/updates}.
package R0;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import java.io.File;
import java.io.IOException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class FileProvider {
    /** Read afresh on each call (the real one caches per authority; a new test app has a new cache directory). */
    public static c_2 c(Context context, String authority) {
        c_2 strategy = new c_2(authority);
        try {
            readRoots(context, authority, strategy);
        } catch (IOException | XmlPullParserException error) {
            throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", error);
        }
        return strategy;
    }

    public static String a(String path) {
        return path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }

    private static void readRoots(Context context, String authority, c_2 strategy) throws IOException, XmlPullParserException {
        PackageManager pm = context.getPackageManager();
        ProviderInfo info = pm.resolveContentProvider(authority, PackageManager.GET_META_DATA);
        XmlResourceParser in = info == null ? null : info.loadXmlMetaData(pm, "android.support.FILE_PROVIDER_PATHS");
        // The real FileProvider throws IllegalArgumentException when the provider or its meta-data
        // is missing; this stub falls back to the one updates root instead.
        if (in == null) {
            strategy.b.put("updates", new File(context.getCacheDir(), "updates").getCanonicalFile());
            return;
        }
        for (int type; (type = in.next()) != XmlPullParser.END_DOCUMENT; ) {
            if (type != XmlPullParser.START_TAG) {
                continue;
            }
            File target;
            switch (in.getName()) {
                case "root-path": target = new File("/"); break;
                case "files-path": target = context.getFilesDir(); break;
                case "cache-path": target = context.getCacheDir(); break;
                case "external-files-path": target = context.getExternalFilesDir(null); break;
                case "external-cache-path": target = context.getExternalCacheDir(); break;
                default: target = null;
            }
            String name = in.getAttributeValue(null, "name");
            String path = in.getAttributeValue(null, "path");
            // A nameless root is skipped here, while the real addRoot throws for an empty name;
            // external-path tags are ignored here.
            if (target != null && name != null) {
                strategy.b.put(name, (path == null ? target : new File(target, path)).getCanonicalFile());
            }
        }
    }
}
