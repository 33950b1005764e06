package cc.valtetix.app.common.helper;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * Shows a spinning ProgressBar next to a view (in the view's parent) while its content loads,
 * and removes it again. Calling show twice adds one bar only.
 */
public final class LoadingHelper {
    private static final String TAG = "loading_helper";

    private LoadingHelper() {
    }

    public static void show(View view) {
        if (view == null || !(view.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent.findViewWithTag(TAG) != null) {
            return;
        }
        ProgressBar bar = new ProgressBar(view.getContext());
        bar.setTag(TAG);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        parent.addView(bar, parent.indexOfChild(view), params);
    }

    public static void hide(View view) {
        if (view == null || !(view.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        View bar = parent.findViewWithTag(TAG);
        if (bar != null) {
            parent.removeView(bar);
        }
    }
}
