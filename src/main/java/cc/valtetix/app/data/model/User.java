/*
 * Keeps one account as a Serializable object: id, username, token, headPath, mobile number,
 * country code, two time strings and a push preference. The nine-argument constructor sets every
 * field, and each one can be replaced through its setter.
 */
package cc.valtetix.app.data.model;

import java.io.Serializable;

public class User implements Serializable {
    private String id;
    private String username;
    private String token;
    private String headPath;
    private String mobileNo;
    private String countryCode;
    /**
     * Both times are kept as strings, so no parsing or format check happens here. The stored
     * format is whatever the caller supplies.
     */
    private String lastLoginTime;
    private String createTime;
    /**
     * This is a primitive boolean, so it holds exactly the value passed in and can never be null.
     */
    private boolean receivePush;

    /**
     * The first eight parameters are all String, so swapping two of them compiles and silently
     * stores values in the wrong fields. Only receivePush, the last parameter, is distinguished by
     * its type.
     */
    public User(String id, String username, String token, String headPath, String mobileNo, String countryCode, String lastLoginTime, String createTime, boolean receivePush) {
        this.id = id;
        this.username = username;
        this.token = token;
        this.headPath = headPath;
        this.mobileNo = mobileNo;
        this.countryCode = countryCode;
        this.lastLoginTime = lastLoginTime;
        this.createTime = createTime;
        this.receivePush = receivePush;
    }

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

    public boolean isReceivePush() {
        return receivePush;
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

    public void setReceivePush(boolean receivePush) {
        this.receivePush = receivePush;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
