// Stand-in for MobTools: parsing helpers (url query to Bundle, numbers, dates).
package com.mob.tools.utils;

import android.net.Uri;
import android.os.Bundle;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class ResHelper {
    /** The query and fragment parameters of a url, e.g. a redirect "…?code=x" or "…#access_token=y". */
    public static Bundle urlToBundle(String url) {
        Bundle bundle = new Bundle();
        if (url == null) {
            return bundle;
        }
        Uri uri = Uri.parse(url);
        put(bundle, uri.getEncodedQuery());
        put(bundle, uri.getEncodedFragment());
        return bundle;
    }

    private static void put(Bundle bundle, String encoded) {
        if (encoded == null) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                bundle.putString(Uri.decode(pair.substring(0, eq)), Uri.decode(pair.substring(eq + 1)));
            }
        }
    }

    public static int parseInt(String s) {
        return Integer.parseInt(s.trim());
    }

    public static long parseLong(String s) {
        return Long.parseLong(s.trim());
    }

    /** Milliseconds since 1970 of a "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd" date; -1 if it can't be read. */
    public static long strToDate(String s) {
        if (s == null) {
            return -1;
        }
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.US).parse(s.trim()).getTime();
            } catch (ParseException ignored) {
            }
        }
        return -1;
    }
}
