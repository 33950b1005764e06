/*
 * A Serializable result holding just a ticket string, read through its getter.
 */
package cc.valtetix.app.data.model.login;

import java.io.Serializable;

/**
 * 验证码校验结果
 */
public class VerifyModel implements Serializable {

    private String ticket;

    public String getTicket() {
        return ticket;
    }
}
