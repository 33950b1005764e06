/*
 * Shows one route as a sequence of fragment pages in a ScrollViewPager: cover at 0, intro at 1,
 * map at 2, one page per place from 3, and a footer page last. onCreate reads the route id and
 * official flag, builds the hidden place menu (a RecyclerView with header and footer jump rows),
 * then asks the presenter for the cover. onRouteCoverLoaded inserts the cover and intro pages.
 * onDirectionLoaded, the result of presenter.loadDirections, adds the map, place and footer pages.
 * cover, direcModel and the routePlaces list shared with the menu adapter hold the loaded state,
 * and the "current/total" page label is refreshed after each load and on page changes.
 */
package cc.valtetix.app.module.route;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.valtetix.app.R;
import cc.valtetix.app.common.tips.LoadingTips;
import cc.valtetix.app.data.model.event.LoginEvent;
import cc.valtetix.app.data.model.route.DirecModel;
import cc.valtetix.app.data.model.route.RouteCoverModel;
import cc.valtetix.app.data.model.route.RoutePlacesBean;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.module.route.listener.DirectionListener;
import cc.valtetix.app.module.route.presenter.RouteDetailPresenter;
import cc.valtetix.app.module.route.presenter.RouteMenuAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tendcloud.tenddata.TalkingDataSDK;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives presenter callbacks through DirectionListener, and paging on/off requests from the map
 * page through ViewPagerSlidLister.
 */
public final class RouteDetailsActivity extends BaseActivity implements DirectionListener, RouteMapFragment.ViewPagerSlidLister {

