package com.fotoplace.cc.core;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen size and dp/px conversion. init() is called once from the Application and fills the
 * screen fields of this class, DensityUtils, ScreenUtils and ScreenConfig.
 */
public class DisplayUtils {
    public static int screenWidth;
    public static float density;
    /** Appended to image urls: the image service scales the image to the screen width. */
    public static String imageSuffix = "";

    public static void init(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        density = dm.density;
        screenWidth = dm.widthPixels;
        imageSuffix = "@base@tag=imgScale&w=" + screenWidth;
        DensityUtils.screenWidth = screenWidth;
        ScreenUtils.screenHeight = dm.heightPixels;
        ScreenConfig.screenWidth = screenWidth;
    }

    static float density() {
        return density > 0 ? density : Resources.getSystem().getDisplayMetrics().density;
    }

    public static int dpToPx(float dp) {
        return Math.round(dp * density());
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    public static int dipToPx(float dp) {
        return dpToPx(dp);
    }
}
