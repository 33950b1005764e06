/*
 * Screen that lists hot city areas and supports pull-to-refresh. onCreate sets up the title bar, a
 * list header holding three city cards, and the adapter. onPostCreate then attaches this view to
 * the injected presenter and requests page zero. Results arrive in showCities and failures in
 * onError. On page zero, showCities moves the first three areas into the header cards and leaves
 * the rest in the list that the adapter shows. A pull resets the page and loads again. onDestroy
 * detaches the presenter and ends the analytics page that onCreate began.
 */
package cc.valtetix.app.module.hot;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.city.Area;
import cc.valtetix.app.data.model.city.HotCityModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.module.hot.presenter.CityPresenter;
import cc.valtetix.app.module.hot.presenter.HotCityAdapter;
import cc.valtetix.app.module.hot.view.CityView;
import cc.valtetix.app.views.HotCityView;
import cc.valtetix.app.views.ValtetixTitleBar;
import cc.valtetix.app.views.RefreshHeaderView;

import com.tendcloud.tenddata.TalkingDataSDK;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 更多热门城市
 */

public final class HotCityActivity extends BaseActivity implements CityView,
        ValtetixTitleBar.OnTitleClickListener {

    @BindView(R.id.titlebar)
    ValtetixTitleBar mTitleBar;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @Inject
    CityPresenter presenter;

    private HotCityAdapter adapter;

    /**
     * The adapter holds this same list. It is filled in place and then notifyDataSetChanged is
     * called, and the final field is never replaced, so the adapter always sees the current rows.
     */
    private final ArrayList<Area> areaList = new ArrayList<>();

    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;
    private HotCityView topCityView;
    private HotCityView centerCityView;
    private HotCityView bottomCityView;
    /**
     * The header click listeners read these fields at click time, not when they are registered, so
     * each card opens the area set by the latest page-zero result.
     */
    private Area topArea;
    private Area centerArea;
    private Area bottomArea;
    /**
     * Page index sent with every load. At zero, showCities rebuilds the list instead of adding to
     * it.
     */
    private int page = 0;

    public static void start(Activity context) {
        Intent intent = new Intent(context, HotCityActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void showCities(HotCityModel cities) {
        // The spinner is stopped first, so it ends even when the result is null and nothing else
        // happens.
        ptrFrame.refreshComplete();
        if (cities != null) {
            // A missing or empty area list marks loading as finished. Any areas mark only this
            // round as complete.
            if (cities.getAreas() == null || cities.getAreas().size() == 0) {
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
            if (page == 0) {
                areaList.clear();
                if (cities.getAreas() != null) {
                    areaList.addAll(cities.getAreas());
                }
                // With three or more areas, each remove(0) moves the next area to index 0. For
                // example, five areas put indexes 0, 1 and 2 into the top, center and bottom cards
                // and leave two list rows. With fewer than three, the cards keep their old content
                // and every area stays in the list.
                if (areaList.size() >= 3) {
                    topArea = areaList.get(0);
                    topCityView.bindNames(topArea);
                    areaList.remove(0);
                    topCityView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mNavigator.openCityDetails(
                                    mContext,
                                    "" + topArea.getId()
                            );
                        }
                    });
                    centerArea = areaList.get(0);
                    centerCityView.bindNames(centerArea);
                    areaList.remove(0);
                    centerCityView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mNavigator.openCityDetails(
                                    mContext,
                                    "" + centerArea.getId());
                        }
                    });
                    bottomArea = areaList.get(0);
                    bottomCityView.bindNames(bottomArea);
                    areaList.remove(0);
                    bottomCityView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mNavigator.openCityDetails(
                                    mContext,
                                    "" + bottomArea.getId());
                        }
                    });
                }
            } else if (cities.getAreas() != null) {
                areaList.addAll(cities.getAreas());
            }
            // The count check makes sure the no-more footer is added only once, however many
            // results arrive.
            if (adapter.getFooterLayoutCount() == 0) {
                adapter.addFooterView(LayoutInflater.from(mContext).inflate(R.layout.view_no_more,
                        mRecyclerView, false));
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs before any other setup, so presenter is already set when onPostCreate
        // uses it.
        activityComponent().inject(this);

        setContentView(R.layout.activity_hot_city);
        ButterKnife.bind(this);

        TalkingDataSDK.onPageBegin(mContext, "热门城市更多页");

        // The header is inflated with no parent; showCities fills its three cards later.
        View header = LayoutInflater.from(mContext).inflate(R.layout.header_list_hot_city, null);
        topCityView = header.findViewById(R.id.hot_top);
        centerCityView = header.findViewById(R.id.hot_center);
        bottomCityView = header.findViewById(R.id.hot_bottom);

        mTitleBar.setLeftImg(R.mipmap.backbtn);
        mTitleBar.setTitleTxt(getString(R.string.hot_area));
        mTitleBar.setOnTitleClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter gets the same areaList instance that showCities changes, and the header is
        // added before the adapter is set on the list.
        adapter = new HotCityAdapter(HotCityActivity.this, areaList, mNavigator);
        adapter.addHeaderView(header);
        mRecyclerView.setAdapter(adapter);

        final RefreshHeaderView refreshHeader = new RefreshHeaderView(mContext);
        ptrFrame.setDurationToCloseHeader(1500);
        ptrFrame.setHeaderView(refreshHeader);
        ptrFrame.addPtrUIHandler(refreshHeader);
        ptrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh can start only when the list cannot scroll further up, so pulling down
                // mid-list scrolls instead of refreshing.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mRecyclerView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Setting page back to zero makes showCities replace the list and choose the
                // header cards again.
                page = 0;
                presenter.loadCities(100, page);
            }
        });
        // Scroll-triggered loading is turned off, so in this class the list is filled only by the
        // first load and by pull-to-refresh.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onPostCreate. The analytics call below uses the same page name
        // that was passed to onPageBegin.
        presenter.detachView();
        TalkingDataSDK.onPageEnd(mContext, "热门城市更多页");
    }

    @Override
    public void onError(Errors error) {
        // Errors also end the refresh, so the header does not stay open.
        ptrFrame.refreshComplete();
        toastError(error);
    }

    @Override
    public void onLeftImgClick() {
        finish();
    }

    @Override
    public void onRightImgClick() {

    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onPostCreate runs after onCreate has built the adapter and header cards. The view is
        // attached before the first request is made.
        presenter.attachView(this);
        presenter.loadCities(100, page);
    }
}
