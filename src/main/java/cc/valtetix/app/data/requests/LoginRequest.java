/*
 * Login body. The country code and mobile number pick the account, and the password field stores
 * whatever the caller passes; nothing here signs or checks it.
 */
package cc.valtetix.app.data.requests;

import java.io.Serializable;

/**
 * 登录请求, password 为 HmacSigner 签名后的值
 */
public class LoginRequest implements Serializable {

    private String countryCode;
    private String mobileNo;
    private String password;

    public LoginRequest(String countryCode, String mobileNo, String password) {
        this.countryCode = countryCode;
        this.mobileNo = mobileNo;
        this.password = password;
    }
}
