package cc.valtetix.app.common.util;

public class GeoDistance {

    private static double toRadians(double deg) {
        return (deg * Math.PI) / (double)180;
    }


    /**
     * Haversine formula.
     * @param lng1 longitude of the first point
     * @param lat1 latitude of the first point
     * @param lng2 longitude of the second point
     * @param lat2 latitude of the second point
     * @return distance in whole meters
     */
    public static double haversineDistance(double lng1, double lat1, double lng2, double lat2) {

        double φ1 = toRadians(lat1);
        double φ2 = toRadians(lat2);
        double Δφ = φ1-φ2;
        double Δλ = toRadians(lng1) - toRadians(lng2);

        double R = 6378137; // meter

        double a = Math.pow(Math.sin(Δφ/2), 2) +
                Math.cos(φ1) * Math.cos(φ2) * Math.pow(Math.sin(Δλ/2), 2);

        double c = 2 * Math.asin(Math.sqrt(a));

        double d = R * c;

        return Math.round(d * 10000) / 10000;
    }

}
