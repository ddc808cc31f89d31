// SHA-256 of a file's content as lowercase hex, streamed.
package files;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Builds the digest from a fixed buffer, so a file of any size needs only 64 KiB.
 */
public final class FileHasher {
    public static String hash(File file) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] buffer = new byte[64 * 1024];
        try (InputStream input = new FileInputStream(file)) {
            // read returns -1 at the end; only the bytes read each time enter the digest. An empty
            // file is hashed as empty input.
            for (int read; (read = input.read(buffer)) != -1; ) {
                digest.update(buffer, 0, read);
            }
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            // %02x pads each byte to two digits and prints negative bytes as their unsigned value,
            // so 0x0a gives "0a" and -1 gives "ff"; the result is 64 characters.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