    @Inject
    RouteDetailPresenter presenter;
    @BindView(R.id.view_pager)
    ScrollViewPager viewPager;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.page_tab)
    ImageLineTabStrip tabs;
    @BindView(R.id.page_index)
    TextView pageIndex;
    /**
     * Menu row position p corresponds to pager page 3 + p, because cover, intro and map come
     * first.
     */
    RouteMenuAdapter menuAdapter;

    private RoutePagerAdapter pagerAdapter;
    private RouteCoverModel cover;
    private String routeId;
    /**
     * Defaults to true and picks the menu layouts, the footer colours and which presenter call
     * loads the cover.
     */
    boolean isOfficial = true;
    /**
     * Stays null until onDirectionLoaded runs; the menu button and the delayed auto-advance do
     * nothing while it is null.
     */
    private DirecModel direcModel;  //当前路线
    /**
     * The same list instance is handed to menuAdapter, so appending to it and calling
     * notifyDataSetChanged updates the menu.
     */
    private List<RoutePlacesBean> routePlaces = new ArrayList<>();

    private void initPager() {
        pagerAdapter = new RoutePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Converts the zero-based position to one-based, e.g. position 2 of 5 pages shows
                // "3/5".
                pageIndex.setText(position + 1 + "/" + pagerAdapter.getCount());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public static void start(Context context, String routeId, boolean isOfficial) {
        Intent intent = new Intent(context, RouteDetailsActivity.class);
        intent.putExtra("routeId", routeId);
        // The key "isOffical" must match the spelling onCreate reads, or the flag falls back to
        // true.
        intent.putExtra("isOffical", isOfficial);
        context.startActivity(intent);
    }

    @OnClick(R.id.cancel_action)
    public void cancel() {
        finish();
    }

    @OnClick(R.id.menu)
    public void menu(ImageButton button) {
        // The menu cannot open before directions have loaded, since it would have no place rows.
        if (direcModel == null)
            return;
        recyclerView.setVisibility(recyclerView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.previous_page)
    public void previousPage() {
        // Bounds check keeps setCurrentItem inside 0..count-1.
        if (viewPager.getCurrentItem() > 0)
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
    }

    @OnClick(R.id.next_page)
    public void nextPage() {
        if (viewPager.getCurrentItem() < pagerAdapter.getCount() - 1)
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10 with RESULT_OK marks the cover's route as bought, then loads directions
        // if they are not yet present.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            if (cover != null) {
                cover.getRoute().setBought(true);
                // Forwards the result only when page 1 exists and really is the intro fragment.
                if (pagerAdapter.getFragments().size() > 1 && pagerAdapter.getFragments().get(1) instanceof RouteIntroFragment) {
                    ((RouteIntroFragment) pagerAdapter.getFragments().get(1)).onActivityResult(requestCode, resultCode, data);
                }
                if (direcModel == null) {
                    presenter.loadDirections(routeId);
                }
                // After 2000 ms, advances one page, but only if directions have arrived by then;
                // if the load is still running, nothing moves.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (direcModel == null)
                            return;
                        if (viewPager.getCurrentItem() < pagerAdapter.getCount() - 1)
                            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    }
                }, 2000);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open menu first, and leaves the screen only when the menu is already
        // hidden.
        if (recyclerView.getVisibility() == View.VISIBLE) {
            recyclerView.setVisibility(View.GONE);
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before presenter.attachView below, or presenter would be null.
        activityComponent().inject(this);
        setContentView(R.layout.activity_route_details);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy so onSignIn receives LoginEvent.OnSignIn
        // on the main thread.
        EventBus.getDefault().register(this);

        TalkingDataSDK.onPageBegin(mContext, "路线详情页");

        // Deep-link launches carry the id under "id"; normal launches from start() use "routeId".
        routeId = getIntent().getBooleanExtra("is_deep_link_flag", false) ? getIntent().getExtras().getString("id") : getIntent().getStringExtra("routeId");
        isOfficial = getIntent().getBooleanExtra("isOffical", true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        menuAdapter = new RouteMenuAdapter(mContext, routePlaces, isOfficial ? R.layout.item_route_menu : R.layout.item_route_user_menu, isOfficial);
        // Inflated against the RecyclerView's parent only for layout params; attachToRoot is false
        // because the adapter adds the header itself.
        View headView = getLayoutInflater().inflate(R.layout.head_route_menu, (ViewGroup) recyclerView.getParent(), false);
        // The three header rows jump to the fixed pages 0, 1 and 2 (cover, intro, map) and close
        // the menu.
        headView.findViewById(R.id.menu1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(0);
                recyclerView.setVisibility(View.GONE);
            }
        });
        headView.findViewById(R.id.menu2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.setVisibility(View.GONE);
                viewPager.setCurrentItem(1);
            }
        });

        headView.findViewById(R.id.menu3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.setVisibility(View.GONE);
                viewPager.setCurrentItem(2);
            }
        });
        menuAdapter.addHeaderView(headView);
        View footView = getLayoutInflater().inflate(R.layout.footer_route_menu, (ViewGroup) recyclerView.getParent(), false);
        if (!isOfficial) {
            footView.setBackgroundColor(getResources().getColor(R.color.white));
            TextView txt = footView.findViewById(R.id.menu_foot);
            txt.setTextColor(getResources().getColor(R.color.black));
        }
        footView.findViewById(R.id.menu_foot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.setVisibility(View.GONE);
                // Jumps to the last page, which is the footer fragment once onDirectionLoaded has
                // appended it.
                viewPager.setCurrentItem(pagerAdapter.getCount() - 1);
            }
        });
        menuAdapter.addFooterView(footView);
        menuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Maps the clicked row to its place page, e.g. position 0 → page 3; the click is
                // ignored while that page has not been added yet.
                if (3 + position < pagerAdapter.getCount()) {
                    recyclerView.setVisibility(View.GONE);
                    viewPager.setCurrentItem(3 + position);
                }
            }
        });
        recyclerView.setAdapter(menuAdapter);
        initPager();
        tabs.setViewPager(viewPager);

        presenter.attachView(this);
        // The loading overlay is removed again in onRouteCoverLoaded or onError.
        LoadingTips.showLoading(viewPager);
        // Official routes load through loadRouteCoverForPurchase, user routes through
        // loadUserRouteCover.
        if (isOfficial) {
            presenter.loadRouteCoverForPurchase(routeId);
        } else {
            presenter.loadUserRouteCover(routeId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        presenter.detachView();

        TalkingDataSDK.onPageEnd(mContext, "路线详情页");
    }

    @Override
    public void setLoading(boolean loading) {
        // A true value is handled as a completed purchase: mark bought, load directions and tell
        // the intro page. false is ignored. cover must already have been set by
        // onRouteCoverLoaded.
        if (loading) {
            cover.getRoute().setBought(loading);
            presenter.loadDirections(cover.getRoute().getId() + "");
            if (pagerAdapter.getFragments().size() > 1 && pagerAdapter.getFragments().get(1) instanceof RouteIntroFragment) {
                ((RouteIntroFragment) pagerAdapter.getFragments().get(1)).onPurchased(loading);
            }
        }
    }

    @Override
    public void onRouteCoverLoaded(RouteCoverModel coverModel) {
        LoadingTips.hideLoading(viewPager);
        cover = coverModel;
        // Inserting at fixed indices 0 and 1 places cover and intro ahead of any pages already in
        // the list.
        pagerAdapter.insertFragment(RouteCoverFragment.newInstance(routeId, cover, isOfficial), 0);
        pagerAdapter.insertFragment(RouteIntroFragment.newInstance(routeId, isOfficial, cover), 1);
        // The tab strip is re-attached so it picks up the changed page count.
        tabs.setViewPager(viewPager);
        pagerAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(0);
        pageIndex.setText(viewPager.getCurrentItem() + 1 + "/" + pagerAdapter.getCount());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignIn(LoginEvent.OnSignIn event) {
        // After sign-in, the cover details are reloaded, but only once a cover has been loaded.
        if (cover != null) {
            presenter.loadRouteCoverDetail("" + cover.getRoute().getId());
        }
    }

    @Override
    public void onError(Errors errors) {
        LoadingTips.hideLoading(viewPager);
        toastError(errors);
    }

    /**
     * Adds the map, place and footer pages once the itinerary is loaded.
     */
    @Override
    public void onDirectionLoaded(DirecModel direc) {
        // The map goes at index 2, directly after cover and intro, only when the cover is known.
        if (cover != null)
            pagerAdapter.insertFragment(RouteMapFragment.newInstance(routeId, cover, isOfficial), 2);   // 地图
        direcModel = direc;
        if (direc.getRoutePlaces() != null) {
            routePlaces.addAll(direc.getRoutePlaces());
            menuAdapter.notifyDataSetChanged();
        }
        if (direc.getRoutePlaces() != null && direc.getRoutePlaces().size() > 0) {
            // Place pages are numbered from 1, so the first place fragment receives index 1.
            int index = 1;
            for (RoutePlacesBean place : direc.getRoutePlaces()) {
                pagerAdapter.addFragment(RoutePlaceFragment.newInstance(routeId, place.getId() + "", place.getAssType(), isOfficial, index));
                index++;
            }
        }
        // The footer is appended after all place pages, so it is always the last page.
        if (cover != null)
            pagerAdapter.addFragment(RouteFooterFragment.newInstance(cover, isOfficial));
        tabs.setViewPager(viewPager);

        // getCount reads the list size, which the add calls above have already updated.
        pageIndex.setText(viewPager.getCurrentItem() + 1 + "/" + pagerAdapter.getCount());
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPlaceSelected(int position) {
        // place pages follow the cover, intro and map pages
        if (3 + position < pagerAdapter.getCount()) {
            // e.g. onPlaceSelected(2) selects page 5 when at least six pages exist.
            viewPager.setCurrentItem(3 + position);
        }
    }

    @Override
    public void setSlidingEnabled(boolean scrollable) {
        // Lets the map page switch swipe paging of the ScrollViewPager on and off.
        viewPager.setScrollble(scrollable);
    }

    /**
     * Pages are exactly the fragments list in order; positions equal list indices, and the
     * activity mutates the list and then calls notifyDataSetChanged.
     */
    static class RoutePagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments = new ArrayList<>();
        private FragmentManager fragmentManager;

        public RoutePagerAdapter(FragmentManager fm) {
            super(fm);
            fragmentManager = fm;
        }

        public void addFragment(Fragment fragment) {
            fragments.add(fragment);
        }

        public void insertFragment(Fragment fragment, int index) {
            fragments.add(index, fragment);
        }

        public List<Fragment> getFragments() {
            return fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Every tab title is empty; the page label is shown in pageIndex instead.
            return "";
        }
    }
}
