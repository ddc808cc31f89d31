/*
 * Downloads the APK named by an UpdateManifest into the app cache, verifies it against the
 * manifest and the installed app, and returns the next UpdateState. The response is streamed into
 * a .part file while bytes are hashed and counted. Size and SHA-256 are checked before the file is
 * renamed. PackageManager then supplies the package name, version code and signing certificates
 * that are compared. Progress goes to $progress as bytes arrive and reaches 100 only after every
 * check passes. Each failed check throws.
 */
package app.update;

import A2.n_2;

import C2.y_2;

import P2.l_2;

import T2.p_2;
import T2.r_2;
import T2.t_2;
import T2.v_2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import R0.FileProvider;

import d2.s_2;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import updater.UpdateClient;

public final class DownloadAndVerifyUpdate extends j2.i implements r2.e_2 {
    public final UpdateClient services;
    public final UpdateManifest $manifest;
    public final l_2 $progress;

    public DownloadAndVerifyUpdate(UpdateClient services, UpdateManifest manifest, l_2 progress, h2.c_2 completion) {
        super(2, completion);
        this.services = services;
        this.$manifest = manifest;
        this.$progress = progress;
    }

    @Override
    public final Object g(Object receiver, Object completion) {
        y_2 scope = (y_2) receiver;
        return ((DownloadAndVerifyUpdate) this.k((h2.c_2) completion, scope)).m(s_2.a);
    }

    @Override
    public final h2.c_2 k(h2.c_2 completion, Object value) {
        return new DownloadAndVerifyUpdate(this.services, this.$manifest, this.$progress, completion);
    }

