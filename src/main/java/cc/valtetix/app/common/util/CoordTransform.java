/*
 * Shifts a latitude/longitude pair by fixed offsets on both axes. It then corrects the radius and
 * angle of the shifted point with small sine and cosine terms, and converts the result back to
 * x/y, using PI for the trigonometry.
 */
package cc.valtetix.app.common.util;

/**
 * Coordinate offset conversion.
 */
public class CoordTransform {

    public static double PI = 3.14159265358979324;
    public static double a = 6378245.0;
    public static double ee = 0.00669342162296594323;

    /**
     * Removes the fixed offset from a lat/lon pair.
     *
     * @return {lat, lon}
     */
    public static double[] applyOffset(double lat, double lon) {

        double x = lon - 0.0065;
        double y = lat - 0.006;

        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(PI * 3000.0 / 180.0 * y);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * PI * 3000.0 / 180.0);

        double newLon = z * Math.cos(theta);
        double newLat = z * Math.sin(theta);

        // The result puts latitude first, the reverse of the x/y order used in the calculation
        // above.
        double[] latlon = {newLat, newLon};
        return latlon;

    }

}
