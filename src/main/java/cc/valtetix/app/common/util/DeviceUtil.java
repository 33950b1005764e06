/*
 * Supplies a device identifier cached in AppPrefs and launches the system installer for an APK
 * file.
 */
package cc.valtetix.app.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;

import cc.valtetix.app.image.AppPrefs;

import java.io.File;

public class DeviceUtil {

    static TelephonyManager telephonyManager;

    public static String getDeviceId(Context context) {

        String imei = "";
        // A non-empty stored value wins; an empty stored string counts as absent, so below API 23
        // a device that reports no ID is queried again on every call.
        if (AppPrefs.getImsi(context) != null && !AppPrefs.getImsi(context).equals("")) {
            imei = AppPrefs.getImsi(context);
        } else {

            // From API 23 on, an uncached ID is never read from TelephonyManager and the result is
            // the empty string.
            if (Build.VERSION.SDK_INT >= 23) {
                imei = "";
            } else {
                telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                AppPrefs.setImsi(context, telephonyManager.getDeviceId() == null ? "" : telephonyManager.getDeviceId());
                imei = telephonyManager.getDeviceId() == null ? "" : telephonyManager.getDeviceId();

            }
        }

        return imei;
    }


    /**
     * 安装App
     */
    public static void installApk(Context context, File file) {

        Intent intent = new Intent();
        // NEW_TASK lets this start from any Context, including the application context used by the
        // update dialog.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent .setAction(Intent.ACTION_VIEW);
        intent .setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
