/*
 * Header with a spinner and a status text, driven by PtrFrameLayout through the PtrUIHandler
 * callbacks. Reset and prepare show the pull hint, begin shows the spinner with the refreshing
 * text, and complete hides the spinner and shows the done text. While the finger drags in the
 * prepare state, onUIPositionChange switches between the pull hint and the release hint.
 */
package cc.valtetix.app.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * Pull-to-refresh header of the lists: tells the user to pull, to release, then spins while the
 * list reloads. Set as the PtrFrameLayout header and added as its UI handler.
 */
public class RefreshHeaderView extends LinearLayout implements PtrUIHandler {
    private final ProgressBar progressBar;
    private final TextView textView;

    public RefreshHeaderView(Context context) {
        this(context, null);
    }

    public RefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                context.getResources().getDisplayMetrics());
        setPadding(0, pad, 0, pad);
        progressBar = new ProgressBar(context);
        // The spinner is 28dp square, twice the 14dp padding.
        addView(progressBar, new LayoutParams(pad * 2, pad * 2));
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setPadding(pad / 2, 0, 0, 0);
        addView(textView);
        // Sets the starting state; the null frame does no harm because onUIReset doesn't read it.
        onUIReset(null);
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        progressBar.setVisibility(View.GONE);
        textView.setText("下拉刷新");
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        progressBar.setVisibility(View.GONE);
        textView.setText("下拉刷新");
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        progressBar.setVisibility(View.VISIBLE);
        textView.setText("正在刷新...");
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        progressBar.setVisibility(View.GONE);
        textView.setText("刷新完成");
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator indicator) {
        // Only a drag still under the finger in the prepare state changes the text, so the texts
        // set by begin and complete aren't overwritten while the header scrolls back.
        if (status != PtrFrameLayout.PTR_STATUS_PREPARE || !isUnderTouch) {
            return;
        }
        // The release hint shows once the pulled distance reaches the frame's refresh offset;
        // pulling back above it brings the pull hint back.
        boolean overRefreshLine = indicator.getCurrentPosY() >= frame.getOffsetToRefresh();
        textView.setText(overRefreshLine ? "释放立即刷新" : "下拉刷新");
    }
}
