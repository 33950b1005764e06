/*
 * Keeps the app-wide login state as a single lazily created instance holding the application
 * context and the current User. Everything else is read and written through UserPrefs. setContext
 * must run first, since every UserPrefs call passes the stored context. getUser loads the user
 * once and then serves it from memory, and setUser replaces and persists it.
 */
package cc.valtetix.app.session;

import android.content.Context;
import android.os.Build;

import cc.valtetix.app.common.util.DeviceUtil;
import cc.valtetix.app.common.util.HmacSigner;
import cc.valtetix.app.common.util.StringUtils;
import cc.valtetix.app.data.model.User;

public class UserSession {
    private Context context;
    private User user;
    /**
     * volatile lets the unlocked first check in getInstance see only a fully built instance.
     */
    private static volatile UserSession instance;

    private UserSession() {

    }

    public static UserSession getInstance() {
        if (instance == null) {
            synchronized (UserSession.class) {
                if(instance == null) {
                    instance = new UserSession();
                }
            }
        }
        return instance;
    }

    public String createCacheKey(long timestamp) {
        // Dividing and then multiplying by 1000 drops the sub-second part, e.g. 1234567 becomes
        // 1234000. Calls within the same second, with the same user and device, therefore sign the
        // same string.
        return HmacSigner.sign(getUserId() + getDeviceId() + (timestamp / 1000 * 1000));
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setUser(
            User user) {
        // A null user or one with an empty id is ignored, leaving both the cached and the stored
        // user unchanged.
        if (user == null || StringUtils.isEmpty(user.getId())) return;
        this.user = user;
        if (user != null) {
            com.tencent.bugly.crashreport.a_2.a(user.getId());
        }
        UserPrefs.saveUser(context, user);
    }

    public void saveToken(
            String token) {
        UserPrefs.setUsername(context, token);
    }

    public void setRememberMe(boolean rememberMe) {
        UserPrefs.setHaveMessage(context, rememberMe);
    }

    public User getUser() {
        if (user == null) {
            // While UserPrefs returns null this read repeats on every call; once a user is found,
            // the field is reused.
            user = UserPrefs.getUser(context);
            if (user != null) {
                com.tencent.bugly.crashreport.a_2.a(user.getId());
            }
        }
        return user;
    }

    public void updateUser(
            User user) {
        setUser(user);
    }

    public void saveSecret(String secret) {
        UserPrefs.setAvatar(context, secret);
    }

    public void setPushEnabled(boolean enabled) {
        UserPrefs.setReceivePush(context, enabled);
    }

    public String getUserId() {
        User current = getUser();
        return current == null ? null : current.getId();
    }

    public String getDeviceId() {
        return UserPrefs.getToken(context);
    }

    public String getUserAgent() {
        // The last part comes from DeviceUtil.getDeviceId, not from this class's getDeviceId,
        // which reads UserPrefs.getToken.
        String userAgent = "Mocation/4/Android/"
                + Build.VERSION.RELEASE
                + "/"
                + Build.MODEL
                + "/"
                + DeviceUtil.getDeviceId(context);
        return userAgent;
    }

    public boolean isLoggedIn() {
        // Both a non-empty user id and a non-empty stored token are required; each getter runs
        // twice.
        return getUserId() != null && !getUserId().equals("") && getDeviceId() != null && !getDeviceId().equals("");
    }

    public void logout() {
        // Both the stored user and the user field are cleared, so getUser no longer returns it
        // afterwards.
        user = null;
        UserPrefs.clearUser(context);
    }

    public boolean isNotifyEnabled() {
        return UserPrefs.hasMessage(context);
    }

    public boolean isOnboarded() {
        return UserPrefs.hasBindAlias(context);
    }
}
