/*
 * Computes a SHA-256 digest and joins its 32 bytes into one string with no separator, each byte
 * formatted through C2.s_2(8); JSON is built once at class load.
 */
package app.drive;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class Sha256Util {
    public static final Q2.h_2 JSON = b3.l_2.b(new C2.s_2(7));

    public static final String sha256Hex(byte[] bytes) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
        s2.i.d(digest, "digest(...)");
        return e2.l_2.w0(digest, "", new C2.s_2(8), 30);
    }
}
