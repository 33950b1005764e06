// Stand-in for the Shanyan one-click login SDK: no carrier here, so it answers "not available" and the app uses its own login.
package com.chuanglan.shanyan_sdk;

import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {
    /** The one-click login is not available (no SIM / carrier service); any code but the app's success codes. */
    public static final int CODE_NOT_AVAILABLE = 1031;
    public static final String MESSAGE_NOT_AVAILABLE = "一键登录不可用，请使用其他方式登录";

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();
    private final Handler main = new Handler(Looper.getMainLooper());
    private ShanYanUIConfig config;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void setAuthThemeConfig(ShanYanUIConfig config) {
        this.config = config;
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        main.post(() -> listener.getPhoneInfoStatus(CODE_NOT_AVAILABLE, MESSAGE_NOT_AVAILABLE));
    }

    public void openLoginAuth(boolean autoFinish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        main.post(() -> openListener.getOpenLoginAuthStatus(CODE_NOT_AVAILABLE, MESSAGE_NOT_AVAILABLE));
    }
}
