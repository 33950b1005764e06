/*
 * Request body asking for a verification code. The country code and mobile number are set once in
 * the constructor, and there are no getters.
 */
package cc.valtetix.app.data.requests;

import java.io.Serializable;

/**
 * 请求发送验证码
 */
public class CaptchaRequest implements Serializable {

    private String countryCode;
    private String mobileNo;

    public CaptchaRequest(String countryCode, String mobileNo) {
        this.countryCode = countryCode;
        this.mobileNo = mobileNo;
    }
}
