/*
 * Carries the user data returned after login: account id, username, phone number with its country
 * code, avatar path, creation and last-login times, and the session token. All fields are plain
 * strings with no validation, and each has a matching getter and setter. It is Serializable, so an
 * instance can be passed or stored whole through Java serialization.
 */
package cc.valtetix.app.data.model.login;

import java.io.Serializable;

/**
 * 用户登录成功返回信息的实体类
 */

public class LoginModel implements Serializable {

    private String countryCode;//国家代码
    /**
     * Times are kept as strings exactly as received; nothing here parses them or checks their
     * format.
     */
    private String createTime;//创建时间
    private String headPath;//头像路径
    private String id;//用户id
    private String lastLoginTime;//最近登录时间
    private String mobileNo;//电话号码
    private String token;//token
    private String username;//用户名

    public String getCountryCode() {
        return countryCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHeadPath() {
        return headPath;
    }

    public String getId() {
        return id;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getToken() {
        return token;
    }

    public String getUsername() {
        return username;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHeadPath(String headPath) {
        this.headPath = headPath;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
