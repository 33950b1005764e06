/*
 * Shows a route's cover and real images in a vertical pager, with a description that follows the
 * page, up/down arrow hints, an end button that closes the host activity, and six share icons.
 * onCreate reads the arguments packed by newInstance. onCreateView binds the views, onViewCreated
 * attaches the presenter, and onActivityCreated fills the pager, which is the usual fragment
 * lifecycle order. showingCover is shared by the page listener, the arrow logic and the startup
 * code. isOfficial decides whether there are two pages, cover then real, or only the cover page
 * with no arrows.
 */
package cc.valtetix.app.module.route;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cc.valtetix.app.R;
import cc.valtetix.app.util.ShareUtils;
import cc.valtetix.app.util.WebUrls;
import cc.valtetix.app.data.model.ShareData;
import cc.valtetix.app.data.model.route.RouteBean;
import cc.valtetix.app.data.model.route.RouteCoverModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BaseFragment;
import cc.valtetix.app.module.base.MvpView;
import cc.valtetix.app.module.route.adapter.ImagePagerAdapter;
import cc.valtetix.app.module.route.presenter.RouteHomePresenter;
import cc.valtetix.app.views.DynamicRelativeLayout;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.twitter.Twitter;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.fotoplace.cc.core.ScreenConfig;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.ArrayList;

