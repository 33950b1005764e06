// Stand-in for ShareSDK: its logger.
package cn.sharesdk.framework.utils;

import android.util.Log;

public class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger getInstance() {
        return INSTANCE;
    }

    public void w(Throwable t) {
        Log.w("ShareSDK", t);
    }
}
