package cc.valtetix.app.data.requests;

import java.io.Serializable;

/**
 * 注销账号请求, token 为 HmacSigner 签名后的值
 */
public class LogoutRequest implements Serializable {

    private String token;

    public LogoutRequest(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
