/*
 * Serializable request holding a country code, mobile number and captcha for verification.
 */
package cc.valtetix.app.data.requests;

import java.io.Serializable;

public class VerifyRequest implements Serializable {

    private String captcha;
    private String countryCode;
    private String mobileNo;

    /**
     * The argument order is countryCode, mobileNo, captcha, which differs from the field order.
     * Swapping these String arguments still compiles but sends the wrong values.
     */
    public VerifyRequest(String countryCode, String mobileNo, String captcha) {
        this.countryCode = countryCode;
        this.mobileNo = mobileNo;
        this.captcha = captcha;
    }

    public String getCaptcha() {
        return this.captcha;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public String getMobileNo() {
        return this.mobileNo;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }
}
