/*
 * Body for changing the password. It stores exactly the two strings it is given, with no getters
 * and no checks, so any signing must happen before construction.
 */
package cc.valtetix.app.data.requests;

import java.io.Serializable;

/**
 * 修改密码请求, 新旧密码均为 HmacSigner 签名后的值
 */
public class ChangePasswordRequest implements Serializable {

    private String oldPassword;
    private String newPassword;

    public ChangePasswordRequest(String oldPassword, String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
