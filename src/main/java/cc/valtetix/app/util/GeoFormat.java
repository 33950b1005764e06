/*
 * Turns distances in metres and coordinate pairs into short display strings.
 */
package cc.valtetix.app.util;

import java.text.DecimalFormat;

public class GeoFormat {

    private static DecimalFormat formatter = new DecimalFormat("0.000000");

    /**
     * The ranges are: under 100 gives "<100 m", then whole metres, then km with one decimal, then
     * whole km with the fraction cut off; 100000 and above, and NaN, fall through to ">100 km".
     * Example: 1234 gives "1.2 km" and 99999 gives "99 km".
     */
    public static String formatDistance(double d) {
        if (d < 100) {
            return "<100 m";
        } else if (d >= 100 && d < 1000) {
            return (new Double(d).intValue() + " m");
        } else if (d >= 1000 && d < 10000) {
            return String.format("%.1f km", (d / 1000));
        } else if (d >= 10000 && d < 100000) {
            return String.format("%d km", new Double(Math.abs(d / 1000)).intValue());
        }

        return ">100 km";
    }

    /**
     * Each part has six decimals and a hemisphere letter in place of a sign, so (-33.5, 151.2)
     * gives "33.500000°S 151.200000°E"; the decimal separator follows the default locale.
     */
    public static String formatCoordinates(double lat, double lng) {
        if (formatter == null) {
            formatter = new DecimalFormat("0.000000");
        }

        String str = "";
        if (lat >= 0) {
            str = str + formatter.format(lat) + "°N";
        } else {
            str = str + formatter.format(-lat) + "°S";
        }

        str = str + " ";

        if (lng >= 0) {
            str = str + formatter.format(lng) + "°E";
        } else {
            str = str + formatter.format(-lng) + "°W";
        }

        return str;
    }
}
