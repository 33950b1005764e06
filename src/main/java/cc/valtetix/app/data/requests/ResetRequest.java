/*
 * Same four fields as RegisterRequest. Every constructor argument is a String, so swapping two
 * compiles without error; keep the order countryCode, mobileNo, password, ticket.
 */
package cc.valtetix.app.data.requests;

import java.io.Serializable;

/**
 * 重置密码请求, password 为 HmacSigner 签名后的值
 */
public class ResetRequest implements Serializable {

    private String countryCode;
    private String mobileNo;
    private String password;
    private String ticket;

    public ResetRequest(String countryCode, String mobileNo, String password, String ticket) {
        this.countryCode = countryCode;
        this.mobileNo = mobileNo;
        this.password = password;
        this.ticket = ticket;
    }
}
