/*
 * Process-wide holder of the application context. init must run before any getContext call, which
 * otherwise throws a NullPointerException.
 */
package cc.valtetix.app.common.util;

import android.content.Context;

public class ContextHolder {
    private static Context appContext;

    public static Context getContext() {
        if (appContext == null) {
            throw new NullPointerException("u should init first");
        }
        return appContext;
    }

    public static void init(Context context){
        // Storing the application context rather than the one passed in avoids keeping an Activity
        // alive for the life of the process.
        appContext = context.getApplicationContext();
    }
}
