package cc.valtetix.app.util;

/**
 * Standard Base64 (no line breaks) for the HMAC signature.
 */
public class Base64Encoder {

    public byte[] encode(byte[] data) {
        return java.util.Base64.getEncoder().encode(data);
    }
}
