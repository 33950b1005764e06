/*
 * Shows a paged list of places with pull-down refresh. onPostCreate attaches the activity to the
 * presenter and requests page 0 in pages of 30. Pulling down resets page to 0 and reloads, and
 * reaching the footer raises page and requests the next one. Results come back through showPlaces
 * and failures through onError. The adapter was built over the same places list, so clearing and
 * filling that list in place is how the rows change.
 */
package cc.valtetix.app.module.hot;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.search.PlacesEntity;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.module.hot.presenter.HotPlaceAdapter;
import cc.valtetix.app.module.hot.presenter.PlacePresenter;
import cc.valtetix.app.module.hot.view.PlaceView;
import cc.valtetix.app.views.loadmore.LoadMoreFooterView;
import cc.valtetix.app.views.ValtetixTitleBar;
import cc.valtetix.app.views.RefreshHeaderView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.tendcloud.tenddata.TalkingDataSDK;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 热门地点更多页面
 */

public final class HotPlacesActivity extends BaseActivity implements PlaceView, ValtetixTitleBar.OnTitleClickListener,OnLoadMoreListener {

    @BindView(R.id.titlebar) ValtetixTitleBar mTitleBar;
    @BindView(R.id.recyclerview) RecyclerView mRecyclerView;
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;
    @Inject PlacePresenter presenter;
    private HotPlaceAdapter adapter;
    /**
     * Handed to HotPlaceAdapter by reference and never reassigned, so it is only cleared and
     * refilled in place.
     */
    private ArrayList<PlacesEntity> places = new ArrayList<>();
    /**
     * Zero-based index of the page last requested. It is raised before a load-more request and
     * lowered again if that request fails.
     */
    private int page = 0;
    private int pageSize = 30;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, HotPlacesActivity.class);
        activity.startActivity(intent);
    }


    @Override
    public void showPlaces(ArrayList<PlacesEntity> placesEntities) {

        // Runs for null, empty and full results alike, so the refresh header always closes.
        ptrFrame.refreshComplete();

        if (placesEntities != null){

            // An empty page marks the end of the data; any non-empty page, even one shorter than
            // pageSize, allows another load-more.
            if(placesEntities.size() == 0){
                adapter.getLoadMoreModule().loadMoreEnd();
            }else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }

            // Only page 0 replaces the rows. For example, after pages 0 to 2 have loaded, a
            // refresh leaves just the new page-0 items.
            if(page==0){
                places.clear();
            }
            places.addAll(placesEntities);
            adapter.notifyDataSetChanged();
        }else {
            // A null result also marks the end, and the rows already shown stay unchanged.
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before presenter is used, which first happens in onPostCreate and the refresh
        // handler.
        activityComponent().inject(this);
        setContentView(R.layout.activity_hot_places);
        ButterKnife.bind(this);
        TalkingDataSDK.onPageBegin(mContext,"热门地点更多页");

        mTitleBar.setLeftImg(R.mipmap.backbtn);
        mTitleBar.setTitleTxt(getString(R.string.hot_place));
        mTitleBar.setOnTitleClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter shares the places list, so later changes to that list show up once
        // notifyDataSetChanged runs.
        adapter = new HotPlaceAdapter(this,places,mNavigator);
        mRecyclerView.setAdapter(adapter);

        final RefreshHeaderView header = new RefreshHeaderView(mContext);
        // Sets the closing animation of the refresh header to 1500 ms.
        ptrFrame.setDurationToCloseHeader(1500);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        ptrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down refresh starts only when the recycler view cannot scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mRecyclerView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting to 0 makes showPlaces clear the list before adding the fresh results.
                page = 0;
                presenter.loadPlaces(page,pageSize);
            }
        });

        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreFooterView());
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView call in onPostCreate.
        presenter.detachView();
        TalkingDataSDK.onPageEnd(mContext,"热门地点更多页");
    }

    @Override
    public void onError(Errors error) {
        ptrFrame.refreshComplete();
        // Only a failed load-more is undone: page goes back so the next onLoadMore asks for the
        // same page again. For example, page 3 fails, page becomes 2, and the retry requests 3. A
        // failed first load or refresh leaves page at 0.
        if (page > 0) {
            page--;
            adapter.getLoadMoreModule().loadMoreFail();
        }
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
    public void onLoadMore() {
        // Pre-increment: page advances before the request. For example, after page 0 has loaded,
        // this asks for page 1 with 30 items.
        presenter.loadPlaces(++page,pageSize);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The view is attached here, after onCreate has bound the views and built the adapter, and
        // before the first request below.
        presenter.attachView(this);
        // page is still 0 at this point, so this is the first load.
        presenter.loadPlaces(page,pageSize);
    }
}
