/*
 * Connects RouteFooterFragment to its inflated layout. The constructor looks up each view by id,
 * stores it in the fragment's matching field, and attaches click listeners on the six share icons
 * that forward to onClickShare. The share views are also kept here so unbind can remove their
 * listeners later. unbind nulls every field and listener the constructor set, and it can succeed
 * only once per binding.
 */
package cc.valtetix.app.module.route;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.DynamicRelativeLayout;

import com.tmall.ultraviewpager.UltraViewPager;

public final class RouteFooterFragment_ViewBinding
    implements Unbinder
{
    /**
     * Null after unbind, and that null marks the binding as cleared.
     */
    private RouteFooterFragment target;
    /**
     * Each share view is held only so unbind can detach its listener.
     */
    private View shareWechatView;
    private View shareFriendView;
    private View shareQqView;
    private View shareFacebookView;
    private View shareTwitterView;
    private View shareSinaView;
    
    @UiThread
    public RouteFooterFragment_ViewBinding(final RouteFooterFragment fragment, View source)
    {
        target = fragment;
        // A required lookup throws an exception naming the field when the id is missing or the
        // view has another type, so a bound field is never silently null.
        fragment.ultraViewPager = Utils.findRequiredViewAsType(source, R.id.ultra_viewpager, "field 'ultraViewPager'", UltraViewPager.class);
        fragment.indexDown = Utils.findRequiredViewAsType(source, R.id.index_down, "field 'indexDown'", ImageView.class);
        fragment.indexUp = Utils.findRequiredViewAsType(source, R.id.index_up, "field 'indexUp'", ImageView.class);
        fragment.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
        fragment.an_line = Utils.findRequiredViewAsType(source, R.id.an_line, "field 'an_line'", DynamicRelativeLayout.class);
        fragment.endBt = Utils.findRequiredViewAsType(source, R.id.end_bt, "field 'endBt'", Button.class);
        fragment.buy = Utils.findRequiredViewAsType(source, R.id.buy, "field 'buy'", Button.class);
        fragment.buyLine = Utils.findRequiredViewAsType(source, R.id.buy_line, "field 'buyLine'", LinearLayout.class);
        fragment.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
        fragment.shareLine = Utils.findRequiredViewAsType(source, R.id.share_line, "field 'shareLine'", LinearLayout.class);
        // The description names the target method, so a failed lookup reports which click handler
        // could not be wired.
        View view = Utils.findRequiredView(source, R.id.share_wechat, "method 'onClickShare'");
        shareWechatView = view;
        // The debouncing listener drops rapid repeat taps. castParam converts the clicked view to
        // the ImageView that onClickShare takes, and throws if the view is of another type.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View clicked)
            {
                fragment.onClickShare(Utils.castParam(clicked, "doClick", 0, "onClickShare", 0, ImageView.class));
            }
        });
        // The remaining icons repeat the same pattern, and all six call one method, which tells
        // them apart by view id.
        view = Utils.findRequiredView(source, R.id.share_friend, "method 'onClickShare'");
        shareFriendView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View clicked)
            {
                fragment.onClickShare(Utils.castParam(clicked, "doClick", 0, "onClickShare", 0, ImageView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.share_qq, "method 'onClickShare'");
        shareQqView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View clicked)
            {
                fragment.onClickShare(Utils.castParam(clicked, "doClick", 0, "onClickShare", 0, ImageView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.share_facebook, "method 'onClickShare'");
        shareFacebookView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View clicked)
            {
                fragment.onClickShare(Utils.castParam(clicked, "doClick", 0, "onClickShare", 0, ImageView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.share_twitter, "method 'onClickShare'");
        shareTwitterView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View clicked)
            {
                fragment.onClickShare(Utils.castParam(clicked, "doClick", 0, "onClickShare", 0, ImageView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.share_sina, "method 'onClickShare'");
        shareSinaView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View clicked)
            {
                fragment.onClickShare(Utils.castParam(clicked, "doClick", 0, "onClickShare", 0, ImageView.class));
            }
        });
    }
    
    public void unbind()
    {
        RouteFooterFragment fragment = target;
        // A second call throws, because target is already null by then.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        // After this, every bound view field in the fragment is null, so fragment code that
        // touches them after onDestroyView would fail.
        fragment.ultraViewPager = null;
        fragment.indexDown = null;
        fragment.indexUp = null;
        fragment.description = null;
        fragment.an_line = null;
        fragment.endBt = null;
        fragment.buy = null;
        fragment.buyLine = null;
        fragment.rlContainer = null;
        fragment.shareLine = null;
        // Removing the listeners drops the views' references to the fragment held through the
        // anonymous listeners.
        shareWechatView.setOnClickListener(null);
        shareWechatView = null;
        shareFriendView.setOnClickListener(null);
        shareFriendView = null;
        shareQqView.setOnClickListener(null);
        shareQqView = null;
        shareFacebookView.setOnClickListener(null);
        shareFacebookView = null;
        shareTwitterView.setOnClickListener(null);
        shareTwitterView = null;
        shareSinaView.setOnClickListener(null);
        shareSinaView = null;
    }
}
