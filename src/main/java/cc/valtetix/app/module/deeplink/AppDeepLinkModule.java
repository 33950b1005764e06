package cc.valtetix.app.module.deeplink;

import com.airbnb.deeplinkdispatch.b_2;
import com.airbnb.deeplinkdispatch.j.c_2;

/**
 * Deep link module whose entry table is built from an empty string.
 */
public final class AppDeepLinkModule extends b_2 {

    public AppDeepLinkModule() {
        super(c_2.a(new String[]{defaultUri()}), new String[0]);
    }

    private static String defaultUri() {
        return "";
    }
}
