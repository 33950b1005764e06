/*
 * Registration body: country code, mobile number, password and a ticket, set once in the
 * constructor. ResetRequest has the same four fields in the same order.
 */
package cc.valtetix.app.data.requests;

import java.io.Serializable;

/**
 * 注册请求, password 为 HmacSigner 签名后的值
 */
public class RegisterRequest implements Serializable {

    private String countryCode;
    private String mobileNo;
    private String password;
    private String ticket;

    public RegisterRequest(String countryCode, String mobileNo, String password, String ticket) {
        this.countryCode = countryCode;
        this.mobileNo = mobileNo;
        this.password = password;
        this.ticket = ticket;
    }
}
