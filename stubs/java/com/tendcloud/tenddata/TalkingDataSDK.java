// Stand-in for TalkingData analytics: page tracking calls do nothing.
package com.tendcloud.tenddata;

import android.content.Context;

public class TalkingDataSDK {
    public static void onPageBegin(Context context, String pageName) {
    }

    public static void onPageEnd(Context context, String pageName) {
    }
}
