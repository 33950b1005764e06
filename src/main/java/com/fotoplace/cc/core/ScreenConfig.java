package com.fotoplace.cc.core;

/** Screen size in px, set by DisplayUtils.init. */
public class ScreenConfig {
    public static int screenWidth;
}
