// Stand-in for ShareSDK: the base of a share platform (the in-tree Douban platform extends it).
package cn.sharesdk.framework;

import android.content.Context;

import java.util.HashMap;

public abstract class Platform {
    public static class ShareParams {
        private String text;
        private String imagePath;
        private String imageUrl;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }

    private final Context context;
    private final HashMap<String, String> devInfo = new HashMap<>();
    protected final PlatformDb db = new PlatformDb();
    protected PlatformActionListener listener;

    public Platform(Context context) {
        this.context = context;
    }

    public abstract String getName();

    public abstract int getPlatformId();

    protected abstract void doAuthorize(String[] permissions);

    public Context getContext() {
        return context;
    }

    /** The platform's key from the app's ShareSDK set-up; none is configured here, so null unless put. */
    protected String getDevinfo(String key) {
        return devInfo.get(key);
    }

    /** Keys served by the ShareSDK back end take precedence; the stand-in has none, so the local key is used. */
    protected String getNetworkDevinfo(String networkKey, String localKey) {
        return getDevinfo(localKey);
    }

    /** No link-shortening service: the text is returned as it is. */
    protected String getShortLintk(String text, boolean shortLinkOnly) {
        return text;
    }

    public boolean isAuthValid() {
        return db.isValid();
    }

    protected void innerAuthorize(int action, Object extra) {
        doAuthorize(null);
    }

    /** Called by a platform once authorization has been stored: reports the action as complete. */
    protected void afterRegister(int action, Object extra) {
        if (listener != null) {
            listener.onComplete(this, action, new HashMap<String, Object>());
        }
    }
}
