// Stand-in for ShareSDK's OnekeyShare: keeps the share content; show() hands it to no real platform (nothing is posted).
package cn.sharesdk.onekeyshare;

import android.content.Context;

import java.util.HashMap;

public class OnekeyShare {
    private static OnekeyShare lastShown;

    private final HashMap<String, String> params = new HashMap<>();
    private boolean ssoDisabled;

    public void setPlatform(String platform) {
        params.put("platform", platform);
    }

    public void disableSSOWhenAuthorize() {
        ssoDisabled = true;
    }

    public void setTitle(String title) {
        params.put("title", title);
    }

    public void setText(String text) {
        params.put("text", text);
    }

    public void setTitleUrl(String titleUrl) {
        params.put("titleUrl", titleUrl);
    }

    public void setImageUrl(String imageUrl) {
        params.put("imageUrl", imageUrl);
    }

    public void setUrl(String url) {
        params.put("url", url);
    }

    public void setSite(String site) {
        params.put("site", site);
    }

    public void setSiteUrl(String siteUrl) {
        params.put("siteUrl", siteUrl);
    }

    /** The stand-in has no share UI or platform clients: the content is only kept (see getLastShown). */
    public void show(Context context) {
        lastShown = this;
    }

    public String get(String key) {
        return params.get(key);
    }

    public static OnekeyShare getLastShown() {
        return lastShown;
    }
}
