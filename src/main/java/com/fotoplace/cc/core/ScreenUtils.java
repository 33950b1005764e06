package com.fotoplace.cc.core;

/** Screen size (set by DisplayUtils.init) and dp/px conversion. */
public class ScreenUtils {
    public static int screenHeight;

    public static int dpToPx(float dp) {
        return DisplayUtils.dpToPx(dp);
    }
}
