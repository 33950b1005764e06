/*
 * Shows one city's detail screen. It reads the city id from the launching intent, asks the
 * presenter to load that city once the view is ready, and fills a collapsible header and a tabbed
 * pager from the result. When the area has a nonzero RmmId, the pager holds three pages (movie
 * list, map, route list) and the header shows the cover, the map image and the description.
 * Otherwise it holds two pages, and those header parts and the map tab are hidden. currentPage,
 * the collapsed flag and the visibility of the icon row tie together the pager, the app bar offset
 * and the tab indicator: every page change or header state change re-runs movie, map or route to
 * restyle the indicator. The title bar's right button opens a share and favorite menu, and
 * favoriting goes through the presenter, with a login prompt for signed-out users.
 */
package cc.valtetix.app.module.city;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.valtetix.app.R;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.util.WebUrls;
import cc.valtetix.app.common.tips.LoadingTips;
import cc.valtetix.app.data.model.ShareData;
import cc.valtetix.app.data.model.city.CityDetailModel;
import cc.valtetix.app.data.model.collection.FavoriteModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.image.UserSession;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.module.city.presenter.CityDetailPresenter;
import cc.valtetix.app.module.route.ScrollViewPager;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.LoadingDialog;
import cc.valtetix.app.views.ValtetixTitleBar;
import cc.valtetix.app.views.SweetAlert.SweetAlertDialog;

import com.fotoplace.cc.core.DensityUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.tendcloud.tenddata.TalkingDataSDK;

import java.util.ArrayList;

/**
 * Acts as the presenter's view and as the listener for the title bar, the pager, the more menu and
 * the app bar offset, so all of those callbacks read and write the same fields declared below.
 */
public final class CityDetailsActivity extends BaseActivity implements cc.valtetix.app.module.city.contract.CityDetailView, ValtetixTitleBar.OnTitleClickListener, ViewPager.OnPageChangeListener, LoadingDialog.MoreMenuListener, AppBarLayout.OnOffsetChangedListener {


    @BindView(R.id.titlebar)
    ValtetixTitleBar mTitleBar;

    @BindView(R.id.txt_city)
    FontTextView city;


    @BindView(R.id.txt_city_en)
    FontTextView cityEn;


    @BindView(R.id.txt_country)
    FontTextView country;


    /**
     * Large cover image; tapping it opens the cover path full screen. The click listener is set
     * only in the nonzero RmmId branch.
     */
    @BindView(R.id.img_movie_big)
    ImageView imgMovie;


