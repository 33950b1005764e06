/*
 * Shows a full-screen, horizontally swiping introduction of three picture pages with a dot
 * indicator, and leaves for the home screen when the user taps the go button. onCreate wraps the
 * pages array in a GuidePagerAdapter, hands it to the UltraViewPager, then configures and builds
 * the indicator. Tapping go records that the guide has been shown, opens home and finishes this
 * activity. The page-begin analytics event sent in onCreate is paired with a page-end event under
 * the same page name in onDestroy.
 */
package cc.valtetix.app.module.splish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.WindowManager;

import android.support.v4.view.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.valtetix.app.R;
import cc.valtetix.app.image.AppPrefs;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.module.splish.adapter.GuidePagerAdapter;

import com.fotoplace.cc.core.DensityUtils;
import com.tendcloud.tenddata.TalkingDataSDK;
import com.tmall.ultraviewpager.UltraViewPager;

public final class GuideActivity extends BaseActivity {
    /**
     * Only starts the guide; the calling activity is not finished here, so closing it is left to
     * the caller.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, GuideActivity.class));
    }

    /**
     * Filled by ButterKnife.bind in onCreate and null before that call, so nothing may touch the
     * pager earlier.
     */
    @BindView(R.id.ultra_viewpager)
    UltraViewPager ultraViewPager;

    private PagerAdapter pagerAdapter;

    /**
     * Each entry becomes one pager page and one indicator dot, in array order. The adapter keeps a
     * reference to this same array, so adding an entry adds a page.
     */
    GuidePage[] pages = {new GuidePage("那天，", "我看了一部电影", R.mipmap.guide_img1),
            new GuidePage("于是，", "跟着电影旅行", R.mipmap.guide_img2),
            new GuidePage("终于，", "我走进了电影场景里", R.mipmap.guide_img3)};

    @OnClick(R.id.go)
    public void go() {
        // Pairs with AppPrefs.isFirstGuide, which SplashActivity checks to choose between opening
        // the guide and opening home.
        AppPrefs.markFirstGuideShown(mContext);
        mNavigator.openHome(this);
        // Finishing keeps the guide off the back stack, so pressing back from home does not return
        // here.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the window is already full screen when the layout is
        // attached.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Injection runs first so injected members are ready before any later step reads them.
        activityComponent().inject(this);
        setContentView(R.layout.activity_guide);
        // Must follow setContentView, because the pager view only exists once the layout is
        // inflated.
        ButterKnife.bind(this);
        TalkingDataSDK.onPageBegin(mContext, "引导页");
        ultraViewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        // create the guide adapter and attach it to the ViewPager
        pagerAdapter = new GuidePagerAdapter(pages);
        ultraViewPager.setAdapter(pagerAdapter);
        ultraViewPager.setInfiniteRatio(100);
        // The indicator has to be created by initIndicator before getIndicator has anything to
        // configure, and the build call at the end applies the settings.
        ultraViewPager.initIndicator();
        // dp2px and applyDimension both turn dp into pixels; for example, on a screen with density
        // 3 the 3 dp radius becomes 9 px and the 30 dp bottom margin becomes 90 px.
        ultraViewPager.getIndicator()
                .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setFocusColor(getResources().getColor(R.color.blue_dark))
                .setIndicatorPadding(DensityUtils.dp2px(15.0F))
                .setNormalColor(getResources().getColor(R.color.white))
                .setMargin(0, 0, 0, DensityUtils.dp2px(30.0F))
                .setRadius((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics()));
        ultraViewPager.getIndicator().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        ultraViewPager.getIndicator().build();
    }

    @Override
    public boolean useImmersionBar() {
        // Answers false to the base activity's useImmersionBar query; this screen's window relies
        // on the full-screen flag set in onCreate instead.
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the analytics page opened in onCreate, and the page name has to match exactly for
        // the two calls to pair up.
        TalkingDataSDK.onPageEnd(mContext, "引导页");
    }

    /**
     * Holds one guide page's two texts and its image resource id; GuidePagerAdapter reads these
     * fields directly.
     */
    public static class GuidePage {
        public String title;
        public String description;
        public int imageRes;

        public GuidePage(String title, String description, int imageRes) {
            this.title = title;
            this.description = description;
            this.imageRes = imageRes;
        }
    }

}
