package cc.valtetix.app.common.tips;

import android.view.View;

import cc.valtetix.app.common.helper.LoadingHelper;

/**
 * The loading indicator of {@link LoadingHelper} under the names the detail screens call.
 */
public final class LoadingTips {

    private LoadingTips() {
    }

    public static void show(View view) {
        LoadingHelper.show(view);
    }

    public static void showLoading(View view) {
        LoadingHelper.show(view);
    }

    public static void hide(View view) {
        LoadingHelper.hide(view);
    }

    public static void hideLoading(View view) {
        LoadingHelper.hide(view);
    }
}
