/*
 * Reads and writes the app's persistent settings in one private SharedPreferences file: the
 * logged-in user's fields, first-run flags, alias and message flags, update info and a stored
 * IMSI. Every method is static, takes a Context and fetches the file again. Each setter opens its
 * own editor, so two setters called in a row make two separate writes. User keys carry the
 * KEY_USER prefix and the rest are plain keys. Reads fall back to fixed defaults when a key is
 * absent.
 */
package cc.valtetix.app.image;

import android.content.Context;
import android.content.SharedPreferences;

import cc.valtetix.app.data.model.User;

public class AppPrefs {

    private static final String STORE_NAME = "userPreferences";

    /**
     * Prefix for per-user keys, so the token is stored under userPreferences.user_token; the key
     * lists in clearUser and saveUser must stay in step with getUser.
     */
    private static final String KEY_USER = STORE_NAME + ".";

    private static final String KEY_GUIDE = "app.first.guide";

    private static final String KEY_NOTICE_INFO = "app.first.show.notice.info";

    private static final String KEY_ROUTE_GUIDE = "app.first.route.guide";

    private static final String KEY_UPDATE_VERSION_URL = "app.update.version.url";

    private static final String KEY_UPDATE_VERSION_CODE = "app.update.version.code";

    private static final String KEY_IMSI = "device.imsi";

    private static final String KEY_NOTICE_INFO_VERSION = "noticeInfoVersion";

