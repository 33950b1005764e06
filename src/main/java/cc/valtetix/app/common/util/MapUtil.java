/*
 * Map helpers built on the Baidu map SDK. zoomToFit computes a bounding box over a list of points
 * and asks zoomLevelFor for a level from the box's diagonal distance. It then animates the map to
 * the box center. convertToBaidu uses isInChina, which tests a point against rectangular regions,
 * to pick the source coordinate type. The open* methods launch external map apps by package and
 * swallow launch failures instead of throwing.
 */
package cc.valtetix.app.common.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.baidu.mapapi.utils.DistanceUtil;

import java.net.URISyntaxException;
import java.util.List;

public class MapUtil {

    //equatorial radius of the Earth
    private static double EARTH_RADIUS_KM = 6378.137;

    /**
     * Package names used to target the external map apps with an explicit intent.
     */
    public static String GOOGLE_MAPS_PACKAGE = "com.google.android.apps.maps";
    public static String BAIDU_MAP_PACKAGE = "com.baidu.BaiduMap";
    public static String AMAP_PACKAGE = "com.autonavi.minimap";


    /**
     * Maps the distance between two corners to a map zoom level. Small spans give high levels and
     * large spans give low ones.
     */
    public static int zoomLevelFor(double minLongitude,
                                   double maxLongitude,
                                   double minLatitude,
                                   double maxLatitude){

        double distanceMeters = DistanceUtil.getDistance(new LatLng(minLatitude, minLongitude),
                new LatLng(maxLatitude, maxLongitude) );

        // Distance thresholds in meters, ascending. The index of the first one that exceeds the
        // distance picks the zoom.
        double[] arr = {50, 100, 200, 500, 1000, 2000, 5000, 10000, 20000, 25000, 50000,
                100000, 200000, 500000, 1000000, 2000000};

        for(int i = 0, length = arr.length; i < length; i++) {
            if ((arr[i] - distanceMeters) > 0) {
                // The threshold must be strictly greater than the distance. For example, 750 m
                // first fits under 1000 at index 4, giving 18 - 4 + 3 = 17. Under 50 m gives 21.
                return 18 - i + 3;
            }
        }

        // Spans of 2000000 m or more get the lowest level, 3.
        return 3;
    }


    /**
     * Converts a location to Baidu coordinates.
     */
    public static LatLng convertToBaidu(LatLng loc){
        // A null location is returned unchanged without touching the converter.
        if(loc != null) {
            CoordinateConverter converter = new CoordinateConverter();

            // Points inside the isInChina regions are converted as COMMON coordinates, and every
            // other point as GPS.
            if(MapUtil.isInChina(loc))
                converter.from(CoordinateConverter.CoordType.COMMON);
            else
                converter.from(CoordinateConverter.CoordType.GPS);

            converter.coord(loc);
            loc = converter.convert();
        }
        return loc;
    }

    /**
     * Opens a map URL for the point in the Google Maps app. Any failure, including the class check
     * below or a missing app, only shows a toast.
     */
    public static void openGoogleMaps(Context context, double lat, double lng) {

        try {
            // Throws ClassNotFoundException when that class is not on the classpath, which skips
            // the launch and goes straight to the toast.
            Class.forName("com.google.android.maps.MapActivity");
            String uri = "http://ditu.google.cn/maps?hl=zh&mrt=loc&q="+lat+","+lng;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            intent.setPackage(GOOGLE_MAPS_PACKAGE);

            context.startActivity(intent);
        } catch (Exception e) {
            // The "unavailable" message is passed to ToastUtils.showSuccess.
            ToastUtils.showSuccess(context, "google地图不可用");
        }

    }

