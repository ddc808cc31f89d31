/*
 * Bundles the dependencies that update work needs, each UpdateClient getting its own HTTP client,
 * with two static helpers that keep no state. validateManifest tests one rule after another and
 * throws IllegalArgumentException carrying a user-facing message at the first one broken.
 * signingCertificateDigests turns the signing certificates of a PackageInfo into hex SHA-256
 * strings.
 */
package updater;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.net.Uri;
import android.os.Build;

import app.drive.Sha256Util;
import app.update.UpdateManifest;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

/**
 * What the update jobs share: the app context, the HTTP client, the app's Json, and the manifest and signer rules.
 * Kotlin names it app.updater.UpdateClient (a typealias).
 */
public class UpdateClient {
    public final Context context;
    public final T2.p_2 httpClient = new T2.p_2();
    public final Q2.h_2 json = Sha256Util.JSON;

    public UpdateClient(Context context) {
        this.context = context;
    }

    /** Refuses a manifest that is not for this app and device or names an unusable file; before anything is fetched. */
    public static void validateManifest(UpdateClient client, UpdateManifest manifest) {
        // The order matters: only the first failing rule's message is reported. Example: a
        // manifest with schema 2 and another package name reports the schema error.
        check(manifest.schemaVersion == 1, "The update manifest uses an unsupported schema version.");
        check(manifest.packageName.equals(client.context.getPackageName()), "The update is for a different app.");
        // isBlank treats a whitespace-only value as missing.
        check(!manifest.versionName.isBlank() && !manifest.releasedAt.isBlank(), "The update manifest has no version name or release date.");
        check(manifest.versionCode > 0, "The update manifest has an invalid version code.");
        check(manifest.minimumSdk > 0, "The update manifest has an invalid minimum Android version.");
        // Checked against the running device. Example: minimumSdk 34 on an SDK 33 device is
        // refused.
        check(manifest.minimumSdk <= Build.VERSION.SDK_INT, "This update needs a newer version of Android.");
        check(manifest.sizeBytes > 0, "The update manifest has an invalid file size.");
        // Both digests must be exactly 64 hex characters, in either case.
        check(isSha256(manifest.sha256) && isSha256(manifest.signingCertificateSha256), "The update manifest has an invalid SHA-256 value.");
        // Requires an https scheme and a URL that OkHttp can parse; HttpUrl.parse returns null for
        // malformed input.
        check("https".equals(Uri.parse(manifest.downloadUrl).getScheme()) && okhttp3.HttpUrl.parse(manifest.downloadUrl) != null,
                "The update download must use HTTPS.");
    }

    /** Lower-case hex SHA-256 of each signing certificate; empty without signing info. */
    public static ArrayList<String> signingCertificateDigests(PackageInfo info) {
        ArrayList<String> digests = new ArrayList<>();
        SigningInfo signing = info.signingInfo;
        // With several signers, the current APK signers are used; with one, its whole rotation
        // history is used, so older certificates also produce digests.
        Signature[] signatures = signing == null ? null
                : signing.hasMultipleSigners() ? signing.getApkContentsSigners() : signing.getSigningCertificateHistory();
        // Null signing info or no signatures yields an empty list rather than an error.
        for (Signature signature : signatures == null ? new Signature[0] : signatures) {
            try {
                digests.add(Sha256Util.sha256Hex(signature.toByteArray()));
            } catch (NoSuchAlgorithmException error) {
                // The checked exception is rethrown unchecked, so callers need not declare it.
                throw new IllegalStateException(error);
            }
        }
        return digests;
    }

    private static boolean isSha256(String value) {
        // matches covers the whole string, so longer or shorter values fail.
        return value.matches("[0-9a-fA-F]{64}");
    }

    private static void check(boolean valid, String message) {
        if (!valid) {
            throw new IllegalArgumentException(message);
        }
    }
}
