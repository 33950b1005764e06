package cc.valtetix.app.util;

import cc.valtetix.app.common.util.TimeUtil;

import java.text.DateFormat;

/**
 * Date helpers under the names the screens use; the formats themselves live in {@link TimeUtil}.
 */
public class DateUtils extends TimeUtil {

    public static final DateFormat rfc1123Format = RFC1123_FORMAT;

    public static Long now() {
        return currentMillis();
    }

    public static String formatTimeAgo(long timestamp) {
        return formatRelativeTime(timestamp);
    }
}
