package cc.valtetix.app.util;

import android.content.Context;

import cc.valtetix.app.common.util.DeviceUtil;

/**
 * Device and screen facts for the request headers and layouts.
 */
public class AppUtils {

    /**
     * The device id sent in the User-Agent; see {@link DeviceUtil#getDeviceId(Context)}.
     */
    public static String getClientInfo(Context context) {
        return DeviceUtil.getDeviceId(context);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
