/*
 * Shows a paged list of recommended cities for one region category, under a header that names the
 * region. onCreate wires up the title bar, pull-to-refresh and the load-more footer, attaches the
 * activity to the presenter and requests page 0. Results come back through onRecommendLoaded or
 * onError. Refresh, load-more and both callbacks share the page counter and the areaRmms list: a
 * page-0 result replaces the list, and later pages append to it.
 */
package cc.valtetix.app.module.city;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.city.CityRmmModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.module.city.contract.CityRecommendView;
import cc.valtetix.app.module.city.presenter.CityRecommendAdapter;
import cc.valtetix.app.module.city.presenter.CityRecommendPresenter;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.ValtetixTitleBar;
import cc.valtetix.app.views.RefreshHeaderView;
import cc.valtetix.app.views.loadmore.LoadMoreFooterView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.tendcloud.tenddata.TalkingDataSDK;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;

public final class CityRecommendActivity extends BaseActivity implements CityRecommendView, ValtetixTitleBar.OnTitleClickListener, OnLoadMoreListener {

    /**
     * Opens the screen for one category. The id travels as the "categoryId" extra, which onCreate
     * reads back and passes to every loadRecommend call.
     */
    public static void start(Activity activity, String categoryId) {
        Intent intent = new Intent(activity, CityRecommendActivity.class);
        intent.putExtra("categoryId", categoryId);
        activity.startActivity(intent);
    }

    @BindView(R.id.titlebar)
    ValtetixTitleBar mTitleBar;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;

    CityRecommendPresenter presenter;

    private CityRecommendAdapter adapter;
    private String categoryId;
    /**
     * The adapter holds this same list, so onRecommendLoaded changes it in place and then calls
     * notifyDataSetChanged rather than handing the adapter a new list.
     */
    private ArrayList<CityRmmModel.AreaRmmsEntity> areaRmms = new ArrayList<>();
    /**
     * Zero-based page of the latest request. A refresh sets it to 0, onLoadMore pre-increments it
     * before requesting, and onError steps it back by one.
     */
    private int page = 0;

    // 大洲名称
    private FontTextView areaCnView;
    private FontTextView areaEnView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before presenter is first used at attachView below.
        activityComponent().inject(this);
        setContentView(R.layout.activity_city_recommend);
        ButterKnife.bind(this);

        TalkingDataSDK.onPageBegin(mContext, "更多推荐城市页");

        categoryId = getIntent().getStringExtra("categoryId");

        mTitleBar.setLeftIconText(R.mipmap.backbtn, getString(R.string.city));
        mTitleBar.setOnTitleClickListener(this);

        // Inflated without a parent. Its two text views are kept so that updateAreaTitle can fill
        // them once the adapter holds the header.
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_city_recommend, null);
        areaCnView = headerView.findViewById(R.id.txt_area_cn);
        areaEnView = headerView.findViewById(R.id.txt_area_en);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        adapter = new CityRecommendAdapter(this, areaRmms, mNavigator);
        adapter.addHeaderView(headerView);
        mRecyclerView.setAdapter(adapter);

        updateAreaTitle();

        final RefreshHeaderView header = new RefreshHeaderView(mContext);
        ptrFrame.setDurationToCloseHeader(1500);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        ptrFrame.setPtrHandler(new in.srain.cube.views.ptr.PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(in.srain.cube.views.ptr.PtrFrameLayout frame, View content, View header) {
                // Allows a pull only when the RecyclerView cannot scroll further up, so pulling in
                // the middle of the list scrolls instead of refreshing.
                return in.srain.cube.views.ptr.PtrDefaultHandler.checkContentCanBePulledDown(frame, mRecyclerView, header);
            }

            @Override
            public void onRefreshBegin(in.srain.cube.views.ptr.PtrFrameLayout frame) {
                // Resetting to 0 makes onRecommendLoaded clear the old list before it adds the
                // fresh first page.
                page = 0;
                presenter.loadRecommend(categoryId, page);
            }
        });

        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreFooterView());
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);

        presenter.attachView(this);

        presenter.loadRecommend(categoryId, page);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        TalkingDataSDK.onPageEnd(mContext, "更多推荐城市页");
    }

    /**
     * Maps categoryId "0" to "4" onto region names; any other value leaves the header text as the
     * layout set it. categoryId must not be null, because switching on a null String throws
     * NullPointerException.
     */
    private void updateAreaTitle() {
        switch(categoryId) {
            case "0":
                areaCnView.setText(getString(R.string.china));
                areaEnView.setText(getString(R.string.chinaEn));
                break;
            case "1":
                areaCnView.setText(getString(R.string.europe));
                areaEnView.setText(getString(R.string.europeEn));
                break;
            case "2":
                areaCnView.setText(getString(R.string.northAmerica));
                areaEnView.setText(getString(R.string.northAmericaEn));
                break;
            case "3":
                areaCnView.setText(getString(R.string.asia));
                areaEnView.setText(getString(R.string.asiaEn));
                break;
            case "4":
                areaCnView.setText(getString(R.string.others));
                areaEnView.setText(getString(R.string.othersEn));
                break;
        }
    }

    @Override
    public void onLeftImgClick() {
        finish();
    }

    @Override
    public void onRightImgClick() {

    }

    @Override
    public void onError(Errors errors) {
        ptrFrame.refreshComplete();
        // Example: a load-more moves page from 0 to 1. If that request fails, page returns to 0,
        // so the next onLoadMore asks for page 1 again.
        page--;
        adapter.getLoadMoreModule().loadMoreFail();
        toastError(errors);
    }

    @Override
    public void onLoadMore() {
        presenter.loadRecommend(categoryId, ++page);
    }

    @Override
    public void onRecommendLoaded(CityRmmModel cityRmmModel) {
        ptrFrame.refreshComplete();
        if (cityRmmModel != null && cityRmmModel.getAreaRmms() != null) {
            // An empty page tells the footer that no more data remains; a non-empty page lets
            // loading continue.
            if (cityRmmModel.getAreaRmms() == null || cityRmmModel.getAreaRmms().size() == 0) {
                adapter.getLoadMoreModule().loadMoreEnd();
            }else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
            // Page 0 comes from the first load or from a refresh, so it replaces the list; later
            // pages append to it.
            if (page == 0) {
                areaRmms.clear();
            }
            areaRmms.addAll(cityRmmModel.getAreaRmms());
            adapter.notifyDataSetChanged();
        }
    }
}
