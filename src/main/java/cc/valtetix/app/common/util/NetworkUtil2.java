/*
 * Reports connectivity, GPS and Wi-Fi state by reading Android system services. All three checks
 * get their Context from ContextHolder.getContext(), so that context must be available before any
 * method is called.
 */
package cc.valtetix.app.common.util;

import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

public class NetworkUtil2 {


    /**
     * 检查是否存在网络连接
     */
    public static boolean isNetworkConnected() {

        final NetworkInfo activeNetworkInfo = getActiveNetworkInfo();

        // False when no network is active, and also when the active network exists but is not
        // connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    public static boolean isGpsEnabled(){
        LocationManager lm = (LocationManager) ContextHolder.getContext().getSystemService(Context.LOCATION_SERVICE);
        // Reports only whether the GPS provider is switched on, not whether a location fix is
        // available.
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static boolean isWifiEnabled(){
        WifiManager wifi = (WifiManager) ContextHolder.getContext().getSystemService(Context.WIFI_SERVICE);
        return wifi.isWifiEnabled();
    }

    private static NetworkInfo getActiveNetworkInfo() {

        final ConnectivityManager connectivityManager = (ConnectivityManager) ContextHolder.
                getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns null when no default network is active, which isNetworkConnected treats as
        // disconnected.
        return connectivityManager.getActiveNetworkInfo();
    }
}
