/*
 * Signs a string with HMAC-SHA512 under a fixed key. The raw signature bytes are encoded with
 * ByteEncoder and returned as a UTF-8 string, and any failure surfaces as an unchecked exception.
 */
package cc.valtetix.app.common.util;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Just a simple class for
 * HMAC-SHA512 signing
 */
public class HmacSigner {

    public static String sign(String data){

        try {
            Mac mac = Mac.getInstance("HmacSHA512");

            byte[] secretKeyBytes = "YOUR_HMAC_KEY".getBytes("utf-8");
            // A null data argument throws here and reaches the caller wrapped like any other
            // failure.
            byte[] dataBytes = data.getBytes("utf-8");

            SecretKeySpec key = new SecretKeySpec(secretKeyBytes, "HMACSHA256");

            mac.init(key);

            byte[] signatureBytes =  mac.doFinal(dataBytes);

            ByteEncoder byteEncoder= new ByteEncoder();
            byte[] o64 =byteEncoder.encode(signatureBytes);


            return new String(o64,"utf-8");
        }
        catch(Exception ex){
            // Wrapping keeps checked crypto and encoding exceptions out of sign's signature, so
            // callers only ever see a RuntimeException.
            throw new RuntimeException(ex);
        }
    }

}
