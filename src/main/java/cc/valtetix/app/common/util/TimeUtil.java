/*
 * Formatting helpers for time values: HTTP-style date patterns fixed to GMT, mm:ss durations,
 * Chinese relative-time labels, and yyyy-MM-dd dates. The relative labels switch bands based on
 * elapsed seconds and the current hour of the day.
 */
package cc.valtetix.app.common.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtil {

    public static final Locale  LOCALE_US     = Locale.US;
    public static final TimeZone GMT_ZONE     = TimeZone.getTimeZone("GMT");
    /**
     * Parse and format patterns for the common HTTP date styles, using US locale so day and month
     * names stay English. The static block below pins each one to GMT.
     */
    public static final DateFormat RFC1123_FORMAT = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", LOCALE_US);

    public static final DateFormat RFC1036_FORMAT = new SimpleDateFormat("EEE, dd-MMM-yyyy HH:mm:ss z", LOCALE_US);

    public static final DateFormat RFC850_FORMAT  = new SimpleDateFormat("EEEEEEEEE, dd-MMM-yy HH:mm:ss z",
            LOCALE_US);

    public static final DateFormat ASCTIME_FORMAT = new SimpleDateFormat("EEE MMM d HH:mm:ss yyyyy", LOCALE_US);

    static {
        RFC1123_FORMAT.setTimeZone(GMT_ZONE);
        RFC1036_FORMAT.setTimeZone(GMT_ZONE);
        RFC850_FORMAT.setTimeZone(GMT_ZONE);
        ASCTIME_FORMAT.setTimeZone(GMT_ZONE);
    }


    public static Long currentMillis(){
        return System.currentTimeMillis();
    }


    /**
     * Formats a duration given in seconds as mm:ss.
     *
     * @param seconds duration in seconds
     */
    public static String formatDuration(long seconds) {

        // Under a minute, only the seconds are padded. For example, 5 gives "00:05" and 42 gives
        // "00:42".
        if(seconds < 60) {
            return seconds < 10 ? "00:0"+seconds: "00:"+seconds;
        } else {
            // 125 seconds gives 2 minutes and 5 seconds, so "02:05". There is no hour field, so
            // 6000 seconds gives "100:00".
            final long minutes = seconds / 60;
            seconds = seconds % 60;
            final String secondsDisplay = seconds < 10 ? "0"+seconds: ""+seconds;
            final String minutesDisplay = minutes < 10 ? "0"+minutes: ""+minutes;
            return minutesDisplay+":"+secondsDisplay;
        }

    }

    public static String padTwoDigits(String number) {
        // Pads only single-character strings: "7" becomes "07", while "" and "123" pass through
        // unchanged.
        return (number.length() == 1) ? "0" + number : number;
    }


    public static String formatRelativeTime(long timestamp){
        final long now = System.currentTimeMillis();
        // Elapsed time in whole seconds, truncated. A timestamp in the future gives a negative
        // value and lands in "刚刚".
        long diff = (now - timestamp) / 1000;

        // hour is one more than the current local hour, or 1 just after midnight. At 14:xx it is
        // 15, so "N小时前" covers up to 15 hours back.
        int hour = 1;
        int currentHour = new Date().getHours();
        if (currentHour >= 1)
            hour = currentHour + 1;
        String format;

        if (diff < 60){
            format = "刚刚";
        }
        else if (diff < 60 * 60) {
            // Whole minutes, truncated: 90 seconds gives "1分钟前".
            format = diff / 60 + "分钟前";
        }
        else if (diff < hour * 60 * 60) {
            format = diff / (60 * 60) + "小时前";
        }
        else if (diff < (24 + hour) * 60 * 60){
            // The "昨天" band runs from the end of the hour band to 24 more hours. It shows the
            // event's local hour and zero-padded minutes, such as "昨天 9:05".
            Date date = new Date(timestamp);
            format = "昨天" + " " + date.getHours() + ":" + padTwoDigits("" + date.getMinutes());
        }
        else if (diff < (86400 * 10))
            format = diff / 86400 + "天前";
        else {
            Date date = new Date(timestamp);
            Date today = new Date(System.currentTimeMillis());
            // Date.getMonth is zero-based and getYear counts from 1900, which is why the lines
            // below add 1 and 1900. The year is omitted when it matches the current year.
            if (date.getYear() == today.getYear())
                format = date.getMonth() + 1 + "-" + date.getDate();
            else
                format = date.getYear() + 1900 + "-" + (date.getMonth() + 1) + "-" + date.getDate();
        }
        return format;
    }

    public static String formatDate(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // DateFormat.format accepts a Number as epoch milliseconds, so the long is boxed and
        // formatted in the device's default time zone.
        return sdf.format(timestamp);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

}
