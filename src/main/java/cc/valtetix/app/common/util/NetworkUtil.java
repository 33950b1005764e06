/*
 * Network helpers: report the active connection type and whether any network is connected, build
 * web page URLs by content type, and build static map image URLs with markers. The three map
 * builders share one pattern: fixed size and scale parameters, then one markers parameter per
 * point, each appended only while the URL is still under 7000 characters.
 */
package cc.valtetix.app.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cc.valtetix.app.data.model.place.AssesEntity;
import cc.valtetix.app.data.model.place.LatLng;
import cc.valtetix.app.data.model.place.ScenesEntity;
import cc.valtetix.app.session.StringTables;

import java.util.List;

/**
 * <网络工具类>
 */
public class NetworkUtil {
    /**
     * Returns 1 for Wi-Fi, 2 for mobile, and 0 when no network is active or it is of another type.
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager cManager = (ConnectivityManager) context.getSystemService(context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cManager.getActiveNetworkInfo();
        if (info != null) {
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                return 1;
            } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                return 2;
            }
        }
        return 0;
    }

    /**
     * Maps a content type to an HTML page and appends id as the query value; e.g. type 2 with id
     * "15" yields the city_detail page with ?id=15. Types 11 to 14 all lead to place_detail, type
     * 9 also appends &movie= with movieId, and any other value, including 8, returns the site root
     * without an id. movieId is read only for type 9.
     */
    public static String buildWebUrl(int type, String id, String movieId) {
        String ulr = "";
        switch (type) {
            case 0:
                ulr = "http://api.travelmap.example/html/movie_detail.html?id=";
                ulr = ulr + id;
                break;
            case 1:
                ulr = "http://api.travelmap.example/html/movie_series.html?id=";
                ulr = ulr + id;
                break;
            case 2:
                ulr = "http://api.travelmap.example/html/city_detail.html?id=";
                ulr = ulr + id;
                break;
            case 3:
                ulr = "http://api.travelmap.example/html/route_detail.html?id=";
                ulr = ulr + id;
                break;
            case 4:
                ulr = "http://api.travelmap.example/html/subject_movie.html?id=";
                ulr = ulr + id;
                break;
            case 5:
                ulr = "http://api.travelmap.example/html/subject_place.html?id=";
                ulr = ulr + id;
                break;
            case 6:
                ulr = "http://api.travelmap.example/html/article_detail.html?id=";
                ulr = ulr + id;
                break;
            case 7:
                ulr = "http://api.travelmap.example/html/person_detail.html?id=";
                ulr = ulr + id;
                break;
            case 9:
                ulr = "http://api.travelmap.example/html/place_movie_one.html?id=";
                ulr = ulr + id+"&movie="+ movieId;
                break;
            case 10:
                ulr = "http://api.travelmap.example/html/place_movies.html?id=";
                ulr = ulr + id;
                break;
            case 11:
                ulr = "http://api.travelmap.example/html/place_detail.html?id=";
                ulr = ulr + id;
                break;
            case 12:
                ulr = "http://api.travelmap.example/html/place_detail.html?id=";
                ulr = ulr + id;
                break;
            case 13:
                ulr = "http://api.travelmap.example/html/place_detail.html?id=";
                ulr = ulr + id;
                break;
            case 14:
                ulr = "http://api.travelmap.example/html/place_detail.html?id=";
                ulr = ulr + id;
                break;
            default:
                ulr = "http://www.travelmap.example/";
        }
        return ulr;
    }

