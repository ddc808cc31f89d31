/*
 * Immutable value describing one moment of a recording: whether it is active, its id, category,
 * provider, start time, input level, and optional warning and error text. The mask constructor
 * works out each argument from its bits and passes them to the full constructor. equals, hashCode
 * and toString all cover the same eight fields.
 */
package audio.recording;

import util.HashUtils;

import app.recording.RecordingCategory;
import app.recording.RecordingProvider;

import lang.Checks;

public final class RecordingSnapshot {
   public final boolean active;
   public final String captureWarning;
   public final RecordingCategory category;
   public final String error;
   public final float level;
   public final RecordingProvider provider;
   public final String recordingId;
   public final long startedAtEpochMs;

   public RecordingSnapshot(boolean active, String recordingId, RecordingCategory category, RecordingProvider provider, long startedAtEpochMs, float level, String captureWarning, String error) {
      // Only category and provider pass through this check. recordingId, captureWarning and error
      // may be null, and equals and hashCode handle null for them explicitly.
      Checks.checkNotNullParameter(category, "category");
      Checks.checkNotNullParameter(provider, "provider");
      this.active = active;
      this.recordingId = recordingId;
      this.category = category;
      this.provider = provider;
      this.startedAtEpochMs = startedAtEpochMs;
      this.level = level;
      this.captureWarning = captureWarning;
      this.error = error;
   }

   // Each set bit of defaultsMask replaces the matching argument with its default; the level always starts at 0
   public RecordingSnapshot(String recordingId, RecordingCategory category, RecordingProvider provider, long startedAtEpochMs, String captureWarning, String error, int defaultsMask) {
      // Bit 1 set makes active false; bit 1 clear makes it true. Example: mask 255 gives an
      // inactive snapshot with a null id, VOICE, MANUAL, start 0, level 0 and null warning and
      // error. Mask 0 keeps every given argument and sets active to true.
      this((defaultsMask & 1) == 0, (defaultsMask & 2) != 0 ? null : recordingId, (defaultsMask & 4) != 0 ? RecordingCategory.VOICE : category, (defaultsMask & 8) != 0 ? RecordingProvider.MANUAL : provider, (defaultsMask & 16) != 0 ? 0L : startedAtEpochMs, 0.0F, (defaultsMask & 64) != 0 ? null : captureWarning, (defaultsMask & 128) != 0 ? null : error);
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof RecordingSnapshot)) {
         return false;
      }
      RecordingSnapshot recordingSnapshot = (RecordingSnapshot) obj;
      if (this.active != recordingSnapshot.active) {
         return false;
      }
      // Float.compare makes two NaN levels equal and tells 0.0 from -0.0. Category and provider
      // are compared by reference.
      return Checks.areEqual(this.recordingId, recordingSnapshot.recordingId) && this.category == recordingSnapshot.category && this.provider == recordingSnapshot.provider && this.startedAtEpochMs == recordingSnapshot.startedAtEpochMs && Float.compare(this.level, recordingSnapshot.level) == 0 && Checks.areEqual(this.captureWarning, recordingSnapshot.captureWarning) && Checks.areEqual(this.error, recordingSnapshot.error);
   }

   @Override
   public final int hashCode() {
      int activeHash = Boolean.hashCode(this.active) * 31;
      String recordingId = this.recordingId;
      // Each step adds one field's hash to the running total and multiplies by 31, in field order,
      // with a null string counted as 0.
      int idHash = (activeHash + (recordingId == null ? 0 : recordingId.hashCode())) * 31;
      int categoryHash = (idHash + this.category.hashCode()) * 31;
      int levelHash = HashUtils.hashFloat(this.level, HashUtils.hashLong(this.startedAtEpochMs, (categoryHash + this.provider.hashCode()) * 31, 31), 31);
      String captureWarning = this.captureWarning;
      int warningHash = (levelHash + (captureWarning == null ? 0 : captureWarning.hashCode())) * 31;
      String error = this.error;
      return warningHash + (error != null ? error.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "RecordingSnapshot(active=" + this.active + ", recordingId=" + this.recordingId + ", category=" + this.category + ", provider=" + this.provider + ", startedAtEpochMs=" + this.startedAtEpochMs + ", level=" + this.level + ", captureWarning=" + this.captureWarning + ", error=" + this.error + ")";
   }
}
