/*
 * Turns a distance in meters into a short display label. The label is chosen by magnitude, from
 * "<100 m" up to ">100 km".
 */
package cc.valtetix.app.common.util;

public class DistanceFormatter {

    public static String formatDistance(double distanceMeters){

        String distance;
        // Negative distances also land here. NaN fails every comparison and falls through to ">100
        // km".
        if (distanceMeters < 100){
            distance = "<100 m";
        }
        else if (distanceMeters >= 100 && distanceMeters < 1000){
            // intValue truncates, so 999.9 m becomes "999 m".
            distance = new Double(distanceMeters).intValue() + " m";
        }
        else if (distanceMeters >= 1000 && distanceMeters < 10000){
            // String.format uses the default locale, so the decimal separator can be a comma. For
            // example, 1234 m gives "1.2 km".
            distance = String.format("%.1f km", distanceMeters/1000);
        }
        else if (distanceMeters >= 10000 && distanceMeters < 100000){
            // Whole kilometers by truncation: 15678 m gives "15 km".
            distance = String.format("%d km", new Double(Math.abs(distanceMeters/1000)).intValue());
        }
        else {
            distance = ">100 km";
        }

        return distance;
    }

}
