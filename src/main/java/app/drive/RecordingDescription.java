/*
 * Describes one recording: its title, an end time that may be null, participants, direction, and
 * nested device, app and capture descriptions. The short constructor sets participants to the
 * shared list e2.v_2.d and direction to "unknown". The mask-checked constructor applies the same
 * two defaults when those fields were not decoded, so a record written without them reads back
 * equal.
 */
package app.drive;

import G.HashUtils;

import java.util.List;

public final class RecordingDescription {
    public static final RecordingDescriptionCompanion Companion = new RecordingDescriptionCompanion();
    /**
     * Only slot 2, participants, has an entry. RecordingDescriptionSerializer calls getValue on it
     * each time it handles that field.
     */
    public static final d2.e_2[] $childSerializers = {null, null, J1.v_2.T(d2.f_2.PUBLICATION, new D1.c_2(4)), null, null, null, null};
    public final String title;
    public final String endedAt;
    public final List participants;
    public final String direction;
    public final DeviceDescription device;
    public final AppDescription app;
    public final CaptureDescription capture;

    /**
     * Mask bits run 1, 2, 4, 8, 16, 32, 64 for fields 0 to 6. 115 is 1+2+16+32+64, so title,
     * endedAt, device, app and capture are required, while participants and direction may be
     * absent. A mask of 83, which lacks app, fails the check.
     */
    public RecordingDescription(int seenFields, String title, String endedAt, List participants, String direction, DeviceDescription device, AppDescription app, CaptureDescription capture) {
        if (115 != (seenFields & 115)) {
            P2.i.a(seenFields, 115, RecordingDescriptionSerializer.INSTANCE.d());
            throw null;
        }
        this.title = title;
        this.endedAt = endedAt;
        if ((seenFields & 4) == 0) {
            this.participants = e2.v_2.d;
        } else {
            this.participants = participants;
        }
        if ((seenFields & 8) == 0) {
            this.direction = "unknown";
        } else {
            this.direction = direction;
        }
        this.device = device;
        this.app = app;
        this.capture = capture;
    }

    public RecordingDescription(String title, String endedAt, DeviceDescription device, AppDescription app, CaptureDescription capture) {
        e2.v_2 emptyList = e2.v_2.d;
        s2.i.e(title, "title");
        this.title = title;
        this.endedAt = endedAt;
        this.participants = emptyList;
        this.direction = "unknown";
        this.device = device;
        this.app = app;
        this.capture = capture;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordingDescription)) {
            return false;
        }
        RecordingDescription recordingDescription = (RecordingDescription) obj;
        return s2.i.a(this.title, recordingDescription.title) && s2.i.a(this.endedAt, recordingDescription.endedAt) && s2.i.a(this.participants, recordingDescription.participants) && s2.i.a(this.direction, recordingDescription.direction) && s2.i.a(this.device, recordingDescription.device) && s2.i.a(this.app, recordingDescription.app) && s2.i.a(this.capture, recordingDescription.capture);
    }

    @Override
    public int hashCode() {
        int titleHash = this.title.hashCode() * 31;
        String endedAt = this.endedAt;
        // Folds the fields in declaration order with multiplier 31; a null endedAt counts as 0.
        return this.capture.hashCode() + ((this.app.hashCode() + ((this.device.hashCode() + HashUtils.combineHash((this.participants.hashCode() + ((titleHash + (endedAt == null ? 0 : endedAt.hashCode())) * 31)) * 31, 31, this.direction)) * 31)) * 31);
    }

    public String toString() {
        return "RecordingDescription(title=" + this.title + ", endedAt=" + this.endedAt + ", participants=" + this.participants + ", direction=" + this.direction + ", device=" + this.device + ", app=" + this.app + ", capture=" + this.capture + ")";
    }
}
