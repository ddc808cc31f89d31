/*
 * Immutable outcome of a finished WAV recording: the final file, its audio byte count, its
 * duration in milliseconds and a hash string. equals, hashCode and toString all cover these four
 * fields.
 */
package audio.recording;

import util.HashUtils;

import java.io.File;

import lang.Checks;

public final class WavResult {
   public final File file;
   public final long dataBytes;
   public final long durationMs;
   public final String sha256;

   public WavResult(File file, long dataBytes, long durationMs, String sha256) {
      // Only sha256 passes through this check; file is stored as given.
      Checks.checkNotNullParameter(sha256, "sha256");
      this.file = file;
      this.dataBytes = dataBytes;
      this.durationMs = durationMs;
      this.sha256 = sha256;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof WavResult)) {
         return false;
      }
      WavResult wavResult = (WavResult) obj;
      return Checks.areEqual(this.file, wavResult.file) && this.dataBytes == wavResult.dataBytes && this.durationMs == wavResult.durationMs && Checks.areEqual(this.sha256, wavResult.sha256);
   }

   @Override
   public final int hashCode() {
      // Chains the hashes of file, dataBytes and durationMs with a multiplier of 31, then adds the
      // hash string's own hash code.
      return this.sha256.hashCode() + HashUtils.hashLong(this.durationMs, HashUtils.hashLong(this.dataBytes, this.file.hashCode() * 31, 31), 31);
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("WavResult(file=");
      sb.append(this.file);
      sb.append(", dataBytes=");
      sb.append(this.dataBytes);
      sb.append(", durationMs=");
      sb.append(this.durationMs);
      sb.append(", sha256=");
      return HashUtils.appendAndToString(sb, this.sha256, ")");
   }
}
