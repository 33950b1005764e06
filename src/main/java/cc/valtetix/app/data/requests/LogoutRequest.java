package cc.valtetix.app.data.requests;

import java.io.Serializable;

/**
 * 注销账号请求, sign 为 HmacSigner 签名后的值
 */
public class LogoutRequest implements Serializable {

    private String sign;

    public LogoutRequest(String sign) {
        this.sign = sign;
    }
}
