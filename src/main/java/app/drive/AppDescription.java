/*
 * Holds the package name, version name and version code that are written out as one record, with a
 * fixed default set and an equality, hash and text form built from all three fields. Decoded
 * values come in through the mask-checked constructor, which AppDescriptionSerializer calls after
 * reading.
 */
package app.drive;

import G.HashUtils;

public final class AppDescription {
    public static final AppDescriptionCompanion Companion = new AppDescriptionCompanion();
    public final String packageName;
    public final String versionName;
    public final int versionCode;

    /**
     * seenFields has one bit per decoded field: 1 for package, 2 for version name, 4 for version
     * code. All three are required, so a mask such as 5, with version_name absent, makes the
     * constructor call P2.i.a and then throw instead of building the object.
     */
    public AppDescription(int seenFields, int versionCode, String packageName, String versionName) {
        if (7 != (seenFields & 7)) {
            P2.i.a(seenFields, 7, AppDescriptionSerializer.INSTANCE.d());
            throw null;
        }
        this.packageName = packageName;
        this.versionName = versionName;
        this.versionCode = versionCode;
    }

    public AppDescription() {
        this.packageName = "com.example.meetingmemory";
        this.versionName = "1.0.0";
        this.versionCode = 1;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppDescription)) {
            return false;
        }
        AppDescription appDescription = (AppDescription) obj;
        return s2.i.a(this.packageName, appDescription.packageName) && s2.i.a(this.versionName, appDescription.versionName) && this.versionCode == appDescription.versionCode;
    }

    @Override
    public int hashCode() {
        int partialHash = HashUtils.combineHash(this.packageName.hashCode() * 31, 31, this.versionName);
        return Integer.hashCode(this.versionCode) + partialHash;
    }

    public String toString() {
        return "AppDescription(packageName=" + this.packageName + ", versionName=" + this.versionName + ", versionCode=" + this.versionCode + ")";
    }
}
