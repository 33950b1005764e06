/*
 * Computes the great-circle distance in metres between two points with the haversine formula on a
 * sphere of radius EARTH_RADIUS, rounded to four decimal places.
 */
package cc.valtetix.app.util;

public class GeoDistance {
    private static final double EARTH_RADIUS = 6378137.0;
    private static double rad(double d) {
        return d * Math.PI / 180.0;
    }
    /**
     * 计算距离，单位：米
     */
    public static double distanceBetween(double lng1, double lat1, double lng2, double lat2) {

        // Longitude comes before latitude in each pair of arguments.
        double radLat1 = rad(lat1);
        double radLat2 = rad(lat2);

        double radLatSub = radLat1 - radLat2;
        double radLngSub = rad(lng1) - rad(lng2);

        double sin1 =  Math.pow(Math.sin(radLatSub / 2), 2);
        double sin2 =  Math.pow(Math.sin(radLngSub / 2), 2);
        double sqrtSin =  Math.sqrt(sin1 + Math.cos(radLat1) * Math.cos(radLat2) * sin2);

        double s = 2 * Math.asin(sqrtSin);

        // Example: two points one degree of longitude apart on the equator give s ≈ 0.0174533 rad,
        // about 111319.49 m.
        s = Math.round(s * EARTH_RADIUS * 10000) / 10000.0;

        return s;
    }
}
