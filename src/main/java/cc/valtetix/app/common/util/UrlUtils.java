package cc.valtetix.app.common.util;

import android.webkit.URLUtil;

/**
 * Checks the address a web screen is asked to open.
 */
public class UrlUtils {

    /**
     * True when the address is empty or not an http(s) address.
     */
    public static boolean isInvalid(String url) {
        return url == null || url.trim().isEmpty() || !(URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url));
    }
}
