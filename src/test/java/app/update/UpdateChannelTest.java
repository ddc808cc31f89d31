/*
 * Drives the update client's check and download steps against a local stub server whose files live
 * in a temporary folder. Each test writes latest.json and APK files into that folder, runs
 * CheckForUpdate or DownloadAndVerifyUpdate directly on the test thread, and then inspects the
 * result, the requests the server received and the app's cache folder. start gives every test a
 * new server, Application and UpdateClient, and stop closes the server. The download test builds a
 * real signed APK with the external aapt and apksigner tools and marks the installed app as signed
 * by the same certificate, so the platform's signature check can pass.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import stubserver.StubServer;
import updater.UpdateClient;

/** Checking the update channel, then downloading and verifying the APK, against the stub server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ApkHost.PlainFileFd.class, ApkHost.PlatformSigningInfo.class})
public class UpdateChannelTest {
    // All download URLs are built on this base. The request assertion shows that the check fetches
    // latest.json under its /stable/ path, while publish writes that file at the root of the
    // temporary folder.
    private static final String CHANNEL = "https://meeting-memory-updates.example/stable/";
    // This is the path, relative to the app's cache folder, where a finished download must end up;
    // its .part sibling must not remain afterwards.
    private static final File APK = new File("updates/meeting-memory-2.apk");

    // JUnit deletes this folder after each test, so manifests and APKs never carry over from one
    // test to the next.
    @Rule public TemporaryFolder channel = new TemporaryFolder();
    private StubServer server;
    private Application app;
    private UpdateClient client;

    @Before
    public void start() throws Exception {
        server = new StubServer(channel.getRoot()).start();
        app = RuntimeEnvironment.getApplication();
        client = new UpdateClient(app);
    }

    @After
    public void stop() throws IOException {
        server.close();
    }

    @Test
    public void checkOffersOnlyANewerVersion() {
        // Version 2 comes back as Available, wrapping that same manifest, while version 1 gives
        // UpToDate, so the installed app's versionCode must lie between the two. The value "ab"
        // repeated 32 times is 64 hex characters, the length of a SHA-256 digest. It is never
        // compared with real bytes here, because a check downloads nothing.
        UpdateManifest newer = publish(manifest(2, app.getPackageName(), CHANNEL + "app.apk", 10, "ab".repeat(32)));
        assertEquals(new Available(newer), check());
        publish(manifest(1, app.getPackageName(), CHANNEL + "app.apk", 10, "ab".repeat(32)));
        assertSame(UpToDate.INSTANCE, check());
        // Each check makes exactly one request, and that request goes to the channel's
        // latest.json, not to the APK URL.
        assertEquals(2, server.requests.size());
        assertEquals("/stable/latest.json", server.requests.get(0).getPath());
    }

    @Test
    public void checkReportsTheHttpStatus() {
        publish(manifest(2, app.getPackageName(), CHANNEL + "app.apk", 10, "ab".repeat(32)));
        // The next latest.json request fails with status 503 even though a valid manifest is
        // published, so the error message must carry that code.
        server.failNext("/stable/latest.json", 503, 1);
        assertEquals("Update check failed (503).", assertThrows(IllegalStateException.class, this::check).getMessage());
    }

    @Test
    public void checkRefusesAnotherAppAndPlainHttp() {
        // Each rejection is set up by republishing. Both a foreign package name and an http
        // download URL must fail inside the check itself, with IllegalArgumentException.
        publish(manifest(2, "com.example.other", CHANNEL + "app.apk", 10, "ab".repeat(32)));
        assertEquals("The update is for a different app.", assertThrows(IllegalArgumentException.class, this::check).getMessage());
        publish(manifest(2, app.getPackageName(), "http://meeting-memory-updates.example/stable/app.apk", 10, "ab".repeat(32)));
        assertEquals("The update download must use HTTPS.", assertThrows(IllegalArgumentException.class, this::check).getMessage());
    }

    @Test
    public void downloadVerifiesTheApkAndHandsItToTheInstaller() throws Exception {
        // The built APK has the manifest's package name and versionCode, and its signer is the
        // same certificate that signAsRelease installs below.
        byte[] apk = buildSignedApk(app.getPackageName(), 2);
        Files.write(new File(channel.getRoot(), "app-2.apk").toPath(), apk);
        // Size and hash are taken from the exact bytes served, so only the package and signature
        // checks can decide the outcome.
        UpdateManifest manifest = manifest(2, app.getPackageName(), CHANNEL + "app-2.apk", apk.length, sha256(apk));
        ApkHost.signAsRelease(app);
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        List<Object> progress = new ArrayList<>();

        // The cast makes any other UpdateState fail the test, and progress keeps the reports in
        // the order they were made.
        Ready ready = (Ready) download(manifest, progress);
        // The last report is 100, there is at least one earlier report, and every earlier report
        // is below 100. So 100 is reported exactly once, at the end.
        assertEquals(100, progress.get(progress.size() - 1));
        assertTrue(progress.toString(), progress.size() > 1 && progress.subList(0, progress.size() - 1).stream().allMatch(p -> (Integer) p < 100));
        // The finished APK must exist in the cache folder, with no .part file left beside it.
        assertTrue(new File(app.getCacheDir(), APK.getPath()).isFile());
        assertFalse(new File(app.getCacheDir(), APK.getPath() + ".part").exists());
        assertEquals("android.intent.action.INSTALL_PACKAGE", ready.intent.getAction());
        // The installer receives a content URI under the authority made of the package name plus
        // .files, and the read grant flag must be set on the intent.
        assertEquals("content://" + app.getPackageName() + ".files/updates/meeting-memory-2.apk", ready.intent.getData().toString());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, ready.intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);

        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(false);
        // The same download, run with install permission withdrawn, must return the
        // unknown-app-sources settings screen addressed to this package.
        NeedsInstallPermission needs = (NeedsInstallPermission) download(manifest, new ArrayList<>());
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", needs.settingsIntent.getAction());
        assertEquals("package:" + app.getPackageName(), needs.settingsIntent.getData().toString());
    }

    @Test
    public void downloadOfTheWrongSizeOrHashLeavesNoApk() throws Exception {
        byte[] body = "not the release".getBytes();
        Files.write(new File(channel.getRoot(), "app-2.apk").toPath(), body);
        // The served body "not the release" is 15 bytes, but the manifest claims 16, so the size
        // check fails even though the hash matches.
        UpdateManifest longer = manifest(2, app.getPackageName(), CHANNEL + "app-2.apk", body.length + 1, sha256(body));
        assertEquals("The downloaded APK size does not match the signed release manifest.",
                assertThrows(IllegalStateException.class, () -> download(longer, new ArrayList<>())).getMessage());
        // A failed size check must leave no finished APK behind.
        assertFalse(new File(app.getCacheDir(), APK.getPath()).exists());
        // This time the size matches but the hash does not, so verification must fail at the hash
        // step instead.
        UpdateManifest otherHash = manifest(2, app.getPackageName(), CHANNEL + "app-2.apk", body.length, "ab".repeat(32));
        assertEquals("The downloaded APK hash is invalid.",
                assertThrows(IllegalStateException.class, () -> download(otherHash, new ArrayList<>())).getMessage());
        assertFalse(new File(app.getCacheDir(), APK.getPath()).exists());
    }

    private UpdateCheckResult check() {
        // Runs synchronously with Unit as the argument, so a failing check throws directly into
        // the caller's assertThrows.
        return (UpdateCheckResult) new CheckForUpdate(client, null).m(Unit.INSTANCE);
    }

    private UpdateState download(UpdateManifest manifest, List<Object> progress) {
        return (UpdateState) new DownloadAndVerifyUpdate(client, manifest, progress::add, null).m(Unit.INSTANCE);
    }

    private static UpdateManifest manifest(int versionCode, String packageName, String url, long size, String sha256) {
        // The signing certificate hash is always the hash of the key store's certificate, so every
        // manifest built here names the same signer that signAsRelease installs. The 29 is the
        // minimum SDK.
        return new UpdateManifest(1023, 1, packageName, "2.0", versionCode, 29, "2026-01-01T00:00:00Z", sha256, size,
                sha256(ApkHost.signingCertificate()), url, null);
    }

    private UpdateManifest publish(UpdateManifest manifest) {
        try {
            // Encodes the manifest with the client's own JSON setup and replaces latest.json, so
            // the next check reads exactly this manifest.
            Files.writeString(new File(channel.getRoot(), "latest.json").toPath(),
                    client.json.json.encodeToString(UpdateManifest.Companion.serializer(), manifest));
        } catch (IOException error) {
            throw new IllegalStateException(error);
        }
        return manifest;
    }

    private static String sha256(byte[] bytes) {
        try {
            // Produces lowercase hex, the same form as the "ab" pattern used for hashes that must
            // not match.
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(bytes));
        } catch (Exception error) {
            throw new IllegalStateException(error);
        }
    }

    /** A manifest-only APK made by Debian's aapt and signed (v3) by apksigner. */
    private byte[] buildSignedApk(String packageName, int versionCode) throws Exception {
        // newFolder fails if apk already exists, so this can run only once per test.
        File dir = channel.newFolder("apk");
        Files.writeString(new File(dir, "AndroidManifest.xml").toPath(), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\""
                + packageName + "\" android:versionCode=\"" + versionCode + "\" android:versionName=\"2.0\"><application/></manifest>");
        // aapt compiles the manifest against framework resources at a fixed system path, so the
        // machine running the test needs the tools and that file installed.
        run(dir, "aapt", "package", "-M", "AndroidManifest.xml", "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", "unsigned.apk");
        // Signs with the same key store that signingCertificate reads. v4 signing is turned off,
        // so no separate signature file is written, and the minimum SDK matches the manifest's 29.
        run(dir, "apksigner", "sign", "--ks", System.getProperty("stubserver.keyStore"), "--ks-pass", "pass:changeit",
                "--min-sdk-version", "29", "--v4-signing-enabled", "false", "--out", "signed.apk", "unsigned.apk");
        return Files.readAllBytes(new File(dir, "signed.apk").toPath());
    }

    private static void run(File dir, String... command) throws Exception {
        // inheritIO puts the tool's output in the test log. A nonzero exit code fails the test,
        // with the full command as the message.
        Process process = new ProcessBuilder(command).directory(dir).inheritIO().start();
        assertEquals(String.join(" ", command), 0, process.waitFor());
    }
}
