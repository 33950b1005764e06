/*
 * Static readers and writers over the private "userPreferences" SharedPreferences file. It covers
 * the update version, first-run guide flags, device IMSI, message and alias flags, and the
 * logged-in user's fields. Each setter takes its own editor from edit() and finishes it at once.
 * The version and guide setters use commit, which writes synchronously; the user and flag setters
 * use apply, which updates memory at once and writes in the background. getUser rebuilds a User
 * from the stored keys, and clearUser removes only the profile keys.
 */
package cc.valtetix.app.session;

import android.content.Context;
import android.content.SharedPreferences;

import cc.valtetix.app.data.model.User;

public class UserPrefs {
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("userPreferences", Context.MODE_PRIVATE);
    }

    public static void setVersionCode(Context context, int versionCode) {
        SharedPreferences.Editor editor = edit(context);
        editor.putInt("app.update.version.code", versionCode);
        editor.commit();
    }

    public static void clearVersionUrl(Context context, String url) {
        SharedPreferences.Editor editor = edit(context);
        // Storing null makes the editor remove the key, so getVersionUrl then returns its null
        // default.
        editor.putString("app.update.version.url", null);
        editor.commit();
    }

    /**
     * The guide flags read true until marked, so isFirstGuide is true on a fresh install and false
     * after this call.
     */
    public static void markFirstGuideShown(Context context) {
        SharedPreferences.Editor editor = edit(context);
        editor.putBoolean("app.first.guide", false);
        editor.commit();
    }

    public static void markFirstRouteGuideShown(Context context) {
        SharedPreferences.Editor editor = edit(context);
        editor.putBoolean("app.first.route.guide", false);
        editor.commit();
    }

    public static void setUsername(Context context, String username) {
        SharedPreferences.Editor editor = edit(context);
        editor.putString("userPreferences.user_username", username);
        editor.apply();
    }

    public static void setAvatar(Context context, String avatar) {
        SharedPreferences.Editor editor = edit(context);
        editor.putString("userPreferences.user_avatar", avatar);
        editor.apply();
    }

    /**
     * All nine fields go into one apply, so they become visible together, and user must not be
     * null. A null getter result removes that key, so getUser supplies the default instead, such
     * as "86" for the country code.
     */
    public static void saveUser(Context context, User user) {
        SharedPreferences.Editor editor = edit(context);
        editor.putString("userPreferences.user_id", user.getId());
        editor.putString("userPreferences.user_token", user.getToken());
        editor.putString("userPreferences.user_username", user.getUsername());
        editor.putString("userPreferences.user_avatar", user.getHeadPath());
        editor.putString("userPreferences.user_mobile", user.getMobileNo());
        editor.putString("userPreferences.user_countrycode", user.getCountryCode());
        editor.putString("userPreferences.user_lastLoginTime", user.getLastLoginTime());
        editor.putString("userPreferences.user_createTime", user.getCreateTime());
        editor.putBoolean("userPreferences.user_receive_push", user.isReceivePush());
        editor.apply();
    }

    /**
     * Shares its key with saveUser, so whichever of the two calls runs last wins.
     */
    public static void setReceivePush(Context context, boolean reveivePush) {
        SharedPreferences.Editor editor = edit(context);
        editor.putBoolean("userPreferences.user_receive_push", reveivePush);
        editor.apply();
    }

    public static void setImsi(Context context, String imsi) {
        SharedPreferences.Editor editor = edit(context);
        editor.putString("device.imsi", imsi);
        editor.apply();
    }

    public static void setHaveMessage(Context context, boolean needBind) {
        SharedPreferences.Editor editor = edit(context);
        editor.putBoolean("userPreferences.user_have_message", needBind);
        editor.apply();
    }

    public static void setHaveBindAlias(Context context, boolean haveBindAlias) {
        SharedPreferences.Editor editor = edit(context);
        editor.putBoolean("userPreferences.user_have_bind_alias", haveBindAlias);
        editor.apply();
    }

    /**
     * Falls back to its default when no user has been saved or after clearUser.
     */
    public static String getToken(Context context) {
        return getPreferences(context).getString("userPreferences.user_token", "");
    }

    public static int getVersionCode(Context context) {
        return getPreferences(context).getInt("app.update.version.code", 0);
    }

    public static String getVersionUrl(Context context) {
        return getPreferences(context).getString("app.update.version.url", null);
    }

    public static boolean isFirstGuide(Context context) {
        return getPreferences(context).getBoolean("app.first.guide", true);
    }

    public static boolean isFirstRouteGuide(Context context) {
        return getPreferences(context).getBoolean("app.first.route.guide", true);
    }

    public static boolean hasMessage(Context context) {
        return getPreferences(context).getBoolean("userPreferences.user_have_message", false);
    }

    public static boolean hasBindAlias(Context context) {
        return getPreferences(context).getBoolean("userPreferences.user_have_bind_alias", false);
    }

    public static String getImsi(Context context) {
        return getPreferences(context).getString("device.imsi", "");
    }

    public static User getUser(Context context) {
        SharedPreferences preferences = getPreferences(context);
        // The defaults let this always build a User: with nothing saved, id is "0", countryCode is
        // "86" and receivePush is true.
        String id = preferences.getString("userPreferences.user_id", "0");
        String username = preferences.getString("userPreferences.user_username", "");
        String avatar = preferences.getString("userPreferences.user_avatar", "");
        String token = preferences.getString("userPreferences.user_token", "");
        String mobile = preferences.getString("userPreferences.user_mobile", "");
        String countryCode = preferences.getString("userPreferences.user_countrycode", "86");
        String lastLoginTime = preferences.getString("userPreferences.user_lastLoginTime", "");
        String createTime = preferences.getString("userPreferences.user_createTime", "");
        boolean receivePush = preferences.getBoolean("userPreferences.user_receive_push", true);

        // Arguments follow the constructor's order (id, username, token, avatar, ...), which
        // differs from the read order above, where avatar is read before token.
        return new User(
                id,
                username,
                token,
                avatar, mobile, countryCode,
                lastLoginTime, createTime, receivePush
        );
    }

    /**
     * The receive-push, message and alias flags, the IMSI, and the version and guide keys all
     * survive. A following getUser therefore returns id "0" with the last saved receivePush value.
     */
    public static void clearUser(Context context) {
        SharedPreferences.Editor editor = edit(context);
        editor.remove("userPreferences.user_id");
        editor.remove("userPreferences.user_token");
        editor.remove("userPreferences.user_username");
        editor.remove("userPreferences.user_avatar");
        editor.remove("userPreferences.user_mobile");
        editor.remove("userPreferences.user_countrycode");
        editor.remove("userPreferences.user_lastLoginTime");
        editor.remove("userPreferences.user_createTime");
        editor.apply();
    }

    /**
     * Each call creates a new editor, so every setter saves on its own and several setters cannot
     * be batched into one write.
     */
    private static SharedPreferences.Editor edit(Context context) {
        return getPreferences(context).edit();
    }
}
