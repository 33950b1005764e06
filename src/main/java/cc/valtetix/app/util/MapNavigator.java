/*
 * Decides whether a coordinate lies in mainland China by testing rough bounding boxes and then
 * removing excluded regions, and uses that answer to choose the source type for Baidu's
 * CoordinateConverter. The converted or raw coordinates go into deep-link URLs that open Baidu
 * Map, Amap or Google Maps, and launch failures are caught. zoomToFit works out the bounds of a
 * list of points, gets a zoom level from the diagonal distance through getZoomForSpan, and
 * animates a BaiduMap to their centre.
 */
package cc.valtetix.app.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.baidu.mapapi.utils.DistanceUtil;

import java.io.File;
import java.util.List;

public class MapNavigator {

    /**
     * Package names: the Google Maps one is probed by isPackageInstalled and targeted by intent,
     * the Amap one is targeted by intent, and the Baidu one goes into the package part of the
     * intent URL.
     */
    public static String googleMapsPackage = "com.google.android.apps.maps";
    public static String baiduMapPackage = "com.baidu.BaiduMap";
    public static String amapPackage = "com.autonavi.minimap";

    /**
     * 大陆区域
     */
    private static BoundingBox[] mainlandBoxes = new BoundingBox[]{
            new BoundingBox(49.2204, 79.4462, 42.8899, 96.3300),
            new BoundingBox(54.1415, 109.6872, 39.3742, 135.0002),
            new BoundingBox(42.8899, 73.1246, 29.5297, 124.143255),
            new BoundingBox(29.5297, 82.9684, 26.7186, 97.0352),
            new BoundingBox(29.5297, 97.0253, 20.414096, 124.367395),
            new BoundingBox(20.414096, 107.975793, 17.871542, 111.744104),
    };

    /**
     * 排除区域（台湾、港澳及周边国家）
     */
    private static BoundingBox[] excludedBoxes = new BoundingBox[]{
            // 台湾
            new BoundingBox(25.3986230000, 119.9212650000, 21.785006, 122.497559),
            // 越南
            new BoundingBox(22.2840000000, 101.8652000000, 20.0988000000, 106.6650000000),
            // 越南
            new BoundingBox(21.5422000000, 106.4525000000, 20.4878000000, 108.0510000000),
            // 俄罗斯
            new BoundingBox(55.8175000000, 109.0323000000, 50.3257000000, 119.1270000000),
            new BoundingBox(55.8175000000, 127.4568000000, 49.5574000000, 137.0227000000),
            new BoundingBox(44.8922000000, 131.2662000000, 42.5692000000, 137.0227000000),
            // 香港、澳门
            new BoundingBox(22.4338789018, 113.8520050049, 22.1263547599, 114.4294738770),
            new BoundingBox(22.2128347645, 113.5342597961, 22.1099748042, 113.6170005798),
    };

    /**
     * Axis-aligned box. The constructor takes (maxLat, minLng, minLat, maxLng) but sorts each pair
     * with min and max, so swapped corners still make a valid box.
     */
    private static class BoundingBox {
        public double minLng;
        public double maxLng;
        public double minLat;
        public double maxLat;
        public BoundingBox(double maxLat, double minLng, double minLat, double maxLng){
            this.minLng = Math.min(minLng, maxLng);
            this.maxLat = Math.max(maxLat, minLat);
            this.maxLng = Math.max(minLng, maxLng);
            this.minLat = Math.min(maxLat, minLat);
        }
    }

    /**
     * Edges are inclusive, so a point on any boundary counts as inside.
     */
    private static boolean containsPoint(BoundingBox boundingBox, LatLng latLng){
        return boundingBox.minLng <= latLng.longitude && boundingBox.maxLng >= latLng.longitude &&
                boundingBox.maxLat >= latLng.latitude && boundingBox.minLat <= latLng.latitude;
    }

