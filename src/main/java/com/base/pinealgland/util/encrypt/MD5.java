/*
 * Hashes UTF-8 text with MD5 and returns the digest as hex.
 */
package com.base.pinealgland.util.encrypt;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {
    private MD5() {
    }

    /**
     * The MD5 digest of the UTF-8 text as 32 lower-case hex digits.
     */
    public static String encode(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder builder = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Bytes are signed, so the mask is needed: byte -1 gives (-1 >> 4) & 0xf = 15,
                // "f"; two digits per byte keep leading zeros.
                builder.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
