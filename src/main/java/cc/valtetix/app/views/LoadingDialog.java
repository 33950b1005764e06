/*
 * Builds a popup menu in code: one favourite row, then one row per share platform, each row a
 * TextView with this popup as its click listener. The favourite row reports to MoreMenuListener. A
 * platform row hands the platform name stored in its view tag, together with the ShareData given
 * through setShareData, to ShareUtils.share. Any tap closes the menu first.
 */
package cc.valtetix.app.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cc.valtetix.app.data.model.ShareData;
import cc.valtetix.app.util.ShareUtils;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.twitter.Twitter;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * The "more" menu of the detail screens, dropped down under the title bar: share the screen's
 * ShareData to a platform, and add it to or remove it from the favourites.
 */
public class LoadingDialog extends PopupWindow implements View.OnClickListener {

    /** Told when the favourite entry is tapped. */
    public interface MoreMenuListener {
        void onCollection();
    }

    /**
     * Parallel to LABELS: index i of each array describes the same row. The loop runs over
     * PLATFORMS.length, so LABELS needs at least as many entries.
     */
    private static final String[] PLATFORMS = {Wechat.NAME, WechatMoments.NAME, SinaWeibo.NAME,
            QQ.NAME, QZone.NAME, Facebook.NAME, Twitter.NAME};
    private static final String[] LABELS = {"微信好友", "朋友圈", "新浪微博", "QQ", "QQ空间", "Facebook", "Twitter"};

    private final Context context;
    private final TextView collectView;
    private ShareData shareData;
    private MoreMenuListener moreMenuListener;

    public LoadingDialog(Context context) {
        super(context);
        this.context = context;
        LinearLayout menu = new LinearLayout(context);
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setBackgroundColor(Color.WHITE);
        // Added before the platform rows, so it is the top row.
        collectView = item(context, "收藏");
        collectView.setOnClickListener(this);
        menu.addView(collectView);
        for (int i = 0; i < PLATFORMS.length; i++) {
            TextView item = item(context, LABELS[i]);
            // onClick reads this tag back to know the platform.
            item.setTag(PLATFORMS[i]);
            item.setOnClickListener(this);
            menu.addView(item);
        }
        setContentView(menu);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable, so a tap outside or the back key closes the popup; the
        // transparent background leaves only the white menu visible.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private static TextView item(Context context, String text) {
        TextView view = new TextView(context);
        // 12dp in pixels for this screen. The sides get twice that, so at a density of 2 a row has
        // 24px top and bottom and 48px left and right.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        view.setPadding(pad * 2, pad, pad * 2, pad);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setTextColor(Color.parseColor("#333333"));
        view.setText(text);
        return view;
    }

    public void setShareData(ShareData shareData) {
        this.shareData = shareData;
    }

    public void setMoreMenuListener(MoreMenuListener listener) {
        this.moreMenuListener = listener;
    }

    /** Shows whether the item is in the favourites already. */
    public void setFavorited(boolean favorited) {
        collectView.setText(favorited ? "取消收藏" : "收藏");
    }

    /** Shows or hides the favourite entry (screens that can't be favourited hide it). */
    public void setOptionVisible(boolean visible) {
        // GONE also takes the row out of the menu's height.
        collectView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Dismissed before the action runs, so a listener that opens another screen or dialog
        // finds the menu already closed.
        dismiss();
        if (v == collectView) {
            if (moreMenuListener != null) {
                moreMenuListener.onCollection();
            }
        } else {
            // shareData is passed as last set; if setShareData was never called it is null.
            ShareUtils.share(context, (String) v.getTag(), shareData);
        }
    }
}
