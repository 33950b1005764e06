/*
 * Hashes a string with MD5 and renders the 16-byte digest as lowercase hex. toHex does the
 * rendering with a nibble lookup table.
 */
package cc.valtetix.app.common.util;

import java.security.MessageDigest;

public class Md5Util {

    private static final char[] HEX_CHARS = {
        '0','1','2','3','4',
        '5','6','7','8','9',
        'a','b','c','d','e','f'
    };


    protected static char[] toHex(byte[] digest) {
        // Each byte becomes two characters, so the array is twice the digest length.
        char[] result = new char[digest.length<<1];

        int index = 0;
        for(byte b: digest) {
            // Masking before the shift avoids sign extension. For example, byte -1 (0xFF) yields
            // 'f' then 'f', high nibble first.
            result[index++] = HEX_CHARS[(b & 0xF0) >>> 4];
            result[index++] = HEX_CHARS[b & 0x0F];
        }

        return result;
    }


    /**
     * Get md5 hash of the password as lowercase hex.
     * Returns the input unchanged if hashing fails.
     */
    public static String md5(String password) {
        // A null password skips hashing and returns null.
        String result = null;

        if(password != null) {
            MessageDigest md5;
            try {
                md5 = MessageDigest.getInstance("MD5");
                // getBytes() uses the platform default charset, so non-ASCII input can hash
                // differently across devices.
                md5.update(password.getBytes());
                result = new String(toHex(md5.digest()));
            } catch (Exception e) {
                // no such algorithm could occur
                result = password;
            }
        }

        return result;


    }

}
