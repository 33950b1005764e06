package cc.valtetix.app.util;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import cc.valtetix.app.image.AppPrefs;

/**
 * Device and screen facts for the request headers and layouts.
 */
public class AppUtils {

    /**
     * The device id sent in the User-Agent; kept in the prefs once read, empty from Android 6 on.
     */
    public static String getClientInfo(Context context) {
        String imsi = AppPrefs.getImsi(context);
        if (imsi != null && !imsi.equals("")) {
            return imsi;
        }
        if (Build.VERSION.SDK_INT >= 23) {
            return "";
        }
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String deviceId = telephonyManager.getDeviceId() == null ? "" : telephonyManager.getDeviceId();
        AppPrefs.setImsi(context, deviceId);
        return deviceId;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
