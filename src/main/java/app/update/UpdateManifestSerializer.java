/*
 * Encodes and decodes UpdateManifest through an eleven-element descriptor whose order matches the
 * manifest's fields. Writing emits elements 0 to 9 in order and adds releaseNotes only when
 * needed. Reading accepts elements in any order and records each one in a bit mask. The
 * required-field check is left to the UpdateManifest constructor. The single INSTANCE is what
 * UpdateManifestCompanion hands out.
 */
package app.update;

import P2.o_2;

import R2.l_2;
import R2.m_2;

import e2.v_2;

import java.util.List;

public final class UpdateManifestSerializer implements P2.e_2 {
    public static final UpdateManifestSerializer INSTANCE = new UpdateManifestSerializer();
    private static final N2.d_2 descriptor;

    static {
        // The element names are the keys read and written; false marks the ten required elements
        // and true marks releaseNotes as optional. This order fixes the indices used by a, b and
        // c.
        P2.k_2 serialDescriptor = new P2.k_2("com.example.meetingmemory.update.UpdateManifest", INSTANCE, 11);
        serialDescriptor.m("schemaVersion", false);
        serialDescriptor.m("packageName", false);
        serialDescriptor.m("versionName", false);
        serialDescriptor.m("versionCode", false);
        serialDescriptor.m("minimumSdk", false);
        serialDescriptor.m("releasedAt", false);
        serialDescriptor.m("sha256", false);
        serialDescriptor.m("sizeBytes", false);
        serialDescriptor.m("signingCertificateSha256", false);
        serialDescriptor.m("downloadUrl", false);
        serialDescriptor.m("releaseNotes", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final void a(m_2 encoder, Object value) {
        UpdateManifest manifest = (UpdateManifest) value;
        N2.d_2 descriptor = UpdateManifestSerializer.descriptor;
        m_2 output = encoder.d(descriptor);
        output.g(0, manifest.schemaVersion, descriptor);
        output.n(descriptor, 1, manifest.packageName);
        output.n(descriptor, 2, manifest.versionName);
        output.g(3, manifest.versionCode, descriptor);
        output.g(4, manifest.minimumSdk, descriptor);
        output.n(descriptor, 5, manifest.releasedAt);
        output.n(descriptor, 6, manifest.sha256);
        // sizeBytes is the only element written in two calls: index 7 first, then the long value
        // through h.
        output.e(descriptor, 7);
        output.h(manifest.sizeBytes);
        output.n(descriptor, 8, manifest.signingCertificateSha256);
        output.n(descriptor, 9, manifest.downloadUrl);
        boolean encodeDefaults = output.r(descriptor);
        List releaseNotes = manifest.releaseNotes;
        // Release notes are only written when requested or not empty.
        if (encodeDefaults || !s2.i.a(releaseNotes, v_2.d)) {
            output.k(descriptor, 10, (M2.a_2) UpdateManifest.childSerializers[10].getValue(), releaseNotes);
        }
        output.o(descriptor);
    }

    @Override
    public final Object b(l_2 decoder) {
        N2.d_2 descriptor = UpdateManifestSerializer.descriptor;
        l_2 input = decoder.b(descriptor);
        d2.e_2[] childSerializers = UpdateManifest.childSerializers;
        int seenMask = 0;
        int schemaVersion = 0;
        int versionCode = 0;
        int minimumSdk = 0;
        String packageName = null;
        String versionName = null;
        String releasedAt = null;
        String sha256 = null;
        String signingCertificateSha256 = null;
        String downloadUrl = null;
        long sizeBytes = 0L;
        List releaseNotes = null;
        boolean decoding = true;
        while (decoding) {
            int index = input.j(descriptor);
            switch (index) {
                case -1: {
                    decoding = false;
                    break;
                }
                default: {
                    throw new M2.e_2(index);
                }
                case 0: {
                    schemaVersion = input.l(descriptor, 0);
                    seenMask |= 1;
                    break;
                }
                case 1: {
                    packageName = input.s(descriptor, 1);
                    seenMask |= 2;
                    break;
                }
                case 2: {
                    versionName = input.s(descriptor, 2);
                    seenMask |= 4;
                    break;
                }
                case 3: {
                    versionCode = input.l(descriptor, 3);
                    seenMask |= 8;
                    break;
                }
                case 4: {
                    minimumSdk = input.l(descriptor, 4);
                    seenMask |= 16;
                    break;
                }
                case 5: {
                    releasedAt = input.s(descriptor, 5);
                    seenMask |= 0x20;
                    break;
                }
                case 6: {
                    sha256 = input.s(descriptor, 6);
                    seenMask |= 0x40;
                    break;
                }
                case 7: {
                    sizeBytes = input.m();
                    seenMask |= 0x80;
                    break;
                }
                case 8: {
                    signingCertificateSha256 = input.s(descriptor, 8);
                    seenMask |= 0x100;
                    break;
                }
                case 9: {
                    downloadUrl = input.s(descriptor, 9);
                    seenMask |= 0x200;
                    break;
                }
                case 10: {
                    // The current releaseNotes, null on first sight, is passed in as the previous
                    // value for this element.
                    releaseNotes = (List) input.p(descriptor, 10, (M2.a_2) childSerializers[10].getValue(), releaseNotes);
                    seenMask |= 0x400;
                    break;
                }
            }
        }
        // Missing fields keep 0 or null here. A manifest with everything but releaseNotes gives
        // mask 1023, which the constructor accepts, and it then uses the default notes.
        input.u(descriptor);
        return new UpdateManifest(seenMask, schemaVersion, packageName, versionName, versionCode, minimumSdk, releasedAt, sha256, sizeBytes, signingCertificateSha256, downloadUrl, releaseNotes);
    }

    @Override  // P2.e_2
    public final M2.a_2[] c() {
        d2.e_2[] childSerializers = UpdateManifest.childSerializers;
        return new M2.a_2[]{P2.f_2.a, o_2.a, o_2.a, P2.f_2.a, P2.f_2.a, o_2.a, o_2.a, P2.g_2.a, o_2.a, o_2.a, (M2.a_2) childSerializers[10].getValue()};
    }

    @Override
    public final N2.d_2 d() {
        return UpdateManifestSerializer.descriptor;
    }
}
