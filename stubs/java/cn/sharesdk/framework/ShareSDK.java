// Stand-in for ShareSDK: initialisation and API-call logging (nothing to set up without the real SDK).
package cn.sharesdk.framework;

import android.content.Context;
import android.util.Log;

public class ShareSDK {
    private static Context context;

    public static void initSDK(Context ctx) {
        context = ctx == null ? null : ctx.getApplicationContext();
    }

    public static void logApiEvent(String apiPath, int platformId) {
        Log.d("ShareSDK", "api " + apiPath + " platform " + platformId);
    }
}
