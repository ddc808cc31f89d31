/*
 * Describes the device by manufacturer, model and Android release string, either taken from the
 * running device's android.os.Build values or rebuilt from decoded data. All three fields are
 * required, and equality, hashing and the text form cover every field.
 */
package app.drive;

import G.HashUtils;

import android.os.Build;

public final class DeviceDescription {
    public static final DeviceDescriptionCompanion Companion = new DeviceDescriptionCompanion();
    public final String manufacturer;
    public final String model;
    public final String androidVersion;

    /**
     * Bits 1, 2 and 4 stand for manufacturer, model and androidVersion. Any mask whose low three
     * bits are not all set, such as 3 when android_version is missing, stops construction through
     * P2.i.a and a thrown exception.
     */
    public DeviceDescription(int seenFields, String manufacturer, String model, String androidVersion) {
        if (7 != (seenFields & 7)) {
            P2.i.a(seenFields, 7, DeviceDescriptionSerializer.INSTANCE.d());
            throw null;
        }
        this.manufacturer = manufacturer;
        this.model = model;
        this.androidVersion = androidVersion;
    }

    public DeviceDescription() {
        // Build.VERSION.RELEASE is the user-visible release string, not the numeric API level.
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String androidVersion = Build.VERSION.RELEASE;
        s2.i.e(manufacturer, "manufacturer");
        s2.i.e(model, "model");
        s2.i.e(androidVersion, "androidVersion");
        this.manufacturer = manufacturer;
        this.model = model;
        this.androidVersion = androidVersion;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceDescription)) {
            return false;
        }
        DeviceDescription deviceDescription = (DeviceDescription) obj;
        return s2.i.a(this.manufacturer, deviceDescription.manufacturer) && s2.i.a(this.model, deviceDescription.model) && s2.i.a(this.androidVersion, deviceDescription.androidVersion);
    }

    @Override
    public int hashCode() {
        return this.androidVersion.hashCode() + HashUtils.combineHash(this.manufacturer.hashCode() * 31, 31, this.model);
    }

    public String toString() {
        return HashUtils.appendAndFinish(new StringBuilder("DeviceDescription(manufacturer=").append(this.manufacturer).append(", model=").append(this.model)
                .append(", androidVersion="), this.androidVersion, ")");
    }
}
