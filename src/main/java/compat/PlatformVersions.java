/*
 * Holds SDK version checks. The static block sets BASE_SDK_VERSION to 0 and, on SDK 30 or newer,
 * passes four values to R0.a_2.e. isAtLeastCodename decides whether a preview build's codename has
 * reached a target codename, giving the known name BAKLAVA a fixed priority and comparing other
 * names alphabetically.
 */
package compat;

import android.os.Build;

import java.util.Locale;

import s2.i;

public abstract class PlatformVersions {
    public static final int BASE_SDK_VERSION;

    static {
        BASE_SDK_VERSION = 0;
        int sdkVersion = Build.VERSION.SDK_INT;
        // All four calls are guarded by the same SDK 30 test on one read of SDK_INT, so either all
        // four run or none do.
        if (sdkVersion >= 30) {
            R0.a_2.e(30);
        }
        if (sdkVersion >= 30) {
            R0.a_2.e(31);
        }
        if (sdkVersion >= 30) {
            R0.a_2.e(33);
        }
        if (sdkVersion >= 30) {
            R0.a_2.e(1000000);
        }
    }

    public static final boolean isAtLeastCodename(String targetCodename) {
        String buildCodename = Build.VERSION.CODENAME;
        i.e(buildCodename, "buildCodename");
        boolean atLeast = true;
        // A release build, whose codename is REL, always returns false; only preview builds reach
        // the comparison.
        if (!"REL".equals(buildCodename)) {
            Locale desiredLanguage = Locale.ROOT;
            String buildUpper = buildCodename.toUpperCase(desiredLanguage);
            i.d(buildUpper, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            Integer targetPriority = null;
            // known codenames get a fixed priority, others are compared alphabetically
            Integer buildPriority = buildUpper.equals("BAKLAVA") ? 0 : null;
            String targetUpper = targetCodename.toUpperCase(desiredLanguage);
            i.d(targetUpper, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            if (targetUpper.equals("BAKLAVA")) {
                targetPriority = 0;
            }
            // When both names are BAKLAVA, both priorities are 0, the less-than test fails, and
            // the result is true.
            if (buildPriority != null && targetPriority != null) {
                if (buildPriority.intValue() < targetPriority.intValue()) {
                    atLeast = false;
                }
                return atLeast;
            }
            // When neither name is known, the upper-cased names are compared as strings; a build
            // VANILLA against a target TIRAMISU gives true because V sorts after T.
            if (buildPriority == null && targetPriority == null) {
                String buildUpper2 = buildCodename.toUpperCase(desiredLanguage);
                i.d(buildUpper2, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                String targetUpper2 = targetCodename.toUpperCase(desiredLanguage);
                i.d(targetUpper2, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                if (buildUpper2.compareTo(targetUpper2) < 0) {
                    return false;
                }
                return true;
            }
            // Exactly one is known here; the target counts as reached only when the build is known.
            if (buildPriority == null) {
                return false;
            }
            return true;
        }
        return false;
    }
}
