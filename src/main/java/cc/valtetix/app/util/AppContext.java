package cc.valtetix.app.util;

import android.net.Uri;

import cc.valtetix.app.common.util.ContextHolder;

/**
 * The application context (set by ContextHolder.init) and the http to https rewrite used for
 * image addresses.
 */
public class AppContext extends ContextHolder {

    public static String stringToHttps(String url) {
        if (url != null && url.startsWith("http://")) {
            return "https://" + url.substring("http://".length());
        }
        return url;
    }

    public static Uri uriToHttps(Uri uri) {
        if (uri != null && "http".equals(uri.getScheme())) {
            return uri.buildUpon().scheme("https").build();
        }
        return uri;
    }
}
