/*
 * Signs a string with a keyed MAC over its UTF-8 bytes and returns the signature as text produced
 * by Base64Encoder.
 */
package cc.valtetix.app.util;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HmacSigner {

    private static final String ALGORITHM = "HmacSHA512";
    private static final String KEY = "YOUR_HMAC_KEY";

    /**
     * 签名
     * @param data 需要签名的字符串
     * @return 对data进行签名后的字符串
     */
    public static String hmacSign(String data) {
        try {
            Mac mac = Mac.getInstance(ALGORITHM);
            byte[] secretByte = KEY.getBytes("utf-8");
            byte[] dataBytes = data.getBytes("utf-8");
            mac.init(new SecretKeySpec(secretByte, "HMACSHA256"));
            byte[] signatureBytes = mac.doFinal(dataBytes);
            byte[] base64Bytes = new Base64Encoder().encode(signatureBytes);
            return new String(base64Bytes,"utf-8");
        } catch (Exception ex) {
            // Any failure, such as an unavailable algorithm or a key that init rejects, is
            // rethrown unchecked, so callers need no try block.
            throw new RuntimeException(ex);
        }
    }
}
