/*
 * Builds one footer view in code that stacks four full-size children in a FrameLayout, one for
 * each load state, each tagged with a state string. Each of the four getters finds its child by
 * tag inside the holder's item view and hands it to the base class for the state it stands for. So
 * each tag set in getRootView must match the one its getter looks up.
 */
package cc.valtetix.app.views.loadmore;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Footer the lists show while their next page loads: a spinner while loading, "load failed, tap to
 * retry" on failure, "no more" at the end, nothing once a page is complete.
 */
public class LoadMoreFooterView extends BaseLoadMoreView {
    private static final String LOADING = "loading";
    private static final String COMPLETE = "complete";
    private static final String END = "end";
    private static final String FAIL = "fail";

    @Override
    public View getRootView(ViewGroup parent) {
        Context context = parent.getContext();
        // The footer is 44dp tall; the spinner uses half that, 22dp, on each side.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44,
                context.getResources().getDisplayMetrics());
        FrameLayout root = new FrameLayout(context);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        LinearLayout loading = new LinearLayout(context);
        loading.setGravity(Gravity.CENTER);
        loading.setTag(LOADING);
        ProgressBar bar = new ProgressBar(context);
        loading.addView(bar, new LinearLayout.LayoutParams(height / 2, height / 2));
        loading.addView(text(context, "正在加载..."));
        root.addView(loading, full());

        // The complete state is an empty view, so nothing is visible between pages.
        View complete = new View(context);
        complete.setTag(COMPLETE);
        root.addView(complete, full());
        TextView end = text(context, "没有更多了");
        end.setTag(END);
        root.addView(end, full());
        TextView fail = text(context, "加载失败，点击重试");
        fail.setTag(FAIL);
        root.addView(fail, full());
        return root;
    }

    /**
     * Every state child fills the whole footer, so whichever one is shown is centred in the same
     * 44dp area.
     */
    private static FrameLayout.LayoutParams full() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private static TextView text(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        view.setTextColor(Color.parseColor("#999999"));
        view.setGravity(Gravity.CENTER);
        return view;
    }

    @Override
    public View getLoadingView(BaseViewHolder holder) {
        // findViewWithTag searches the whole item view, so the lookup does not depend on the order
        // of the children.
        return holder.itemView.findViewWithTag(LOADING);
    }

    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        return holder.itemView.findViewWithTag(COMPLETE);
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        return holder.itemView.findViewWithTag(END);
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return holder.itemView.findViewWithTag(FAIL);
    }
}
