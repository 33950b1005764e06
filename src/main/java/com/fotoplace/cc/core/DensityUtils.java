/*
 * Four names for one dp-to-px conversion, each calling DisplayUtils.dpToPx, so they give identical
 * results; getLanguage reduces the locale to two constants.
 */
package com.fotoplace.cc.core;

import java.util.Locale;

/** dp/px conversion, screen size (set by DisplayUtils.init) and the UI language. */
public class DensityUtils {
    public static final int LANGUAGE_ZH = 0;
    public static final int LANGUAGE_EN = 1;

    public static int screenWidth;

    public static int dp2px(float dp) {
        return DisplayUtils.dpToPx(dp);
    }

    public static int dpToPx(float dp) {
        return DisplayUtils.dpToPx(dp);
    }

    public static int dip2px(float dp) {
        return DisplayUtils.dpToPx(dp);
    }

    public static int dipToPx(float dp) {
        return DisplayUtils.dpToPx(dp);
    }

    public static int getLanguage() {
        // Only the language code is compared, so zh in any region gives LANGUAGE_ZH.
        return "zh".equals(Locale.getDefault().getLanguage()) ? LANGUAGE_ZH : LANGUAGE_EN;
    }
}