    /**
     * Opens the point in the Amap app at level 16. The POI name is URL-encoded so spaces or
     * symbols do not break the query.
     */
    public static void openAmap(Context context, String name, double mlat, double mlng) {
        String uri = "androidamap://viewMap?sourceApplication=exampleapp&poiname="+Uri.encode(name)+"&lat="+mlat+"&lon="+mlng+"&level=16&dev=0";
        try
        {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(uri));

            intent.setPackage(AMAP_PACKAGE);

            context.startActivity(intent);
        }
        catch (ActivityNotFoundException e)
        {
            // Only a missing Amap app is caught. The failure is printed and the call returns
            // normally.
            e.printStackTrace();
        }
    }

    /**
     * Opens the point as a titled marker in the Baidu Map app. The URI declares the coordinates as
     * gcj02, and name and address are URL-encoded.
     */
    public static void openBaiduMap(Context context, String name, String address, double mlat, double mlng) {
        String uri = "intent://map/marker?coord_type=gcj02&location=" + mlat + "," + mlng + "&title=" + Uri.encode(name) + "&content=" + Uri.encode(address) + "&src=ExampleMedia|ExampleApp#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end";
        try
        {
            // Intent.getIntent parses the intent: URI, including its scheme and target package,
            // and throws URISyntaxException if the string is malformed.
            Intent intent = Intent.getIntent(uri);
            context.startActivity(intent);
        }
        catch (URISyntaxException e) {
            e.printStackTrace();
        }
        catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves and zooms the map so all given points are in view. An empty list does nothing, and a
     * null list throws on size().
     */
    public static void zoomToFit(List<LatLng> locations, BaiduMap baiduMap){
        if(locations.size() > 0) {
            // Seeding all four extremes with the first point keeps the box valid before the loop
            // widens it.
            double maxLongitude = locations.get(0).longitude;
            double minLongitude = locations.get(0).longitude;
            double maxLatitude = locations.get(0).latitude;
            double minLatitude = locations.get(0).latitude;

            // include all locations
            for (int i = locations.size() - 1; i >= 0; i--) {
                LatLng location = locations.get(i);
                if (location.longitude > maxLongitude)
                    maxLongitude = location.longitude;
                if (location.longitude < minLongitude)
                    minLongitude = location.longitude;
                if (location.latitude > maxLatitude)
                    maxLatitude = location.latitude;
                if (location.latitude < minLatitude)
                    minLatitude = location.latitude;
            }

            // get zoom level
            int zoomLevel = MapUtil.zoomLevelFor(maxLongitude,
                    minLongitude,
                    maxLatitude,
                    minLatitude);

            // The view centers on the middle of the bounding box, not on the average of the
            // points.
            double centerLat = (maxLatitude + minLatitude) / 2;
            double centerLng = (maxLongitude + minLongitude) / 2;

            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(new LatLng(centerLat, centerLng)).zoom(zoomLevel);
            // The camera change is animated rather than applied instantly.
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }
    }



    /**
     * Axis-aligned latitude/longitude rectangle used by isInChina.
     */
    private static class Bounds {
        public double west;
        public double north;
        public double east;
        public double south;

        /**
         * Takes two opposite corners in either order and sorts them into west/east and
         * south/north, so the tables can list corners loosely.
         */
        public Bounds(double lat1,double lng1, double lat2, double lng2) {
            this.west = Math.min(lng1, lng2);
            this.north = Math.max(lat1, lat2);
            this.east = Math.max(lng1, lng2);
            this.south = Math.min(lat1, lat2);
        }

    }

    //mainland
    private static Bounds[] MAINLAND_BOUNDS = {
            new Bounds(49.2204, 79.4462, 42.8899, 96.3300),
            new Bounds(54.1415, 109.6872, 39.3742, 135.0002),
            new Bounds(42.8899, 73.1246, 29.5297, 124.143255),
            new Bounds(29.5297, 82.9684, 26.7186,  97.0352),
            new Bounds(29.5297, 97.0253, 20.414096, 124.367395),
            new Bounds(20.414096, 107.975793, 17.871542, 111.744104) };

    //areas inside the mainland bounds that are excluded
    private static Bounds[] EXCLUDED_BOUNDS = {
            new Bounds(25.398623, 119.921265, 21.785006, 122.497559),
            new Bounds(22.284, 101.8652, 20.0988, 106.665),
            new Bounds(21.5422, 106.4525, 20.4878, 108.051),
            new Bounds(55.8175, 109.0323, 50.3257, 119.127),
            new Bounds(55.8175, 127.4568, 49.5574, 137.0227),
            new Bounds(44.8922, 131.2662, 42.5692, 137.0227),
            new Bounds(22.4338789018,113.8520050049,22.1263547599,114.429473877),
            new Bounds(22.2128347645,113.5342597961,22.1099748042,113.6170005798),
    };

    /**
     * Edges count as inside, since every comparison includes equality.
     */
    private static boolean inBounds(Bounds bounds, LatLng pos){
        return bounds.west <= pos.longitude
                && bounds.east >= pos.longitude
                && bounds.north >= pos.latitude
                && bounds.south <= pos.latitude;

    }

    /**
     * True only when the point lies in at least one MAINLAND_BOUNDS rectangle and in none of the
     * EXCLUDED_BOUNDS rectangles.
     */
    public static boolean isInChina(LatLng pos){

        boolean result = false;

        for(int i = 0; i < MAINLAND_BOUNDS.length; i++) {
            if(inBounds(MAINLAND_BOUNDS[i], pos)) {
                result = true;
                break;
            }
        }
        // The exclusion list is checked only for points already inside a mainland box. An excluded
        // rectangle can therefore cut a hole out of any of them.
        if(result)
            for(int i = 0; i < EXCLUDED_BOUNDS.length; i++) {
                if(inBounds(EXCLUDED_BOUNDS[i], pos)) {
                    result = false;
                    break;
                }
            }

        return result;
    }

}
