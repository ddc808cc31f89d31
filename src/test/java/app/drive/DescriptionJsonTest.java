/*
 * Checks the JSON shapes of the recording description and the update manifest through one shared
 * Json instance: the exact text on encoding, the field values on decoding, and which keys may be
 * left out. The description uses snake_case keys and nested device, app and capture objects, while
 * the manifest keeps camelCase keys. A missing required key must raise a SerializationException
 * whose message names that key.
 */
package app.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.update.UpdateManifest;
import java.util.Arrays;
import java.util.Collections;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;
import org.junit.Test;

public class DescriptionJsonTest {
    /**
     * Taken from Sha256Util, so this class and the Drive upload tests decode with one
     * configuration.
     */
    private static final Json JSON = Sha256Util.JSON.json;
    /**
     * Sixty-four hex characters, the length of a SHA-256 hex digest; used for both hash fields.
     */
    private static final String SHA = "ab".repeat(32);
    /**
     * Left without its closing brace, so each test can append release notes, close it at once, or
     * cut a key out first.
     */
    private static final String MANIFEST = "{\"schemaVersion\":1,\"packageName\":\"com.bartslingerland.meetingmemory\",\"versionName\":\"2.0\","
            + "\"versionCode\":2,\"minimumSdk\":29,\"releasedAt\":\"2026-01-01T00:00:00Z\",\"sha256\":\"" + SHA + "\",\"sizeBytes\":12345,"
            + "\"signingCertificateSha256\":\"" + SHA + "\",\"downloadUrl\":\"https://updates.example/app.apk\"";

    @Test
    public void recordingDescriptionRoundTripsWithSnakeCaseKeys() {
        RecordingDescription description = new RecordingDescription("Weekly sync", null,
                new DeviceDescription(7, "Google", "Pixel 8", "15"), new AppDescription(), new CaptureDescription("mic", null));
        // The expected text shows that a null ended_at is still written, while a null capture
        // warning and the defaulted participants and direction are left out.
        String json = JSON.encodeToString(RecordingDescription.Companion.serializer(), description);
        assertEquals("{\"title\":\"Weekly sync\",\"ended_at\":null,"
                + "\"device\":{\"manufacturer\":\"Google\",\"model\":\"Pixel 8\",\"android_version\":\"15\"},"
                + "\"app\":{\"package_name\":\"com.example.meetingmemory\",\"version_name\":\"1.0.0\",\"version_code\":1},"
                + "\"capture\":{\"topology\":\"mic\"}}", json);
        // Decoding the text must give back an equal object, so nothing the encoder wrote is lost.
        assertEquals(description, JSON.decodeFromString(RecordingDescription.Companion.serializer(), json));

        String full = "{\"title\":\"t\",\"ended_at\":\"2026-01-01T10:00:00Z\",\"participants\":[\"Ann\",\"Bo\"],\"direction\":\"outgoing\","
                + "\"device\":{\"manufacturer\":\"m\",\"model\":\"x\",\"android_version\":\"15\"},"
                + "\"app\":{\"package_name\":\"p\",\"version_name\":\"1\",\"version_code\":3},\"capture\":{\"topology\":\"mic\",\"warning\":\"w\"}}";
        RecordingDescription decoded = (RecordingDescription) JSON.decodeFromString(RecordingDescription.Companion.serializer(), full);
        assertEquals(Arrays.asList("Ann", "Bo"), decoded.participants);
        assertEquals("w", decoded.capture.warning);
        assertEquals(3, decoded.app.versionCode);
        // Re-encoding the full form must reproduce the input character for character, so keys come
        // out in the order title, ended_at, participants, direction, device, app, capture.
        assertEquals(full, JSON.encodeToString(RecordingDescription.Companion.serializer(), decoded));
    }

    @Test
    public void recordingDescriptionWithoutRequiredKeyIsRefused() {
        String noDevice = "{\"title\":\"t\",\"ended_at\":null,\"app\":{\"package_name\":\"p\",\"version_name\":\"1\",\"version_code\":1},"
                + "\"capture\":{\"topology\":\"mic\"}}";
        SerializationException error = assertThrows(SerializationException.class,
                () -> JSON.decodeFromString(RecordingDescription.Companion.serializer(), noDevice));
        // The message must quote the missing key; it is also passed as the assertion text, so a
        // failure prints it.
        assertTrue(error.getMessage(), error.getMessage().contains("'device'"));
        // This case puts device back but drops ended_at, which may hold null yet must still be
        // present.
        assertThrows(SerializationException.class, () -> JSON.decodeFromString(RecordingDescription.Companion.serializer(),
                noDevice.replace("\"ended_at\":null,", "").replace("\"app\"", "\"device\":{\"manufacturer\":\"m\",\"model\":\"x\",\"android_version\":\"1\"},\"app\"")));
    }

    @Test
    public void updateManifestDecodesWithAndWithoutNotes() {
        UpdateManifest manifest = (UpdateManifest) JSON.decodeFromString(UpdateManifest.Companion.serializer(),
                MANIFEST + ",\"releaseNotes\":[\"Fixes\",\"Faster start\"]}");
        assertEquals(new UpdateManifest(2047, 1, "com.bartslingerland.meetingmemory", "2.0", 2, 29, "2026-01-01T00:00:00Z", SHA,
                12345L, SHA, "https://updates.example/app.apk", Arrays.asList("Fixes", "Faster start")), manifest);
        UpdateManifest noNotes = (UpdateManifest) JSON.decodeFromString(UpdateManifest.Companion.serializer(), MANIFEST + "}");
        // An absent releaseNotes key decodes to an empty list, not to null.
        assertEquals(Collections.emptyList(), noNotes.releaseNotes);
        assertEquals(12345L, noNotes.sizeBytes);
        // An empty notes list is left out on encoding, so the output equals the input that had no
        // notes.
        assertEquals(MANIFEST + "}", JSON.encodeToString(UpdateManifest.Companion.serializer(), noNotes));

        // Dropping downloadUrl must fail, and the message must name the key.
        SerializationException error = assertThrows(SerializationException.class, () -> JSON.decodeFromString(
                UpdateManifest.Companion.serializer(), MANIFEST.replace(",\"downloadUrl\":\"https://updates.example/app.apk\"", "") + "}"));
        assertTrue(error.getMessage(), error.getMessage().contains("downloadUrl"));
    }
}
