/*
 * Supplies what a real phone would provide when a downloaded update is checked: a certificate read
 * from the stub server's PKCS12 key store, that certificate installed as the app's signer, and two
 * shadows for how the platform reads and inspects APKs. signAsRelease must run before any check
 * that compares a download's signer with the installed app's signer. The shadows apply only in
 * tests that list them in their Robolectric config.
 */
package app.update;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.security.KeyStore;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The phone's part in checking a downloaded APK, which Robolectric on a JVM leaves out: two shadows that let the
 * platform's signature check run, and the installed app's signer. The stub server's certificate doubles as the
 * release signing key. Used by the update tests and by AppRun.
 */
public final class ApkHost {
    private ApkHost() {
    }

    /** The stub server's certificate (target/stub-tls.p12, alias stub). */
    public static byte[] signingCertificate() {
        // The path comes from the stubserver.keyStore system property. If that property is unset,
        // the stream cannot open, and the catch below reports the failure as an
        // IllegalStateException.
        try (FileInputStream in = new FileInputStream(System.getProperty("stubserver.keyStore"))) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, "changeit".toCharArray());
            // Only the certificate's encoded form leaves this method, and each call reads the key
            // store again.
            return keys.getCertificate("stub").getEncoded();
        } catch (Exception error) {
            throw new IllegalStateException(error);
        }
    }

    /** The installed app as the release key signed it. */
    public static void signAsRelease(Application app) {
        // Overwrites the signing info that Robolectric's package manager holds for this app, so
        // later signer comparisons see the key store's certificate. The 3 is the signature scheme
        // version, matching the v3 signature on the test APK.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signingInfo =
                new SigningInfo(3, List.of(new Signature(signingCertificate())), null, null);
    }

    /** Android maps a plain APK into a DirectByteBuffer, a class a JVM hides; IncFS files are read with pread instead. */
    @Implements(className = "android.os.incremental.IncrementalManager", isInAndroidSdk = false)
    public static class PlainFileFd {
        @Implementation
        protected static boolean isIncrementalFileFd(FileDescriptor fd) {
            return true;
        }
    }

    /** Robolectric's ShadowSigningInfo reports only signers set on it; this empty shadow gives back the platform's. */
    @Implements(SigningInfo.class)
    public static class PlatformSigningInfo {
    }
}
