package cc.valtetix.app.util;

import cc.valtetix.app.common.util.NetworkUtil;

/**
 * Share links of the H5 detail pages; the addresses per page type live in
 * {@link NetworkUtil#buildWebUrl(int, String, String)}.
 */
public class WebUrls extends NetworkUtil {

    public static String buildUrl(int type, String id, String movieId) {
        return buildWebUrl(type, id, movieId);
    }
}