    /**
     * 判定坐标是否是中国区域
     */
    public static boolean isInChina(LatLng latLng) {
        // The first mainland box that contains the point decides: the point is in China unless an
        // excluded box also contains it. Example: Hong Kong at (22.3, 114.17) lies in the fifth
        // mainland box but also in the Hong Kong box, so the result is false.
        for (int i=0; i<mainlandBoxes.length; i++) {
            if (containsPoint(mainlandBoxes[i], latLng)) {
                for (int j=0; j<excludedBoxes.length; j++) {
                    if (containsPoint(excludedBoxes[j], latLng)) {
                        return false;
                    }
                }
                return true;
            }
        }
        // The point is outside every mainland box.
        return false;
    }

    /**
     * 中国区域按GCJ02、其他区域按GPS坐标转换
     */
    public static LatLng toGcj02(LatLng latLng){
        // Null is returned as is, so callers must handle a null result.
        if (latLng == null) {
            return latLng;
        }
        // 转换为百度经纬度坐标
        CoordinateConverter converter = new CoordinateConverter();
        // Points judged to be in China are read as COMMON coordinates and all others as GPS; the
        // result is whatever CoordinateConverter.convert returns for that source type.
        converter.from(isInChina(latLng) ? CoordinateConverter.CoordType.COMMON : CoordinateConverter.CoordType.GPS);
        converter.coord(latLng);
        return converter.convert();
    }

    /**
     * 中国区域按BD09、其他区域按GPS坐标转换
     */
    public static LatLng toBd09(LatLng latLng){
        if (latLng == null) {
            return latLng;
        }
        // 转换为百度经纬度坐标
        CoordinateConverter converter = new CoordinateConverter();
        // Same as toGcj02, except that points in China are read as BD09LL.
        converter.from(isInChina(latLng) ? CoordinateConverter.CoordType.BD09LL : CoordinateConverter.CoordType.GPS);
        converter.coord(latLng);
        return converter.convert();
    }

    /**
     * Measures the corner-to-corner distance with DistanceUtil and returns 21 minus the index of
     * the first limit larger than it. Example: a 300 m span is larger than 50, 100 and 200, stops
     * at 500 (index 3) and gives zoom 18; a span under 50 m gives 21.
     */
    public static int getZoomForSpan(double maxLng, double minLng, double maxLat, double minLat) {
        final double spanLimits[] = {
                50, 100, 200, 500, 1000, 2000, 5000, 10000, 20000, 25000, 50000, 100000, 200000, 500000, 1000000, 2000000
        };
        LatLng ne_latLng = new LatLng(maxLat, maxLng);
        LatLng sw_latLng = new LatLng(minLat, minLng);
        double span = DistanceUtil.getDistance(ne_latLng, sw_latLng);
        for (int i = 0; i < spanLimits.length; ++i) {
            if (spanLimits[i] - span > 0)
                return 18 - i + 3;
        }

        // Spans of 2,000,000 m or more get the widest zoom, 3.
        return 3;
    }

    /**
     * 检查手机上是否安装了指定的软件
     *
     * @param packageName 应用包名
     */
    public static boolean isPackageInstalled(String packageName) {
        // Treats the existence of the package's /data/data folder as proof that it is installed.
        File file = new File("/data/data/" + packageName);
        return file.exists();
    }

    public static void openBaiduMap(Context context, String title, String content, double lat, double lng) {
        // mark is false, so the location is sent with coord_type gcj02.
        MapNavigator.openBaiduMapWithMarker(context, title, content, lat, lng, false);
    }

