/*
 * Reads the current time in epoch milliseconds under four names that all end at now(), and formats
 * timestamps either with a pattern the caller gives or with the formatDate inherited from
 * TimeUtil.
 */
package cc.valtetix.app.util;

import cc.valtetix.app.common.util.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Current-time helpers under the names the screens use; see {@link TimeUtil}.
 */
public class TimeUtils extends TimeUtil {

    public static long now() {
        return System.currentTimeMillis();
    }

    public static long currentTime() {
        return now();
    }

    public static long getCurrentTime() {
        return now();
    }

    public static long getTimestamp() {
        return now();
    }

    /**
     * A new SimpleDateFormat is built in the default locale on each call, so no formatter is
     * shared between threads.
     */
    public static String format(long timestamp, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(timestamp);
    }

    public static String getDateString() {
        return formatDate(now());
    }
}
