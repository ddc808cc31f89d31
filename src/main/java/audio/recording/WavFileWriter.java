/*
 * Streams 16 kHz mono 16-bit PCM audio into a WAV file. writeSamples appends audio after the
 * 44-byte header and counts dataBytes. finish rewrites the header with the final sizes, syncs,
 * closes, moves the file to its destination and returns a WavResult. close is the fallback that
 * fixes the header in place when finish was not reached. Both set finalized, after which
 * writeSamples and finish throw and close does nothing.
 */
package audio.recording;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.security.NoSuchAlgorithmException;

import common.ErrorReporter;
import files.FileHasher;

public final class WavFileWriter implements AutoCloseable {
   public final File file;
   public boolean finalized;
   public long dataBytes;
   public final RandomAccessFile output;

   public WavFileWriter(File file) throws IOException {
      this.file = file;
      File parentFile = file.getParentFile();
      if (parentFile != null) {
         parentFile.mkdirs();
      }
      RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
      this.output = randomAccessFile;
      // Truncation drops old content. The 44 zero bytes reserve room for the header before its
      // first write. If either write fails, the file is closed before the error goes on.
      try {
         randomAccessFile.setLength(0L);
         randomAccessFile.write(new byte[44]);
         writeHeader();
      } catch (Throwable error) {
         randomAccessFile.close();
         throw error;
      }
   }

   public final synchronized void writeSamples(byte[] buffer, int byteCount) throws IOException {
      if (!(!this.finalized)) {
         throw new IllegalStateException("Check failed.");
      }
      if (!(byteCount >= 0 && byteCount <= buffer.length)) {
         throw new IllegalArgumentException("Failed requirement.");
      }
      // The offset comes from dataBytes, so after 3200 bytes the next chunk starts at 3244, just
      // past the header.
      this.output.seek(44 + this.dataBytes);
      this.output.write(buffer, 0, byteCount);
      this.dataBytes += byteCount;
   }

   public final synchronized WavResult finish(File destination) throws IOException, NoSuchAlgorithmException {
      if (!(!this.finalized)) {
         throw new IllegalStateException("Check failed.");
      }
      writeHeader();
      this.output.getFD().sync();
      this.output.close();
      this.finalized = true;
      File parentFile = destination.getParentFile();
      if (parentFile != null) {
         parentFile.mkdirs();
      }
      // At this point the file is already closed and finalized. A failed rename therefore leaves
      // the complete WAV at its original path, and a later close() does nothing.
      if (!this.file.renameTo(destination)) {
         throw new IllegalStateException("Unable to finalize recording");
      }
      // 32000 bytes of audio data per second
      return new WavResult(destination, this.dataBytes, (1000 * this.dataBytes) / 32000, FileHasher.hash(destination));
   }

   @Override
   public final void close() throws IOException {
      RandomAccessFile randomAccessFile = this.output;
      if (!this.finalized) {
         try {
            writeHeader();
         } catch (Throwable headerError) {
            ErrorReporter.report(headerError);
         }
         try {
            this.output.getFD().sync();
         } catch (Throwable syncError) {
            ErrorReporter.report(syncError);
         }
         randomAccessFile.close();
         this.finalized = true;
      }
   }

   // Writes the 44-byte PCM WAV header: 16 kHz, mono, 16-bit samples
   public final void writeHeader() throws IOException {
      RandomAccessFile randomAccessFile = this.output;
      randomAccessFile.seek(0L);
      randomAccessFile.writeBytes("RIFF");
      // The RIFF size counts everything after its own 8 bytes: the remaining 36 header bytes plus
      // the audio. Both sizes are capped at the largest unsigned 32-bit value, and the int cast
      // keeps those bits.
      long riffSize = this.dataBytes + 36;
      if (riffSize > 4294967295L) {
         riffSize = 4294967295L;
      }
      writeInt32LE((int) riffSize);
      randomAccessFile.writeBytes("WAVEfmt ");
      writeInt32LE(16);
      writeInt16LE(1);
      writeInt16LE(1);
      writeInt32LE(16000);
      // Byte rate is 16000 samples × 1 channel × 2 bytes = 32000, and block align is 2 bytes per
      // frame.
      writeInt32LE(32000);
      writeInt16LE(2);
      writeInt16LE(16);
      randomAccessFile.writeBytes("data");
      long dataSize = this.dataBytes;
      if (dataSize > 4294967295L) {
         dataSize = 4294967295L;
      }
      writeInt32LE((int) dataSize);
   }

   public final void writeInt32LE(int value) throws IOException {
      RandomAccessFile randomAccessFile = this.output;
      // Least significant byte first. write(int) keeps only the low 8 bits, so 16000 (0x3E80)
      // comes out as 80 3E 00 00.
      randomAccessFile.write(value & 255);
      randomAccessFile.write((value >>> 8) & 255);
      randomAccessFile.write((value >>> 16) & 255);
      randomAccessFile.write((value >>> 24) & 255);
   }

   public final void writeInt16LE(int value) throws IOException {
      RandomAccessFile randomAccessFile = this.output;
      randomAccessFile.write(value & 255);
      randomAccessFile.write((value >>> 8) & 255);
   }
}