    public static String buildScenesMapUrl(LatLng latlngCenter, List<ScenesEntity> listScenes) {
        String urlStr = "https://ditu.google.cn/maps/api/staticmap?";
        String sizeStr = "&size=765x480";
        urlStr = urlStr + sizeStr;
        String scaleStr = "&scale=1";
        urlStr = urlStr + scaleStr;

        if (listScenes != null) {
            for (int i = 0; i < listScenes.size(); i++) {
                // The length test runs before each append, so the last marker added can carry the
                // URL past 7000; later entries are skipped though the loop still visits them.
                if (urlStr.length() < 7000) {
                    // %7C is the URL-encoded '|' separating marker style from location; colour and
                    // label come from StringTables keyed by the entry's order number.
                    String labelStr = "&markers=color:" + StringTables.getMarkerColor(listScenes.get(i).getOrderNo()) + "%7Clabel:" + StringTables.getMarkerLabel(listScenes.get(i).getOrderNo());
                    String LatLngStr = listScenes.get(i).getLat() + "," + listScenes.get(i).getLng();
                    String scenesStr = labelStr + "%7C" + LatLngStr;
                    urlStr = urlStr + scenesStr;
                }
            }
        }
        return urlStr;
    }

    public static String buildLatLngMapUrl(LatLng latlngCenter, List<LatLng> listLatLng, boolean isMypostion) {
        String urlStr = "https://ditu.google.cn/maps/api/staticmap?";
        String sizeStr = "&size=765x480";
        urlStr = urlStr + sizeStr;
        String scaleStr = "&scale=1";
        urlStr = urlStr + scaleStr;
        if (latlngCenter != null) {
            // The centre marker is added only when the centre is non-null and its longitude is not
            // exactly 0; it comes before the list and escapes the length limit.
            if (latlngCenter.getLng()!=0){
            String labelStr = "";
            // isMypostion picks the centre icon; list points always use the normal icon.
            if (isMypostion) {
                labelStr = "&markers=icon:https://cdn.travelmap.example/img/Loc_Center.png";
            } else {
                labelStr = "&markers=icon:https://cdn.travelmap.example/img/Loc_Nor.png";
            }

            String LatLngStr = latlngCenter.getLat() + "," + latlngCenter.getLng();
            String scenesStr = labelStr + "%7C" + LatLngStr;
            urlStr = urlStr + scenesStr;
            }

        }
        if (listLatLng != null) {
            for (int i = 0; i < listLatLng.size(); i++) {
                if (urlStr.length() < 7000) {
                    // List points carry only the icon and a "lat,lng" location, with no colour or
                    // label.
                    String labelStr = "&markers=icon:https://cdn.travelmap.example/img/Loc_Nor.png";
                    String LatLngStr = listLatLng.get(i).getLat() + "," + listLatLng.get(i).getLng();
                    String scenesStr = labelStr + "%7C" + LatLngStr;
                    urlStr = urlStr + scenesStr;
                }
            }
        }
        return urlStr;
    }
    public static String buildAssesMapUrl(LatLng latlngCenter, List<AssesEntity> listAsses) {
        String urlStr = "https://ditu.google.cn/maps/api/staticmap?";
        String sizeStr = "&size=765x480";
        urlStr = urlStr + sizeStr;
        String scaleStr = "&scale=1";
        urlStr = urlStr + scaleStr;

        // Same marker format as buildScenesMapUrl, applied to AssesEntity entries with the same
        // 7000-character cut-off.
        if (listAsses != null) {
            for (int i = 0; i < listAsses.size(); i++) {
                if (urlStr.length() < 7000) {
                    String labelStr = "&markers=color:" + StringTables.getMarkerColor(listAsses.get(i).getOrderNo()) + "%7Clabel:" + StringTables.getMarkerLabel(listAsses.get(i).getOrderNo());
                    String LatLngStr = listAsses.get(i).getLat() + "," + listAsses.get(i).getLng();
                    String scenesStr = labelStr + "%7C" + LatLngStr;
                    urlStr = urlStr + scenesStr;
                }
            }
        }

        return urlStr;
    }
    /**
     * 判断手机是否有网络连接
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            // True as soon as any listed network reports CONNECTED; false when the service is
            // unavailable, the array is null, or none is connected.
            NetworkInfo nwinfo[] = connectivity.getAllNetworkInfo();
            if (nwinfo != null) {
                for (int i = 0; i < nwinfo.length; i++)
                    if (nwinfo[i].getState() == NetworkInfo.State.CONNECTED)
                        return true;
            }
        }
        return false;

    }
}