    @Override
    public final Object m(Object result) {
        // Every exception, checked ones included, leaves through rethrow in the outer catch, so
        // callers see the original throwable.
        try {
            R1.f_2.L(result);
            UpdateClient services = this.services;
            UpdateManifest manifest = this.$manifest;
            UpdateClient.validateManifest(services, manifest);
            Context context = services.context;
            File cacheDir = context.getCacheDir();
            File updatesDir = new File(cacheDir, "updates");
            updatesDir.mkdirs();
            int versionCode = manifest.versionCode;
            // Both names embed versionCode: version 7 writes a name ending in -7.apk.part and
            // becomes -7.apk only after the hash check.
            File partFile = new File(updatesDir, "meeting-memory-" + versionCode + ".apk.part");
            File finalFile = new File(updatesDir, "meeting-memory-" + versionCode + ".apk");
            partFile.delete();
            A0.g_2 requestBuilder = new A0.g_2();
            requestBuilder.k(manifest.downloadUrl);
            requestBuilder.i("GET", null);
            r_2 request = requestBuilder.d();
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            p_2 httpClient = services.httpClient;
            t_2 response = new X2.h_2(httpClient, request).c();
            long downloaded = 0L;
            try {
                if (!response.c()) {
                    throw new IllegalStateException("Update download failed (" + response.g + ").");
                }
                v_2 body = response.j;
                if (body == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                InputStream input = body.f().S();
                try {
                    FileOutputStream fileOutput = new FileOutputStream(partFile);
                    // Reads go through a 128 KiB array (0x20000) into an 8 KiB buffered stream
                    // (0x2000). Each chunk is written, added to the digest and counted before
                    // progress is reported.
                    BufferedOutputStream output = new BufferedOutputStream(fileOutput, 0x2000);
                    try {
                        byte[] buffer = new byte[0x20000];
                        while (true) {
                            int read = input.read(buffer);
                            if (read < 0) {
                                break;
                            }
                            output.write(buffer, 0, read);
                            messageDigest.update(buffer, 0, read);
                            downloaded += read;
                            // Progress is 100 * downloaded / total in long arithmetic, cast to
                            // int: 1,000 of 4,000 bytes gives 25. A sizeBytes of 0 or less becomes
                            // 1, so the division never divides by zero.
                            long total = manifest.sizeBytes;
                            if (total < 1L) {
                                total = 1L;
                            }
                            // Stay below 100 until the download has been verified.
                            this.$progress.j(new Integer(x2.e_2.c((int) (100 * downloaded / total), 0, 0x63)));
                        }
                    } catch (Throwable throwable) {
                        // On failure the stream and throwable go to b3.d_2.h and the throwable is
                        // rethrown. The close() after each block runs only after a full read.
                        b3.d_2.h(output, throwable);
                        throw throwable;
                    }
                    output.close();
                } catch (Throwable throwable) {
                    b3.d_2.h(input, throwable);
                    throw throwable;
                }
                input.close();
            } catch (Throwable throwable) {
                b3.d_2.h(response, throwable);
                throw throwable;
            }
            response.close();
            // The check uses the real byte count, not the progress total, so a manifest declaring
            // 0 bytes still needs an empty body.
            if (downloaded != manifest.sizeBytes) {
                throw new IllegalStateException("The downloaded APK size does not match the signed release manifest.");
            }
            // The digest covers exactly the bytes written to the part file. It is rendered as text
            // by e2.l_2.w0 and compared with manifest.sha256 through n_2.U.
            byte[] hash = messageDigest.digest();
            if (!n_2.U(e2.l_2.w0(hash, "", new C2.s_2(6), 30), manifest.sha256)) {
                throw new IllegalStateException("The downloaded APK hash is invalid.");
            }
            // The final name only ever appears for a download that passed both size and hash
            // checks.
            if (!partFile.renameTo(finalFile)) {
                throw new IllegalStateException("The verified update could not be finalized.");
            }
            PackageManager packageManager = context.getPackageManager();
            // Below API 33 the int flag 0x8000000 is GET_SIGNING_CERTIFICATES; from API 33 the
            // flags come from A0.a_2.b(). The same split is used for the installed package below.
            PackageInfo archiveInfo = Build.VERSION.SDK_INT < 33 ? packageManager.getPackageArchiveInfo(finalFile.getAbsolutePath(), 0x8000000) : packageManager.getPackageArchiveInfo(finalFile.getAbsolutePath(), A0.a_2.b());
            if (archiveInfo == null) {
                throw new IllegalStateException("Android could not inspect the downloaded APK.");
            }
            if (!s2.i.a(archiveInfo.packageName, manifest.packageName)) {
                throw new IllegalStateException("The APK package name does not match.");
            }
            if (archiveInfo.getLongVersionCode() != versionCode) {
                throw new IllegalStateException("The APK version does not match.");
            }
            ArrayList archiveCertificates = UpdateClient.signingCertificateDigests(archiveInfo);
            // An empty list or one with two or more digests leaves certificate null and fails. The
            // single digest is then matched against the manifest ignoring case.
            String certificate = archiveCertificates.size() == 1 ? ((String) archiveCertificates.get(0)) : null;
            if (certificate == null) {
                throw new IllegalStateException("The update APK must have exactly one signing certificate.");
            }
            if (!certificate.equalsIgnoreCase(manifest.signingCertificateSha256)) {
                throw new IllegalStateException("The APK signing certificate does not match the release manifest.");
            }
            PackageInfo installedInfo = Build.VERSION.SDK_INT < 33 ? packageManager.getPackageInfo(context.getPackageName(), 0x8000000) : packageManager.getPackageInfo(context.getPackageName(), A0.a_2.b());
            s2.i.b(installedInfo);
            // The update must be signed with a key of the installed app.
            ArrayList installedCertificates = UpdateClient.signingCertificateDigests(installedInfo);
            if (installedCertificates.isEmpty()) {
                throw new IllegalStateException("The update is not signed by the installed Meeting Memory key.");
            }
            // The update's digest has to match at least one installed digest through n_2.U. An
            // empty list, or a loop that runs out of entries, throws the same error.
            Iterator iterator = installedCertificates.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    throw new IllegalStateException("The update is not signed by the installed Meeting Memory key.");
                }
                Object installedCertificate = iterator.next();
                if (n_2.U(((String) installedCertificate), certificate)) {
                    this.$progress.j(new Integer(100));
                    // Without permission to request installs, the verified APK stays in the cache
                    // and the caller gets a settings intent scoped to this package.
                    if (context.getPackageManager().canRequestPackageInstalls()) {
                        String packageName = context.getPackageName();
                        // The path strategy for the authority made of the package name plus
                        // ".files" supplies the root map scanned below and the authority used in
                        // the URI.
                        R0.c_2 pathStrategy = FileProvider.c(context, packageName + ".files");
                        String canonicalPath;
                        try {
                            canonicalPath = finalFile.getCanonicalPath();
                        } catch (IOException e) {
                            throw new IllegalArgumentException("Failed to resolve canonical path for " + finalFile);
                        }
                        // Pick the most specific configured root that contains the APK.
                        Map.Entry root = null;
                        for (Object candidate : pathStrategy.b.entrySet()) {
                            Map.Entry entry = (Map.Entry) candidate;
                            String path = ((File) entry.getValue()).getPath();
                            // Appending '/' before the prefix test makes roots match only on a
                            // whole directory. If roots /c and /c/updates both hold
                            // /c/updates/x.apk, the longer path wins.
                            if (FileProvider.a(canonicalPath).startsWith(FileProvider.a(path) + "/") && (root == null || path.length() > ((File) root.getValue()).getPath().length())) {
                                root = entry;
                            }
                        }
                        if (root == null) {
                            throw new IllegalArgumentException("Failed to find configured root that contains " + canonicalPath);
                        }
                        String rootPath = ((File) root.getValue()).getPath();
                        // Root /c/updates with /c/updates/x.apk gives x.apk; a root already ending
                        // in '/' drops no extra separator char.
                        String relativePath = rootPath.endsWith("/") ? canonicalPath.substring(rootPath.length()) : canonicalPath.substring(rootPath.length() + 1);
                        StringBuilder encodedPath = new StringBuilder();
                        encodedPath.append(Uri.encode(((String) root.getKey())));
                        encodedPath.append("/" + Uri.encode(relativePath, "/"));
                        Uri contentUri = new Uri.Builder().scheme("content").authority(pathStrategy.a).encodedPath(encodedPath.toString()).build();
                        // Flags 0x10000001 combine FLAG_ACTIVITY_NEW_TASK and
                        // FLAG_GRANT_READ_URI_PERMISSION, so the installer can read the content
                        // URI.
                        Intent installIntent = new Intent("android.intent.action.INSTALL_PACKAGE", contentUri).addFlags(0x10000001).putExtra("android.intent.extra.NOT_UNKNOWN_SOURCE", true).putExtra("android.intent.extra.RETURN_RESULT", false);
                        return new Ready(installIntent);
                    }
                    Uri packageUri = Uri.parse("package:" + context.getPackageName());
                    // 0x10000000 is FLAG_ACTIVITY_NEW_TASK; the package: URI points the settings
                    // screen at this app.
                    Intent settingsIntent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", packageUri).addFlags(0x10000000);
                    return new NeedsInstallPermission(settingsIntent);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