    public static void openBaiduMapWithMarker(Context context, String title, String content,
                                              double lat, double lng, boolean mark) {
        // Unless both a title and content are given, the geocoder URL is used in place of a titled
        // marker.
        boolean isEmptyMarker = TextUtils.isEmpty(title) || TextUtils.isEmpty(content);
        String url;
        if (!isEmptyMarker) {
            // mark selects bd09ll over gcj02 as the declared coordinate type; lat and lng are
            // inserted as given, with no conversion here.
            url = "baidumap://map/marker?coord_type=" + (mark ? "bd09ll" : "gcj02") +
                    "&location=" + lat + "," + lng + "&title=" + Uri.encode(title) + "&content=" + Uri.encode(content) +
                    "&src=DemoCompany|FotoPlace" +
                    "#Intent;scheme=bdapp;package=" + baiduMapPackage + ";end";
        } else {
            url = "baidumap://map/geocoder?coord_type=" + (mark ? "bd09ll" : "gcj02") +
                    "&location=" + lat + "," + lng +
                    "&src=DemoCompany|FotoPlace" +
                    "#Intent;scheme=bdapp;package=" + baiduMapPackage + ";end";
        }

        try {
            Intent intent = new Intent();
            // Only the data is set, so the system finds the handler from the URL alone.
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // If nothing handles the URL, the error is only printed and the user sees nothing.
            e.printStackTrace();
        }
    }

    public static void openAmap(Context context, String poiName, double lat, double lng) {
        try {
            // Passed through toBd09 first, so a point outside China is treated as GPS input.
            LatLng bLatLng = toBd09(new LatLng(lat, lng));
            String url = "androidamap://viewMap?sourceApplication=valtetix" +
                            "&poiname=" + Uri.encode(poiName) +
                            "&lat=" + bLatLng.latitude +
                            "&lon=" + bLatLng.longitude +
                            "&level=16&dev=0";
            Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url));
            // Because the intent is limited to the Amap package, ActivityNotFoundException is
            // thrown when Amap is absent; it is caught below.
            intent.setPackage(amapPackage);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e1) {
            e1.printStackTrace();
        }
    }

    public static void openGoogleMaps(Context context, double lat, double lng, String query) {
        boolean ret = MapNavigator.isPackageInstalled(MapNavigator.googleMapsPackage);
        // The same warning toast appears whether the package folder is missing or the launch fails
        // for any reason.
        if (ret) {
            try {
                LatLng bLatLng = toBd09(new LatLng(lat, lng));
                // The query text is URI-encoded; the coordinates come from toBd09.
                String uri = "geo:" + bLatLng.latitude + "," + bLatLng.longitude + "?q=" + Uri.encode(query);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                intent.setPackage(googleMapsPackage);
                context.startActivity(intent);
            } catch (Exception e) {
                ToastUtils.showWarningToast(context, "google地图不可用");
            }
        } else {
            ToastUtils.showWarningToast(context, "google地图不可用");
        }
    }

    public static void zoomToFit(List<LatLng> latLngs, BaiduMap baiduMap) {
        // An empty list does nothing; a null list throws.
        if (latLngs.size() > 0) {
            double east_lng = latLngs.get(0).longitude;
            double west_lng = latLngs.get(0).longitude;
            double north_lat = latLngs.get(0).latitude;
            double south_lat = latLngs.get(0).latitude;
            // Walks the list backwards; the order makes no difference to the bounds, which start
            // from the first point.
            for (int i = latLngs.size() - 1; i >= 0; --i) {
                LatLng latLng = latLngs.get(i);
                if (latLng.longitude > east_lng)
                    east_lng = latLng.longitude;
                if (latLng.longitude < west_lng)
                    west_lng = latLng.longitude;
                if (latLng.latitude > north_lat)
                    north_lat = latLng.latitude;
                if (latLng.latitude < south_lat)
                    south_lat = latLng.latitude;
            }
            // Arguments follow getZoomForSpan's (maxLng, minLng, maxLat, minLat) order.
            int zoom = getZoomForSpan(east_lng, west_lng, north_lat, south_lat);

            MapStatus.Builder builder = new MapStatus.Builder();
            // The centre is the midpoint of the bounds, not the average of the points.
            builder.target(new LatLng((north_lat + south_lat) / 2, (east_lng + west_lng) / 2)).zoom(zoom);
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }
    }

}
