/*
 * Screen where the user picks places for a route, either building a new one or editing the place
 * list of an existing route passed in by startForResult. A ViewPager holds LocCollectionFragment
 * and LocSearchFragment, which report each pick through onPlaceSelected. The single selectedPlaces
 * list is exposed through getPlaces and rendered by RouteMakeListAdapter in a panel the user can
 * show and hide. Every add or remove goes through updateCounts and then refreshCounts, so the
 * three count labels stay in step with the list. complete() either forwards the list to the route
 * edit screen or returns it to the caller.
 */
package cc.valtetix.app.module.route;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.route.PlaceBean;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.module.base.MvpView;
import cc.valtetix.app.module.route.adapter.RouteMakeListAdapter;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.ValtetixTitleBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fotoplace.cc.core.DensityUtils;
import com.tendcloud.tenddata.TalkingDataSDK;

import java.util.ArrayList;
import java.util.List;

public final class RouteMakeActivity extends BaseActivity implements MvpView, ValtetixTitleBar.OnTitleClickListener,
        ViewPager.OnPageChangeListener, LocCollectionFragment.PlaceSelectListener {

    /**
     * Request code used when complete() opens the route edit list. onActivityResult compares
     * against this field, not against its own parameter of the same name.
     */
    public static int requestCode = 10;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.titlebar)
    ValtetixTitleBar mTitleBar;
    @BindView(R.id.indicator_left)
    View indicatorLeft;
    @BindView(R.id.indicator_right)
    View indicatorRight;
    @BindView(R.id.txt_complete)
    FontTextView complete;
    @BindView(R.id.rl_container)
    RelativeLayout container;
    @BindView(R.id.addlocation)
    ImageView addlocation;
    @BindView(R.id.route_list)
    FontTextView routeList;
    @BindView(R.id.dismiss_view)
    View dismissView;
    @BindView(R.id.my_route_list)
    RecyclerView myRouteList;
    @BindView(R.id.txt_valtetix_count)
    FontTextView txtValtetixCount;
    @BindView(R.id.ll_valtetix)
    LinearLayout llValtetix;
    @BindView(R.id.txt_hotel_count)
    FontTextView txtHotelCount;
    @BindView(R.id.ll_hotel)
    LinearLayout llHotel;
    @BindView(R.id.txt_scenic_count)
    FontTextView txtScenicCount;
    @BindView(R.id.ll_scenic)
    LinearLayout llScenic;
    @BindView(R.id.ll_bottom)
    RelativeLayout llBottom;
    @BindView(R.id.show_layout)
    PercentRelativeLayout showLayout;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Current picks in order. In edit mode onCreate replaces this instance with the list from the
     * intent, so the list must be settled before the adapter is built around it. The adapter,
     * getPlaces and the count fields all rely on this one instance.
     */
    private ArrayList<PlaceBean> selectedPlaces = new ArrayList<>();
    /**
     * True when building a new route and false when editing one. It is read from the intent extra
     * with a default of true, so start() gives make mode and startForResult gives edit mode.
     */
    private boolean isMakeRoute = true;
    String routeName;
    private LocCollectionFragment collectionFragment;
    private LocSearchFragment searchFragment;
    private RouteMakeListAdapter adapter;

    /**
     * Running tallies shown in the bottom bar. They are kept in step only by calling updateCounts
     * on every add and remove, and are never recomputed from the list after onCreate.
     */
    private int valtetixCount;
    private int hotelCount;
    private int scenicCount;

    /**
     * Moves the tallies for one place: a non-zero assType counts toward valtetixCount, category 0
     * toward scenicCount and category 6 toward hotelCount, and one place can hit all three. For
     * example, adding a place with assType 2 and categories [0, 6] raises each tally by one, and
     * removing it lowers each by one. A null place changes nothing, and null or empty categories
     * stop after the valtetix step.
     */
    private void updateCounts(PlaceBean place, boolean isAdded) {
        if (place == null) {
            return;
        }
        if (place.getAssType() != 0) {
            valtetixCount = isAdded ? valtetixCount + 1 : valtetixCount - 1;
        }
        if (place.getCategories() == null || place.getCategories().size() == 0) {
            return;
        }
        List<Integer> categories = place.getCategories();
        if (isAdded) {
            if (categories.contains(0)) {
                scenicCount++;
            }

            if (categories.contains(6)) {
                hotelCount++;
            }
        } else {
            if (categories.contains(0)) {
                scenicCount--;
            }

            if (categories.contains(6)) {
                hotelCount--;
            }
        }
    }

    /**
     * Opens the screen in edit mode with an existing place list and route name. The picked list
     * comes back in the result under the extra "data".
     */
    public static void startForResult(Activity activity, int requestCode, ArrayList<PlaceBean> places, String routeName) {
        Intent intent = new Intent(activity, RouteMakeActivity.class);
        intent.putExtra("isMakeRoute", false);
        intent.putExtra("routeName", routeName);
        intent.putParcelableArrayListExtra("been", places);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, RouteMakeActivity.class));
    }

    @Override
    public void onError(Errors errors) {

    }

    /**
     * Tapping a row in the selected-places panel removes that place. The bean's select flag is
     * flipped, and both fragments are told to redraw so their own marks match. The counts are then
     * lowered before the bean leaves selectedPlaces. Every row in this list is a selected place,
     * so the count update always takes the removal path.
     */
    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        PlaceBean been = (PlaceBean) adapter.getItem(position);
        if (been.isSelect()) {
            been.setSelect(false);
        } else {
            been.setSelect(true);
        }
        if (collectionFragment != null) {
            collectionFragment.refreshAdapter();
        }
        if (searchFragment != null) {
            searchFragment.refreshSelection();
        }
        updateCounts(been, false);
        refreshCounts();
        selectedPlaces.remove(been);
        this.adapter.notifyDataSetChanged();
        // The heading is the route_count string followed by the list size in brackets; for
        // example, three picks give the label then "(3)".
        routeList.setText(getString(R.string.route_count) + "(" + selectedPlaces.size() + ")");
    }

    private void refreshCounts() {
        txtValtetixCount.setText(valtetixCount + "");
        txtScenicCount.setText(scenicCount + "");
        txtHotelCount.setText(hotelCount + "");
    }

    /**
     * Called by the fragments for each tap on a place. A place already in the list, as found by
     * List.contains using equals, is removed; otherwise it is appended. isAdded tells updateCounts
     * which way to move the tallies.
     */
    @Override
    public void onPlaceSelected(PlaceBean place) {
        boolean isAdded;

        if (selectedPlaces.contains(place)) {
            selectedPlaces.remove(place);
            isAdded = false;
        } else {
            selectedPlaces.add(place);
            isAdded = true;
        }
        updateCounts(place, isAdded);
        adapter.notifyDataSetChanged();
        routeList.setText(getString(R.string.route_count) + "(" + selectedPlaces.size() + ")");
        refreshCounts();
    }

    /**
     * In make mode at least one place is needed before moving on to the edit list, whose RESULT_OK
     * later closes this screen in onActivityResult. In edit mode the screen always finishes,
     * returning RESULT_OK with the list or RESULT_CANCELED when the list is empty.
     */
    @OnClick
    void complete() {
        if (isMakeRoute) {
            if (selectedPlaces.size() == 0) {
                toast(getString(R.string.atlast_one_route));
            } else {
                mNavigator.openRouteEditList(mActivity, selectedPlaces, requestCode);
            }
        } else {

            if (selectedPlaces.size() == 0) {
                setResult(RESULT_CANCELED);
            } else {
                Intent intent = new Intent();
                intent.putExtra("data", selectedPlaces);
                setResult(RESULT_OK, intent);
            }
            finish();

        }

    }

    @OnClick
    void dismissView() {
        showLayout.setVisibility(View.GONE);
    }

    /**
     * Returns the live list rather than a copy, so callers see later adds and removes.
     */
    @Override
    public ArrayList<PlaceBean> getPlaces() {
        return selectedPlaces;
    }

    @OnClick
    void leftPage() {
        mViewPager.setCurrentItem(0);
    }

    /**
     * When the route edit list opened by complete() reports RESULT_OK, this screen closes too.
     * Other results leave it open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RouteMakeActivity.requestCode && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityComponent().inject(this);
        setContentView(R.layout.activity_route_make);
        ButterKnife.bind(this);
        TalkingDataSDK.onPageBegin(mContext, "路线选择地点页");
        // The intent list replaces the default empty list only in edit mode. A missing extra gives
        // null, which the check below turns back into an empty list.
        isMakeRoute = getIntent().getBooleanExtra("isMakeRoute", true);
        if (!isMakeRoute) {
            ArrayList<PlaceBean> places = getIntent().getParcelableArrayListExtra("been");
            selectedPlaces = places;
        }
        routeName = getIntent().getStringExtra("routeName");
        if (selectedPlaces == null) {
            selectedPlaces = new ArrayList<>();
        }
        // Rebuilds the tallies from the preloaded places with one updateCounts call per place,
        // because the count fields start at zero.
        if (selectedPlaces.size() > 0) {
            for (PlaceBean place : selectedPlaces) {
                updateCounts(place, true);
                refreshCounts();
            }
            routeList.setText(getString(R.string.route_count) + "(" + selectedPlaces.size() + ")");
        }

        mTitleBar.setTitleTxt(getString(R.string.select_place));
        mTitleBar.setLeftImg(R.mipmap.backbtn);
        mTitleBar.setOnTitleClickListener(this);
        collectionFragment = LocCollectionFragment.newInstance();
        searchFragment = LocSearchFragment.newInstance();

        fragments.add(collectionFragment);
        fragments.add(searchFragment);
        titles.add(getString(R.string.place_collection));
        titles.add(getString(R.string.place_search));
        // Page 0 is the collection fragment and page 1 the search fragment. getCount is fixed at 2
        // to match the two lists filled above and the two indicator cases in onPageSelected.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        mViewPager.addOnPageChangeListener(this);

        // The adapter wraps selectedPlaces itself, so later changes to the list show up after
        // notifyDataSetChanged without passing in a new list.
        adapter = new RouteMakeListAdapter(selectedPlaces, mActivity);
        FontTextView header = new FontTextView(mContext);
        header.setTextSize(12);
        header.setBackgroundColor(getResources().getColor(R.color.graywhite));
        header.setText("");
        header.setTextColor(getResources().getColor(R.color.subtitle));
        header.setPadding(DensityUtils.dp2px(10), DensityUtils.dp2px(3), DensityUtils.dp2px(10), DensityUtils.dp2px(3));
        // The header stays empty when building a new route and shows the route name when editing
        // one.
        if (!isMakeRoute) {
            header.setText(routeName);
        }
        adapter.addHeaderView(header);
        myRouteList.setLayoutManager(new LinearLayoutManager(mContext));
        myRouteList.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClicked(adapter, view, position));


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TalkingDataSDK.onPageEnd(mContext, "路线选择地点页");
    }

    @Override
    public void onLeftImgClick() {
        finish();
    }

    @Override
    public void onPageScrollStateChanged(int position) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    /**
     * Shows the indicator under the tab for the current page; only positions 0 and 1 exist.
     */
    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            indicatorLeft.setVisibility(View.VISIBLE);
            indicatorRight.setVisibility(View.INVISIBLE);
        } else if (position == 1) {
            indicatorLeft.setVisibility(View.INVISIBLE);
            indicatorRight.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRightImgClick() {
    }

    @OnClick
    void rightPage() {
        mViewPager.setCurrentItem(1);
    }

    /**
     * The route-list label toggles the selected-places panel, while dismissView only hides it.
     */
    @OnClick
    void routeList() {
        if (showLayout.getVisibility() == View.VISIBLE) {
            showLayout.setVisibility(View.GONE);
        } else {
            showLayout.setVisibility(View.VISIBLE);
        }
    }

}
