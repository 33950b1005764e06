/*
 * Holds the app's single user session: a lazily created singleton that keeps the application
 * context and a cached User, and forwards most reads and writes to AppPrefs. init must run before
 * any other method that touches the context, since AppPrefs calls getSharedPreferences on it and
 * would throw on null. The User is read from storage once and then cached.
 */
package cc.valtetix.app.image;

import android.content.Context;
import android.os.Build;

import cc.valtetix.app.util.AppUtils;
import cc.valtetix.app.util.HmacSigner;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.data.model.User;

public class UserSession {
    /**
     * volatile, so the double-checked creation in getInstance hands other threads a fully built
     * object.
     */
    private static volatile UserSession sInstance;
    private Context sContext;
    private User sUser;

    private UserSession() {

    }

    public static UserSession getInstance() {
        if (sInstance == null) {
            synchronized (UserSession.class) {
                if (sInstance == null)
                    sInstance = new UserSession();
            }
        }
        return sInstance;
    }

    // Signs the user id, the token and the time cut down to whole seconds.
    public String sign(long time) {
        // For example, time 12345678 ms becomes 12345000, appended right after the id and token
        // with no separator.
        return HmacSigner.hmacSign(getUserId() + getToken() + (time / 1000L * 1000L));
    }

    public String getToken() {
        return AppPrefs.getToken(sContext);
    }

    public String getUserId() {
        User user = getUser();
        return user == null ? null : user.getId();
    }

    public User getUser() {
        // Cached after the first read. setAvatar, setUsername and setReceivePush write only to
        // AppPrefs, so this object keeps the old values until clear or saveUser replaces it.
        if (sUser == null) {
            sUser = AppPrefs.getUser(sContext);
            if (sUser != null) {
                com.tencent.bugly.crashreport.CrashReport.setUserId(sUser.getId());
            }
        }
        return sUser;
    }

    /** The push alias bound to this device is the user id, as HomeActivity and RegisterActivity bind it. */
    public String getPushAlias() {
        return getUserId();
    }

    public String getUserAgent() {
        return "Valtetix" + "/" + 65 + "/" + "Android"
                + "/" + Build.VERSION.RELEASE
                + "/" + Build.MODEL + "/" + AppUtils.getClientInfo(sContext);
    }

    public String getUsername(Context context) {
        return AppPrefs.getUsername(context);
    }

    public boolean isAliasBound() {
        return AppPrefs.isAliasBound(sContext);
    }

    public void init(Context context) {
        this.sContext = context.getApplicationContext();
    }

    public boolean hasMessage() {
        return AppPrefs.hasMessage(sContext);
    }

    public boolean isLoggedIn() {
        // After clear, the stored id falls back to "0", which passes the id checks, so the empty
        // token is what makes this false.
        return getUserId() != null && !getUserId().equals("") && getToken() != null && !getToken().equals("");
    }

    public void clear() {
        AppPrefs.clearUser(sContext);
        sUser = null;
    }

    public void setUser(User user) {
        saveUser(user);
    }

    public void setHasMessage(boolean hasMessage) {
        AppPrefs.setHasMessage(sContext, hasMessage);
    }

    public void setAvatar(String avatarUrl) {
        AppPrefs.setAvatar(sContext, avatarUrl);
    }

    public void setReceivePush(boolean receivePush) {
        AppPrefs.setReceivePush(sContext, receivePush);
    }

    public void saveUser(User user) {

        // A null user or one with a blank id is ignored, and both the cache and storage stay
        // unchanged.
        if (user != null && !StringUtils.isBlank(user.getId())) {
            sUser = user;
            com.tencent.bugly.crashreport.CrashReport.setUserId(sUser.getId());
            AppPrefs.saveUser(sContext, user);
        }
    }

    public void setUsername(String username) {
        AppPrefs.setUsername(sContext, username);
    }
}
