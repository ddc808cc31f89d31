/*
 * Exercises the WAV writer and the recording state holder without Android. Raw 16-bit mono samples
 * at 16 kHz go into a .part file; finish writes the header, moves the file to its final name and
 * returns its data size, duration and SHA-256. close without finish must still leave a header that
 * matches the bytes written. The holder tests check its idle starting snapshot and that updates
 * replace it.
 */
package audio.recording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.recording.RecordingCategory;
import app.recording.RecordingProvider;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.security.MessageDigest;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RecordingFilesTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    private static ByteBuffer header(File file) throws Exception {
        // Reads the whole file so header fields can be read at absolute offsets, little-endian as
        // WAV requires.
        return ByteBuffer.wrap(Files.readAllBytes(file.toPath())).order(ByteOrder.LITTLE_ENDIAN);
    }

    @Test
    public void finishWritesHeaderRenamesAndHashes() throws Exception {
        File part = new File(folder.getRoot(), "rec/a.wav.part");
        File done = new File(folder.getRoot(), "out/a.wav");
        WavFileWriter writer = new WavFileWriter(part);
        // The second argument is the number of bytes taken from the array. 32000 + 16000 bytes at
        // 32000 bytes per second is 1.5 s, which gives the 1500 ms expected below.
        writer.writeSamples(new byte[32000], 32000);
        byte[] tail = new byte[16000];
        // Marking the first byte of the second chunk lets the check at offset 44 + 32000 prove
        // that chunks are appended in order, directly after the 44-byte header.
        tail[0] = 7;
        writer.writeSamples(tail, 16000);
        WavResult result = writer.finish(done);

        assertFalse(part.exists());
        // The file is 44 header bytes plus 48000 data bytes. The RIFF size at offset 4 is the file
        // length minus 8, which is 48036, and the data size at offset 40 is 48000.
        assertEquals(48044, done.length());
        ByteBuffer h = header(done);
        byte[] tag = new byte[4];
        h.get(0, tag);
        assertEquals("RIFF", new String(tag, "US-ASCII"));
        h.get(8, tag);
        assertEquals("WAVE", new String(tag, "US-ASCII"));
        assertEquals(48036, h.getInt(4));
        assertEquals(1, h.getShort(20)); // PCM
        assertEquals(1, h.getShort(22)); // mono
        assertEquals(16000, h.getInt(24));
        assertEquals(32000, h.getInt(28));
        assertEquals(16, h.getShort(34));
        assertEquals(48000, h.getInt(40));
        assertEquals(7, h.get(44 + 32000));

        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(Files.readAllBytes(done.toPath()))) {
            hex.append(String.format("%02x", b));
        }
        // The result holds the final file, the data byte count, the duration in ms and the hex
        // SHA-256 of the whole file, header included.
        assertEquals(new WavResult(done, 48000, 1500, hex.toString()), result);
        // After finish, the writer rejects further samples, yet close still works afterwards.
        assertThrows(IllegalStateException.class, () -> writer.writeSamples(new byte[2], 2));
        writer.close();
    }

    @Test
    public void closeWithoutFinishLeavesMatchingSizes() throws Exception {
        File part = new File(folder.getRoot(), "b.wav.part");
        WavFileWriter writer = new WavFileWriter(part);
        // Only the first 10 of the 100 bytes are written. A count of 0 writes nothing, and a count
        // of 5 from a 4-byte array is rejected.
        writer.writeSamples(new byte[100], 10);
        writer.writeSamples(new byte[4], 0);
        assertThrows(IllegalArgumentException.class, () -> writer.writeSamples(new byte[4], 5));
        writer.close();
        writer.close();
        // A second close changes nothing. The header records 10 data bytes, for 54 bytes in all
        // and a RIFF size of 46.
        assertEquals(54, part.length());
        assertEquals(46, header(part).getInt(4));
        assertEquals(10, header(part).getInt(40));
    }

    @Test
    public void closeReportsHeaderFailureInsteadOfThrowing() throws Exception {
        WavFileWriter writer = new WavFileWriter(folder.newFile("c.wav.part"));
        // Closing the underlying stream makes the header write inside close fail. close must
        // absorb that failure and still mark the writer finalized.
        writer.output.close();
        writer.close();
        assertTrue(writer.finalized);
    }

    @Test
    public void stateHolderStartsIdleAndTakesSnapshots() {
        // The holder is static and shared across the JVM, so this idle default can only be seen
        // before any update. That is why it is checked first.
        assertEquals(new RecordingSnapshot(false, null, RecordingCategory.VOICE, RecordingProvider.MANUAL, 0L, 0f, null, null),
                RecordingStateHolder.state.getValue());
        RecordingSnapshot recording = new RecordingSnapshot(true, "id", RecordingCategory.CALL, RecordingProvider.MANUAL, 5L, 0.5f, "w", null);
        RecordingStateHolder.updateSnapshot(recording);
        assertSame(recording, RecordingStateHolder.state.getValue());
        // state and stateWrapper both expose the very object that was passed in.
        assertSame(recording, RecordingStateHolder.stateWrapper.getValue());
        // A snapshot built by the seven-argument constructor from nulls and zero must come out
        // inactive.
        RecordingStateHolder.updateSnapshot(new RecordingSnapshot(null, null, null, 0L, null, null, 255));
        assertFalse(((RecordingSnapshot) RecordingStateHolder.stateWrapper.getValue()).active);
        // The eight-argument constructor rejects a null category with NullPointerException.
        assertThrows(NullPointerException.class, () -> new RecordingSnapshot(true, null, null, RecordingProvider.MANUAL, 0, 0f, null, null));
    }
}
