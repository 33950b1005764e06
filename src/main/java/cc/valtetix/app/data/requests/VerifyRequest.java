package cc.valtetix.app.data.requests;

import java.io.Serializable;

public class VerifyRequest implements Serializable {

    private String captcha;
    private String countryCode;
    private String mobileNo;

    public VerifyRequest(String area, String mobile, String pass) {
        this.countryCode = area;
        this.mobileNo = mobile;
        this.captcha = pass;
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

    public void setCaptcha(String str) {
        this.captcha = str;
    }

    public void setCountryCode(String str) {
        this.countryCode = str;
    }

    public void setMobileNo(String str) {
        this.mobileNo = str;
    }
}