    @BindView(R.id.txt_img_source)
    FontTextView imgSource;
    @BindView(R.id.txt_city_des)
    FontTextView cityDes;
    /**
     * Static map image, loaded only for areas with a nonzero RmmId and hidden otherwise.
     */
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.ll_header)
    LinearLayout header;
    @BindView(R.id.view_pager)
    ScrollViewPager mViewPager;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout mCoordinatorLayout;

    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;

    /**
     * Tab rows; the binding class routes their clicks to movie, map and route.
     */
    @BindView(R.id.ll_movie)
    LinearLayout movieLl;

    @BindView(R.id.ll_map)
    LinearLayout mapLl;

    @BindView(R.id.ll_route)
    LinearLayout routeLl;

    /**
     * Tab icons, visible in the expanded state and hidden when collapsed. movie, map and route
     * test this visibility to choose between icon styling and divider styling.
     */
    @BindView(R.id.img_movie)
    ImageView movieImg;

    @BindView(R.id.img_map)
    ImageView mapImg;

    @BindView(R.id.img_route)
    ImageView routeImg;


    /**
     * Underline views, shown only in the collapsed state in place of the icons; their background
     * color marks the active tab.
     */
    @BindView(R.id.divider_movie)
    View movieDivider;


    @BindView(R.id.divider_map)
    View mapDivider;


    @BindView(R.id.divider_route)
    View routeDivider;


    /**
     * Pager container whose height, minus 124dp, is passed to the map fragment when it is created.
     */
    @BindView(R.id.page_contaiter)
    LinearLayout pageContaiter;

    /**
     * Created only in the nonzero RmmId branch, so it stays null for areas without a map; every
     * use below checks for null first.
     */
    CityMapFragment mapFragment;


    /**
     * Used in onPostCreate and onDestroy without a null check, so it must be assigned before
     * onPostCreate runs.
     */
    CityDetailPresenter presenter;
    /**
     * Set true by showCollapsedState and false by showExpandedState, both run from runnables
     * posted in onOffsetChanged.
     */
    boolean collapsed = false;
    private LoadingDialog moreMenu;
    /**
     * Null until the first load result arrives. onRightImgClick returns early while it is null;
     * onCollection and onFavored dereference it without a check.
     */
    private CityDetailModel cityDetail;
    private String cityId;
    /**
     * Assigned only on the first load. PageAdapter.getCount returns its length, so it must match
     * the number of entries in fragments.
     */
    private String[] tabTitles;
    private PageAdapter pagerAdapter;
    /**
     * Index of the selected pager page, updated in onPageSelected. Index 1 is the map page only
     * while the map tab is visible.
     */
    private int currentPage = 0;
    /**
     * Pages in pager order: movie list, then the map when present, then the route list. route()
     * jumps to the last entry.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Built lazily on the first menu open and reused afterwards.
     */
    private ShareData shareData;

    /**
     * Restores the expanded look and re-enables swiping in both the pager and the map. The
     * indicator refresh must come after the visibility changes, because movie, map and route
     * branch on whether the icons are visible.
     */
    private void showExpandedState() {

        mTitleBar.setTitleTxt("");
        mTitleBar.setSubTitleTxt("");
        collapsed = false;
        mViewPager.setScrollble(true);
        if (mapFragment != null) {
            mapFragment.setScrollEnabled(true);
        }
        movieImg.setVisibility(View.VISIBLE);
        mapImg.setVisibility(View.VISIBLE);
        routeImg.setVisibility(View.VISIBLE);

        movieDivider.setVisibility(View.GONE);
        mapDivider.setVisibility(View.GONE);
        routeDivider.setVisibility(View.GONE);
        // Page 1 is the map only while the map tab is visible; for two-page cities it is the route
        // page.
        if (currentPage == 0) {
            movie();
        } else if (currentPage == 1) {
            if (mapLl.getVisibility() == View.VISIBLE) {
                map();
            } else {
                route();
            }
        } else if (currentPage == 2) {
            route();
        }

    }

    /**
     * Collapsed look: puts the city name in the title bar and swaps the icons for the dividers.
     * While on page 1, it also stops both the pager and the map from scrolling.
     */
    private void showCollapsedState() {
        if (cityDetail != null && cityDetail.getArea() != null) {
            // Uses the Rmm Chinese name when either Rmm name is non-empty, else the area's plain
            // Chinese name. The subtitle is always the plain English name.
            if (!StringUtils.isEmpty(cityDetail.getArea().getRmmCname()) || !StringUtils.isEmpty(cityDetail.getArea().getRmmEname())) {
                mTitleBar.setTitleTxt(cityDetail.getArea().getRmmCname());
            } else {
                mTitleBar.setTitleTxt(cityDetail.getArea().getCname());
            }
            mTitleBar.setSubTitleTxt(cityDetail.getArea().getEname());
        }
        collapsed = true;

        movieImg.setVisibility(View.GONE);
        mapImg.setVisibility(View.GONE);
        routeImg.setVisibility(View.GONE);
        movieDivider.setVisibility(View.VISIBLE);
        mapDivider.setVisibility(View.VISIBLE);
        routeDivider.setVisibility(View.VISIBLE);

        // On page 1 both the pager and the map fragment stop scrolling. On any other page both are
        // enabled again, so leaving page 1 undoes the lock.
        if (currentPage == 1) {

            mViewPager.setScrollble(false);
            if (mapFragment != null) {
                mapFragment.setScrollEnabled(false);
            }
        } else {

            mViewPager.setScrollble(true);
            if (mapFragment != null) {
                mapFragment.setScrollEnabled(true);
            }
        }

        // Restyles the indicator after the icons are hidden, so the divider branch of movie, map
        // or route runs.
        if (currentPage == 0) {
            movie();
        } else if (currentPage == 1) {
            if (mapLl.getVisibility() == View.VISIBLE) {
                map();
            } else {
                route();
            }
        } else if (currentPage == 2) {
            route();

        }

    }

    /**
     * Passes the id as a string extra. Concatenating with an empty string turns a null id into the
     * text null rather than a missing extra.
     */
    public static void start(Activity activity, String id) {
        Intent intent = new Intent(activity, CityDetailsActivity.class);
        intent.putExtra("id", "" + id);
        activity.startActivity(intent);
    }

    /**
     * Selects page 1. While the icons are visible it swaps the icon images; otherwise it colors
     * the map divider with the title color and the others white. Unlike movie and route, it leaves
     * scroll enabling untouched, so a lock set by showCollapsedState stays in place.
     */
    @OnClick
    void map() {
        if (mapImg.getVisibility() == View.VISIBLE) {

            movieImg.setImageResource(R.mipmap.indicator_movie_normal);
            mapImg.setImageResource(R.mipmap.indicator_map_active);
            routeImg.setImageResource(R.mipmap.indicator_location_normal);
        } else {
            mapDivider.setBackground(new ColorDrawable(getResources().getColor(R.color.title)));
            movieDivider.setBackground(new ColorDrawable(getResources().getColor(R.color.white)));
            routeDivider.setBackground(new ColorDrawable(getResources().getColor(R.color.white)));
        }
        mViewPager.setCurrentItem(1);
    }

    /**
     * Selects page 0 and first re-enables pager and map scrolling, undoing any lock set while
     * collapsed on page 1.
     */
    @OnClick
    void movie() {

        mViewPager.setScrollble(true);
        if (mapFragment != null) {
            mapFragment.setScrollEnabled(true);
        }

        if (movieImg.getVisibility() == View.VISIBLE) {
            mapImg.setImageResource(R.mipmap.indicator_map_normal);
            routeImg.setImageResource(R.mipmap.indicator_location_normal);
            movieImg.setImageResource(R.mipmap.indicator_movie_active);
        } else {

            movieDivider.setBackground(new ColorDrawable(getResources().getColor(R.color.title)));
            mapDivider.setBackground(new ColorDrawable(getResources().getColor(R.color.white)));
            routeDivider.setBackground(new ColorDrawable(getResources().getColor(R.color.white)));

        }
        mViewPager.setCurrentItem(0);
    }

    /**
     * Stores the load result, then builds the header and pages for either the three-tab layout
     * (nonzero RmmId) or the two-tab layout.
     */
    @Override
    public void onCityDetailLoaded(CityDetailModel cityModel) {
        // Hidden first, so the loading tips disappear even when the area is missing and the method
        // returns early.
        LoadingTips.hide(mViewPager);
        this.cityDetail = cityModel;
        // With no area, the method returns before any adapter is set, so the pager stays empty.
        if (cityModel.getArea() == null) {
            return;
        }
        if (cityModel.getArea().getRmmId() != 0) {
            // Titles from an earlier call are kept, so the tab count is fixed by the first load.
            if (tabTitles == null) {

                tabTitles = new String[]{"影片", "地图", "路线"};
            }

            if (!StringUtils.isEmpty(cityModel.getArea().getRmmCname())) {
                city.setText(cityModel.getArea().getRmmCname());
                cityEn.setText(cityModel.getArea().getRmmEname());
            } else {
                city.setText(cityModel.getArea().getRmmEname());
            }

            // Final city text: the Rmm Chinese name, or the Rmm English name when that is empty.
            city.setText(StringUtils.isEmpty(cityModel.getArea().getRmmCname()) ? cityModel.getArea().getRmmEname() : cityModel.getArea().getRmmCname());
            // nullToEmpty keeps a missing level from printing as null. The two parts are always
            // joined by a space, even when one is empty.
            country.setText(StringUtils.nullToEmpty(cityModel.getArea().getUpLevelCname()) + " " + StringUtils.nullToEmpty(cityModel.getArea().getUpLevelEname()));
            ImageLoader.loadImage(this, cityModel.getArea().getCoverPath(), imgMovie);
            imgMovie.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mNavigator.openPhoto(mContext, cityModel.getArea().getCoverPath());
                }
            });
            ImageLoader.loadImage(this, cityModel.getArea().getMapPath(), img);
            // The source caption and the description rows are shown only when their text is
            // non-empty.
            if (!StringUtils.isEmpty(cityModel.getArea().getCoverDesc())) {
                imgSource.setVisibility(View.VISIBLE);
                imgSource.setText(cityModel.getArea().getCoverDesc());
            } else {
                imgSource.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(cityModel.getArea().getDescription())) {
                cityDes.setVisibility(View.VISIBLE);
                cityDes.setText(cityModel.getArea().getDescription());
            } else {
                cityDes.setVisibility(View.GONE);
            }
            // The movie page receives the display name with the same Rmm fallback used in the
            // header.
            fragments.add(CitySubFragment.newInstance(0, cityId, StringUtils.isEmpty(cityModel.getArea().getRmmCname()) ? cityModel.getArea().getRmmEname() : cityModel.getArea().getRmmCname()));
            // The map height is the container height minus 124dp in pixels. For example, a 1600px
            // container on a 3x density screen gives 1600 - 372 = 1228.
            mapFragment = CityMapFragment.newInstance(cityId, cityModel.getArea().getCname(), pageContaiter.getHeight() - DensityUtils.dp2px(124.0F));
            fragments.add(mapFragment);
            // The route page is always last; route() relies on this through fragments.size() - 1.
            fragments.add(CitySubFragment.newInstance(1, cityId, ""));
            // The adapter is created after fragments is filled, because getItem indexes that list
            // directly.
            pagerAdapter = new PageAdapter(getSupportFragmentManager());
            mViewPager.setAdapter(pagerAdapter);
            // Registered after the adapter is set, so that onPageSelected keeps currentPage and
            // the indicator in step.
            mViewPager.setOnPageChangeListener(this);
        } else {
            if (tabTitles == null) {

                tabTitles = new String[]{"影片", "路线"};
            }
            city.setText(cityModel.getArea().getCname());
            cityEn.setText(cityModel.getArea().getEname());
            // Prefers the level 1 and level 2 names and falls back to level 0 only when both are
            // empty. The branch below overwrites this first setText either way.
            country.setText(StringUtils.nullToEmpty(cityModel.getArea().getLevel1Cname()) + " " + StringUtils.nullToEmpty(cityModel.getArea().getLevel2Cname()));
            if (StringUtils.isEmpty(cityModel.getArea().getLevel1Cname()) && StringUtils.isEmpty(cityModel.getArea().getLevel2Cname())) {
                country.setText(StringUtils.nullToEmpty(cityModel.getArea().getLevel0Cname()));
            } else {
                country.setText(StringUtils.nullToEmpty(cityModel.getArea().getLevel1Cname()) + " " + StringUtils.nullToEmpty(cityModel.getArea().getLevel2Cname()));
            }


            // Hiding mapLl also makes index 1 resolve to route in onPageSelected,
            // showExpandedState and showCollapsedState.
            img.setVisibility(View.GONE);
            imgMovie.setVisibility(View.GONE);
            imgSource.setVisibility(View.GONE);
            cityDes.setVisibility(View.GONE);
            mapLl.setVisibility(View.GONE);
            fragments.add(CitySubFragment.newInstance(0, cityId, StringUtils.isEmpty(cityModel.getArea().getRmmCname()) ? cityModel.getArea().getRmmEname() : cityModel.getArea().getRmmCname()));

            // With only two pages, the route list lands at index 1.
            fragments.add(CitySubFragment.newInstance(1, cityId, ""));
            pagerAdapter = new PageAdapter(getSupportFragmentManager());
            mViewPager.setAdapter(pagerAdapter);
            mViewPager.setOnPageChangeListener(this);
        }
    }

    /**
     * A favorite id that is non-null and non-empty means the city is already favored, so the call
     * unfavorites by that id; otherwise it favors by cityId. Signed-out users get a login prompt
     * instead.
     */
    @Override
    public void onCollection() {
        if (UserSession.getInstance().isLoggedIn()) {

            if (cityDetail.getFavoriteId() != null && !cityDetail.getFavoriteId().equals("")) {//is collected
                presenter.unFavorite(cityDetail.getFavoriteId());
            } else {
                presenter.favor(cityId);
            }
        } else {//not login

            SweetAlertDialog alertDialog = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
            alertDialog.setTitleText(getString(R.string.hint_login));
            alertDialog.setContentText(getString(R.string.can_collection));
            alertDialog.setConfirmText(getString(R.string.go_login));
            alertDialog.setConfirmTextColor(mContext.getResources().getColor(R.color.darkSkyBlue));
            alertDialog.setConfirmGravityBottom();
            // Confirming opens the login screen. The dialog also closes on an outside touch.
            alertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {

                    mNavigator.openLogin(mContext, false);
                }
            });
            alertDialog.setCustomImage(R.mipmap.icon_dialog_collection_login);
            alertDialog.setCanceledOnTouchOutside(true);
            alertDialog.show();

        }
    }

    /**
     * Injection, setContentView and ButterKnife.bind must run in this order, because every bound
     * field stays null until bind and the rest of the method uses them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_city_details);
        ButterKnife.bind(this);
        TalkingDataSDK.onPageBegin(this, "城市详情页");
        // Both branches read the same id extra; the deep-link path reads it through the extras
        // bundle.
        boolean isDeepLink = getIntent().getBooleanExtra("is_deep_link_flag", false);
        if (isDeepLink) {
            cityId = getIntent().getExtras().getString("id");
        } else {
            cityId = getIntent().getStringExtra("id");
        }


        mTitleBar.setLeftImg(R.mipmap.backbtn);
        mTitleBar.setRightImg(R.mipmap.moredot);
        mTitleBar.setOnTitleClickListener(this);
        moreMenu = new LoadingDialog(this);
        mAppBarLayout.addOnOffsetChangedListener(this);
        // The loading tips stay on the pager until onCityDetailLoaded or onError hides them.
        LoadingTips.show(mViewPager);
    }

    /**
     * Detaches the presenter and removes the offset listener that was registered in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        mAppBarLayout.removeOnOffsetChangedListener(this);
        TalkingDataSDK.onPageEnd(this, "城市详情页");
    }

    @Override
    public void onError(Errors errors) {
        LoadingTips.hide(mViewPager);

        toastError(errors);
    }

    /**
     * Handles both outcomes. A non-null model stores the new favorite id; a null one clears it,
     * which onCollection and the menu then read as not favored. Either way a dialog is shown and
     * dismissed 1500 ms later through the title bar's message queue.
     */
    @Override
    public void onFavored(FavoriteModel favoriteModel) {
        if (favoriteModel != null) {
            // Stored as text so that onCollection and onRightImgClick can test it for null or
            // empty.
            cityDetail.setFavoriteId(favoriteModel.getFavorite().getId() + "");
            final SweetAlertDialog alertDialog = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
            alertDialog.setContentText(getString(R.string.collection_success));
            alertDialog.setCustomImage(R.mipmap.icon_dialog_collection);
            alertDialog.setTitleText("  ");
            alertDialog.setCanceledOnTouchOutside(true);
            alertDialog.show();
            mTitleBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    alertDialog.dismiss();
                }
            }, 1500);
        } else {
            cityDetail.setFavoriteId(null);
            final SweetAlertDialog alertDialog = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
            alertDialog.setContentText(getString(R.string.uncollection_success));
            alertDialog.setCustomImage(R.mipmap.icon_dialog_collection);
            alertDialog.setTitleText("  ");
            alertDialog.setCanceledOnTouchOutside(true);
            alertDialog.show();
            mTitleBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    alertDialog.dismiss();
                }
            }, 1500);
        }
    }

    @Override
    public void onLeftImgClick() {
        finish();
    }

    /**
     * Runs on every app bar offset change. Collapsed means the absolute offset equals the header's
     * measured height; for example, a 480px header at offset -480 is collapsed and any other
     * offset counts as expanded. Each switch is posted 100 ms later, so a burst of offsets queues
     * many runnables, and the last one to run decides the final state.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        // true when the header is fully collapsed
        boolean fullyCollapsed = Math.abs(verticalOffset) == header.getMeasuredHeight();
        if (!fullyCollapsed) {
            appBarLayout.postDelayed(new Runnable() {
                @Override
                public void run() {

                    showExpandedState();
                }
            }, 100);
        } else {
            appBarLayout.postDelayed(new Runnable() {
                @Override
                public void run() {

                    showCollapsedState();
                }
            }, 100);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    /**
     * Records the page and restyles the indicator. The called method also sets the pager to this
     * same index.
     */
    @Override
    public void onPageSelected(int i) {
        currentPage = i;
        if (i == 0) {
            movie();
        } else if (i == 1) {
            if (mapLl.getVisibility() == View.VISIBLE) {
                map();
            } else {
                route();
            }
        } else if (i == 2) {
            route();
        }
    }

    /**
     * Loading starts here, after onCreate has bound the views and registered the listeners, so the
     * result callbacks find the views ready.
     */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        presenter.attachView(this);
        presenter.loadData(cityId);
    }

    @Override
    public void onRightImgClick() {
        if (cityDetail == null || cityDetail.getArea() == null) {
            return;
        }
        if (shareData == null) {
            // The share title falls back from the Rmm Chinese name to the Chinese name to the
            // English name; the link is built from the area id.
            shareData = new ShareData(StringUtils.isEmpty(cityDetail.getArea().getRmmCname()) ? (StringUtils.isEmpty(cityDetail.getArea().getCname()) ? cityDetail.getArea().getEname() : cityDetail.getArea().getCname()) : cityDetail.getArea().getRmmCname(),
                    cityDetail.getArea().getDescription(),
                    cityDetail.getArea().getCoverPath(),
                    WebUrls.buildUrl(2, cityDetail.getArea().getId() + "", null), 2);
            moreMenu.setShareData(shareData);
        }
        // Recomputed on every open so the menu reflects changes made by onFavored.
        moreMenu.setFavorited(cityDetail.getFavoriteId() != null && !cityDetail.getFavoriteId().equals("") ? true : false);
        moreMenu.setMoreMenuListener(CityDetailsActivity.this);
        // The same button both opens and closes the dropdown.
        if (moreMenu.isShowing()) {
            moreMenu.dismiss();
        } else {
            moreMenu.showAsDropDown(mTitleBar);
        }

    }

    /**
     * Selects the last page, which is the route page in both layouts: index 2 with a map, index 1
     * without. Like movie, it re-enables scrolling first.
     */
    @OnClick
    void route() {
        if (mapFragment != null) {
            mapFragment.setScrollEnabled(true);
        }
        mViewPager.setScrollble(true);
        if (routeImg.getVisibility() == View.VISIBLE) {
            movieImg.setImageResource(R.mipmap.indicator_movie_normal);
            mapImg.setImageResource(R.mipmap.indicator_map_normal);
            routeImg.setImageResource(R.mipmap.indicator_location_active);
        } else {

            routeDivider.setBackground(new ColorDrawable(getResources().getColor(R.color.title)));
            movieDivider.setBackground(new ColorDrawable(getResources().getColor(R.color.white)));
            mapDivider.setBackground(new ColorDrawable(getResources().getColor(R.color.white)));
        }
        mViewPager.setCurrentItem(fragments.size() - 1);
    }

    /**
     * Serves pages straight from fragments and titles from tabTitles. getCount trusts that both
     * have the same length.
     */
    private class PageAdapter extends FragmentPagerAdapter {


        PageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        /**
         * Returning POSITION_NONE makes the pager treat every page as changed whenever
         * notifyDataSetChanged is called.
         */
        @Override
        public int getItemPosition(Object object) {

            return POSITION_NONE;
        }
    }
}