public final class RouteFooterFragment
    extends BaseFragment
    implements MvpView
{
    private static final float coverHeight = ScreenConfig.screenWidth / 16.0F * 9.0F;
    @BindView(R.id.ultra_viewpager)
    UltraViewPager ultraViewPager;
    @BindView(R.id.index_down)
    ImageView indexDown;
    @BindView(R.id.index_up)
    ImageView indexUp;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.an_line)
    DynamicRelativeLayout an_line;
    @BindView(R.id.end_bt)
    Button endBt;
    @BindView(R.id.buy)
    Button buy;
    @BindView(R.id.buy_line)
    LinearLayout buyLine;
    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;
    @BindView(R.id.share_line)
    LinearLayout shareLine;
    RouteHomePresenter presenter;
    View rootView;
    /**
     * True while page 0, the cover image, is shown; every arrow update reads it.
     */
    boolean showingCover;
    /**
     * Starts true, and onCreate also falls back to true, so a missing flag is treated as official.
     */
    boolean isOfficial = true;
    private Unbinder unbinder;
    private RouteCoverModel coverModel;
    /**
     * Built on the first share tap and reused for all later taps.
     */
    private ShareData shareData;
    
    /**
     * Stores the model and flag as fragment arguments so they are restored when the fragment is
     * recreated; the keys must match the ones read in onCreate.
     */
    public static RouteFooterFragment newInstance(RouteCoverModel model, boolean official)
    {
        Bundle bundle = new Bundle();
        bundle.putParcelable("routeCoverModel", model);
        bundle.putBoolean("isOffical", official);
        RouteFooterFragment fragment = new RouteFooterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    
    /**
     * On the cover page only the up arrow shows, and on the real page only the down arrow shows.
     */
    public void updateIndexArrows(boolean cover)
    {
        if (cover)
        {
            indexDown.setVisibility(View.GONE);
            indexUp.setVisibility(View.VISIBLE);
            return;
        }
        indexDown.setVisibility(View.VISIBLE);
        indexUp.setVisibility(View.GONE);
    }
    
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Keeps the image area at 16:9, e.g. a width of 1080 px gives a height of 607.5 px.
        an_line.setAspectRatio(16.0F / 9.0F);
        ultraViewPager.setScrollMode(UltraViewPager.ScrollMode.VERTICAL);
        ultraViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            public void onPageScrollStateChanged(int state)
            {
                // Both arrows are hidden while the user drags. Once the scroll settles, official
                // routes get their arrows back from showingCover, and non-official routes keep
                // them hidden.
                if (state == ViewPager.SCROLL_STATE_DRAGGING)
                {
                    indexDown.setVisibility(View.GONE);
                    indexUp.setVisibility(View.GONE);
                    return;
                }
                if (isOfficial) {
                    updateIndexArrows(showingCover);
                }
            }
            
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
                if (isOfficial) {}
            }
            
            public void onPageSelected(int position)
            {
                // Only official routes react to a page change, because non-official routes have a
                // single page.
                if (isOfficial)
                {
                    if (coverModel != null)
                    {
                        RouteBean bean = coverModel.getRoute();
                        description.setText(position == 0 ? bean.getCoverDesc() : bean.getRealDesc());
                    }
                    // page 0 shows the cover image, page 1 the real one
                    showingCover = position == 0;
                    updateIndexArrows(showingCover);
                }
            }
        });
        if (coverModel != null)
        {
            description.setText(coverModel.getRoute().getCoverDesc());
            ArrayList<String> imageUrls = new ArrayList<>();
            if (isOfficial)
            {
                // The list order sets the page indices: index 0 is the cover path and index 1 is
                // the real path, matching the description choice in onPageSelected.
                imageUrls.add("" + coverModel.getRoute().getCoverPath());
                imageUrls.add("" + coverModel.getRoute().getRealPath());
                updateIndexArrows(showingCover);
            }
            else
            {
                imageUrls.add("" + coverModel.getRoute().getCoverPath());
                // Non-official routes get only the cover page, so both arrows stay hidden.
                indexDown.setVisibility(View.GONE);
                indexUp.setVisibility(View.GONE);
            }
            ultraViewPager.setAdapter(new ImagePagerAdapter(imageUrls, new View.OnClickListener()
            {
                public void onClick(View view)
                {
                    // Tapping an image on an official route flips between the two pages; on other
                    // routes the tap does nothing.
                    if (isOfficial)
                    {
                        if (ultraViewPager.getCurrentItem() == 0)
                        {
                            ultraViewPager.setCurrentItem(1);
                            return;
                        }
                        ultraViewPager.setCurrentItem(0);
                    }
                }
            }));
            // This footer always hides the buy row and shows the end button, and the button
            // finishes the hosting activity.
            buyLine.setVisibility(View.GONE);
            endBt.setVisibility(View.VISIBLE);
            endBt.setOnClickListener(new View.OnClickListener()
            {
                public void onClick(View view)
                {
                    getActivity().finish();
                }
            });
            // The list always holds at least one URL here, so the pager starts on page 0 in the
            // cover state.
            if (imageUrls.size() > 0)
            {
                ultraViewPager.setCurrentItem(0);
                showingCover = true;
                if (isOfficial) {
                    updateIndexArrows(showingCover);
                }
            }
            // Official routes then jump to page 1 and open on the real image. For example, with
            // two URLs the current item becomes 1, showingCover becomes false, indexDown is
            // visible and indexUp is gone. Non-official routes stay on page 0 with showingCover
            // true.
            if ((isOfficial) && (imageUrls.size() > 1))
            {
                ultraViewPager.setCurrentItem(1);
                showingCover = false;
                updateIndexArrows(showingCover);
            }
        }
    }
    
    @OnClick({R.id.share_wechat, R.id.share_friend, R.id.share_qq, R.id.share_facebook, R.id.share_twitter, R.id.share_sina})
    public void onClickShare(ImageView view)
    {
        String platform;
        // Maps the tapped icon's id to a share platform name. An unknown id leaves platform null,
        // and that null is still passed to ShareUtils.share.
        switch (view.getId())
        {
        case R.id.share_wechat: 
            platform = Wechat.NAME;
            break;
        case R.id.share_friend:
            platform = WechatMoments.NAME;
            break;
        case R.id.share_qq:
            platform = QQ.NAME;
            break;
        case R.id.share_facebook:
            platform = Facebook.NAME;
            break;
        case R.id.share_twitter:
            platform = Twitter.NAME;
            break;
        case R.id.share_sina:
            platform = SinaWeibo.NAME;
            break;
        default:
            platform = null;
        }
        // Without a cover model, tapping a share icon does nothing.
        if (coverModel != null)
        {
            // Built from the route's title, description, cover path and a web URL derived from the
            // route id, and only once per fragment instance.
            if (shareData == null) {
                shareData = new ShareData(coverModel.getRoute().getTitle(), coverModel.getRoute().getDescription(), coverModel.getRoute().getCoverPath(), WebUrls.buildUrl(3, "" + coverModel.getRoute().getId(), null), 3);
            }
            ShareUtils.share(mContext, platform, shareData);
        }
    }
    
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
        {
            // A missing isOffical key falls back to true, matching the field's initial value.
            coverModel = ((RouteCoverModel)getArguments().getParcelable("routeCoverModel"));
            isOfficial = getArguments().getBoolean("isOffical", true);
        }
        // Injection runs here, before onViewCreated uses the presenter.
        getFragmentComponent().inject(this);
    }
    
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.fragment_route_footer, container, false);
        // Fills the @BindView fields and wires the share clicks; the returned unbinder is kept so
        // onDestroyView can release them.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }
    
    public void onDestroyView()
    {
        super.onDestroyView();
        // Pairs with attachView in onViewCreated, so the presenter is attached only while the view
        // exists.
        presenter.detachView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
    
    public void onError(Errors errors)
    {
        toastError(errors);
    }
    
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
        // Starts in the cover state; onActivityCreated runs afterwards and may switch to the real
        // image.
        showingCover = true;
        updateIndexArrows(showingCover);
    }
}
