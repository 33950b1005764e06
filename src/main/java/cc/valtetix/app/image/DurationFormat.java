/*
 * Formats a count of seconds as minutes:seconds with each part padded to two digits, so 125 gives
 * 02:05 and 45 gives 00:45.
 */
package cc.valtetix.app.image;

public class DurationFormat {
    public static String formatDuration(int duration) {
        if (duration / 60 > 0) {
            return (duration / 60 < 10 ? ("0" + duration / 60) : (duration / 60 + "")) + ":" +
                    (duration % 60 < 10 ? ("0" + duration % 60) : (duration % 60 + ""));
        } else {
            return "00:" + (duration % 60 < 10 ? ("0" + duration % 60) : (duration % 60 + "")) + "";
        }
    }
}