    /**
     * Returns a fresh editor on each call; changes made on it stay pending until that editor's
     * apply or commit.
     */
    private static SharedPreferences.Editor getEditor(Context context) {
        return getPreferences(context).edit();
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE);
    }

    public static String getToken(Context context) {
        return getPreferences(context).getString(KEY_USER + "user_token", "");
    }

    public static String getUpdateVersionUrl(Context context) {
        return getPreferences(context).getString(KEY_UPDATE_VERSION_URL, null);
    }

    public static int getUpdateVersionCode(Context context) {
        // Zero when no update version code has been stored.
        return getPreferences(context).getInt(KEY_UPDATE_VERSION_CODE, 0);
    }

    /**
     * Never returns null: absent keys give defaults, so with nothing stored the result has id "0",
     * country code "86", empty strings elsewhere and receive push on. The id alone cannot show a
     * logged-out state; the empty token marks it.
     */
    public static User getUser(Context context) {
        SharedPreferences preferences = getPreferences(context);
        String id = preferences.getString(KEY_USER + "user_id", "0");
        String username = preferences.getString(KEY_USER + "user_username", "");
        String avatar = preferences.getString(KEY_USER + "user_avatar", "");
        String token = preferences.getString(KEY_USER + "user_token", "");
        String mobileNo = preferences.getString(KEY_USER + "user_mobile", "");
        String countryCode = preferences.getString(KEY_USER + "user_countrycode", "86");
        String lastLoginTime = preferences.getString(KEY_USER + "user_lastLoginTime", "");
        String createTime = preferences.getString(KEY_USER + "user_createTime", "");
        boolean receivePush = preferences.getBoolean(KEY_USER + "user_receive_push", true);
        return new User(id, username, token, avatar, mobileNo, countryCode, lastLoginTime, createTime,
                receivePush);
    }

    public static String getUsername(Context context) {
        return getPreferences(context).getString(KEY_USER + "user_username", "");
    }

    public static boolean isAliasBound(Context context) {
        return getPreferences(context).getBoolean(KEY_USER + "user_have_bind_alias", false);
    }

    public static boolean isFirstGuide(Context context) {
        // True until markFirstGuideShown stores false; the notice-info and route-guide flags below
        // work the same way, each with its own mark method.
        return getPreferences(context).getBoolean(KEY_GUIDE, true);
    }

    public static boolean isFirstShowNoticeInfo(Context context) {
        return getPreferences(context).getBoolean(KEY_NOTICE_INFO, true);
    }

    public static boolean isFirstRouteGuide(Context context) {
        return getPreferences(context).getBoolean(KEY_ROUTE_GUIDE, true);
    }

    public static boolean hasMessage(Context context) {
        return getPreferences(context).getBoolean(KEY_USER + "user_have_message", false);
    }

    /**
     * Removes the eight identity fields only. The receive-push, alias-bound and has-message flags
     * survive, so a later getUser still reports the old receive-push setting.
     */
    public static void clearUser(Context context) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.remove(KEY_USER + "user_id");
        editor.remove(KEY_USER + "user_token");
        editor.remove(KEY_USER + "user_username");
        editor.remove(KEY_USER + "user_avatar");
        editor.remove(KEY_USER + "user_mobile");
        editor.remove(KEY_USER + "user_countrycode");
        editor.remove(KEY_USER + "user_lastLoginTime");
        editor.remove(KEY_USER + "user_createTime");
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the change.
        editor.apply();
    }

    /**
     * Writes nine values and stores getHeadPath as the avatar. A null string from any getter
     * removes that key, so getUser then reports its default for it.
     */
    public static void saveUser(Context context, User user) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(KEY_USER + "user_id", user.getId());
        editor.putString(KEY_USER + "user_token", user.getToken());
        editor.putString(KEY_USER + "user_username", user.getUsername());
        editor.putString(KEY_USER + "user_avatar", user.getHeadPath());
        editor.putString(KEY_USER + "user_mobile", user.getMobileNo());
        editor.putString(KEY_USER + "user_countrycode", user.getCountryCode());
        editor.putString(KEY_USER + "user_lastLoginTime", user.getLastLoginTime());
        editor.putString(KEY_USER + "user_createTime", user.getCreateTime());
        editor.putBoolean(KEY_USER + "user_receive_push", user.isReceivePush());
        editor.apply();
    }

    public static void setAliasBound(Context context, boolean aliasBound) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean(KEY_USER + "user_have_bind_alias", aliasBound);
        editor.apply();
    }

    /**
     * The IMSI uses a plain key, so clearUser keeps it; getImsi returns an empty string when it is
     * unset.
     */
    public static void setImsi(Context context, String imsi) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(KEY_IMSI, imsi);
        editor.apply();
    }

    public static void markFirstGuideShown(Context context) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean(KEY_GUIDE, false);
        // commit writes synchronously and returns whether it succeeded; the result is ignored
        // here, as in the other commit calls.
        editor.commit();
    }

    public static void markNoticeInfoShown(Context context) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean(KEY_NOTICE_INFO, false);
        editor.commit();
    }

    public static void markFirstRouteGuideShown(Context context) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean(KEY_ROUTE_GUIDE, false);
        editor.commit();
    }

    public static void setHasMessage(Context context, boolean hasMessage) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean(KEY_USER + "user_have_message", hasMessage);
        editor.apply();
    }

    public static void setAvatar(Context context, String avatarUrl) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(KEY_USER + "user_avatar", avatarUrl);
        editor.apply();
    }

    /**
     * Stored under a plain key, not under the user prefix, so clearUser leaves it in place.
     */
    public static void setNoticeInfoVersion(Context context, int version) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putInt(KEY_NOTICE_INFO_VERSION, version);
        editor.commit();
    }

    public static void setReceivePush(Context context, boolean receivePush) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean(KEY_USER + "user_receive_push", receivePush);
        editor.apply();
    }

    public static void setUpdateVersionCode(Context context, int code) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putInt(KEY_UPDATE_VERSION_CODE, code);
        editor.commit();
    }

    public static void setUsername(Context context, String username) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(KEY_USER + "user_username", username);
        editor.apply();
    }

    public static String getImsi(Context context) {
        return getPreferences(context).getString(KEY_IMSI, "");
    }

    public static int getNoticeInfoVersion(Context context) {
        return getPreferences(context).getInt(KEY_NOTICE_INFO_VERSION, 0);
    }

    // The url argument is not used; the stored url is always set to null.
    public static void clearUpdateVersionUrl(Context context, String url) {
        SharedPreferences.Editor editor = getEditor(context);
        // Storing null removes the key, so getUpdateVersionUrl falls back to its null default.
        editor.putString(KEY_UPDATE_VERSION_URL, null);
        editor.commit();

    }
}
