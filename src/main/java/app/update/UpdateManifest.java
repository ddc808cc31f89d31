/*
 * Holds one release manifest: package identity, version, size, SHA-256, signing-certificate
 * digest, download URL and optional release notes. UpdateManifestSerializer builds it through the
 * mask-checked constructor. CheckForUpdate and DownloadAndVerifyUpdate read its public fields to
 * choose and verify an update. Equality and hashing cover all eleven fields.
 */
package app.update;

import G.b0_2;

import J1.v_2;

import java.util.List;

public final class UpdateManifest {
    public static final UpdateManifestCompanion Companion;
    /**
     * Only slot 10, for releaseNotes, is filled, and the serializer reads only that slot through
     * getValue().
     */
    public static final d2.e_2[] childSerializers;
    public final String downloadUrl;
    public final int minimumSdk;
    public final String packageName;
    public final List releaseNotes;
    public final String releasedAt;
    public final String sha256;
    public final int schemaVersion;
    public final String signingCertificateSha256;
    public final long sizeBytes;
    public final int versionCode;
    public final String versionName;

    static {
        Companion = new UpdateManifestCompanion();
        childSerializers = new d2.e_2[]{null, null, null, null, null, null, null, null, null, null, v_2.T(d2.f_2.PUBLICATION, new D1.c_2(3))};
    }

    /**
     * seenMask holds one bit per element in descriptor order, from bit 1 for schemaVersion to
     * 0x400 for releaseNotes; 1023 is the ten low bits.
     */
    public UpdateManifest(int seenMask, int schemaVersion, String packageName, String versionName, int versionCode, int minimumSdk, String releasedAt, String sha256, long sizeBytes, String signingCertificateSha256, String downloadUrl, List releaseNotes) {
        // The first ten fields are required; releaseNotes is optional.
        if(1023 != (seenMask & 1023)) {
            // A missing sha256 (bit 0x40), for example, leaves 959 after the mask. The mask, 1023
            // and the descriptor go to P2.i.a, and throw null keeps the constructor from finishing
            // if that call returns.
            P2.i.a(seenMask, 1023, UpdateManifestSerializer.INSTANCE.d());
            throw null;
        }
        this.schemaVersion = schemaVersion;
        this.packageName = packageName;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.minimumSdk = minimumSdk;
        this.releasedAt = releasedAt;
        this.sha256 = sha256;
        this.sizeBytes = sizeBytes;
        this.signingCertificateSha256 = signingCertificateSha256;
        this.downloadUrl = downloadUrl;
        // Absent notes take e2.v_2.d, the value the serializer compares against when it decides to
        // omit the list.
        if((seenMask & 0x400) == 0) {
            this.releaseNotes = e2.v_2.d;
            return;
        }
        this.releaseNotes = releaseNotes;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares all eleven fields in constructor order.
        if(this == other) {
            return true;
        }
        if(!(other instanceof UpdateManifest)) {
            return false;
        }
        if(this.schemaVersion != ((UpdateManifest)other).schemaVersion) {
            return false;
        }
        if(!s2.i.a(this.packageName, ((UpdateManifest)other).packageName)) {
            return false;
        }
        if(!s2.i.a(this.versionName, ((UpdateManifest)other).versionName)) {
            return false;
        }
        if(this.versionCode != ((UpdateManifest)other).versionCode) {
            return false;
        }
        if(this.minimumSdk != ((UpdateManifest)other).minimumSdk) {
            return false;
        }
        if(!s2.i.a(this.releasedAt, ((UpdateManifest)other).releasedAt)) {
            return false;
        }
        if(!s2.i.a(this.sha256, ((UpdateManifest)other).sha256)) {
            return false;
        }
        if(this.sizeBytes != ((UpdateManifest)other).sizeBytes) {
            return false;
        }
        if(!s2.i.a(this.signingCertificateSha256, ((UpdateManifest)other).signingCertificateSha256)) {
            return false;
        }
        if(!s2.i.a(this.downloadUrl, ((UpdateManifest)other).downloadUrl)) {
            return false;
        }
        return s2.i.a(this.releaseNotes, ((UpdateManifest)other).releaseNotes);
    }

    @Override
    public final int hashCode() {
        // Fields are folded with multiplier 0x1F (31) starting from schemaVersion, and
        // releaseNotes is added last, so manifests equal under equals give equal hashes.
        return this.releaseNotes.hashCode() + b0_2.g(b0_2.g(b0_2.i(this.sizeBytes, b0_2.g(b0_2.g(b0_2.f(this.minimumSdk, b0_2.f(this.versionCode, b0_2.g(b0_2.g(Integer.hashCode(this.schemaVersion) * 0x1F, 0x1F, this.packageName), 0x1F, this.versionName), 0x1F), 0x1F), 0x1F, this.releasedAt), 0x1F, this.sha256), 0x1F), 0x1F, this.signingCertificateSha256), 0x1F, this.downloadUrl);
    }

    @Override
    public final String toString() {
        return "UpdateManifest(schemaVersion=" + this.schemaVersion + ", packageName=" + this.packageName + ", versionName=" + this.versionName + ", versionCode=" + this.versionCode + ", minimumSdk=" + this.minimumSdk + ", releasedAt=" + this.releasedAt + ", sha256=" + this.sha256 + ", sizeBytes=" + this.sizeBytes + ", signingCertificateSha256=" + this.signingCertificateSha256 + ", downloadUrl=" + this.downloadUrl + ", releaseNotes=" + this.releaseNotes + ")";
    }
}
