/*
 * Formats a count of seconds as zero-padded minutes and seconds.
 */
package cc.valtetix.app.session;

public class TimeFormat {

    /**
     * 75 gives "01:15" and 45 gives "00:45". 3600 gives "60:00", because minutes never roll into
     * hours.
     */
    public static String formatDuration(int duration) {
        if (duration / 60 > 0) {
            return new StringBuilder().append((duration / 60 < 10 ? "0" + duration / 60 : Integer.valueOf(duration / 60))).append(":")
                    .append((duration % 60 < 10 ? "0" + duration % 60 : Integer.valueOf(duration % 60))).toString();
        } else {
            return  new StringBuilder().append("00:").append((duration % 60 < 10 ? "0" + duration % 60 : Integer.valueOf(duration % 60))).append("").toString();
        }
    }

}
