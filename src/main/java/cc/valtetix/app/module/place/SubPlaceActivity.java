/*
 * Shows the list of sub-places for one place. start() packs the place id and name into the Intent,
 * and onCreate reads them back, sets the title bar and builds a vertical RecyclerView.
 * onPostCreate then attaches the injected presenter and asks it to load data for placeId. The
 * presenter answers through onDataLoaded or onError. onDestroy detaches it and closes the
 * TalkingData page timing that onCreate opened.
 */
package cc.valtetix.app.module.place;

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
import cc.valtetix.app.data.model.place.PlaceSortModel;
import cc.valtetix.app.data.model.search.PlacesEntity;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.module.place.presenter.SubPlaceAdapter;
import cc.valtetix.app.module.place.presenter.SubPlacePresenter;
import cc.valtetix.app.module.place.view.SubPlaceView;
import cc.valtetix.app.views.ValtetixTitleBar;

import com.tendcloud.tenddata.TalkingDataSDK;

import java.util.ArrayList;

/**
 * 子地点列表
 */
public final class SubPlaceActivity extends BaseActivity implements SubPlaceView, ValtetixTitleBar.OnTitleClickListener {
    @BindView(R.id.titlebar)
    ValtetixTitleBar mTitleBar;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    /**
     * Set by injection inside activityComponent().inject(this), not by ButterKnife; it is left
     * non-private so the members injector can assign it.
     */
    SubPlacePresenter mSubPlacePresenter;

    private SubPlaceAdapter mAdapter;
    /**
     * The list handed to the adapter in onCreate; onDataLoaded appends to it and then notifies the
     * adapter.
     */
    private ArrayList<PlacesEntity> mDatas = new ArrayList<>();
    private String placeId;
    private String placeName;

    // 跳转 ＋ 参数
    public static void start(Activity activity, String placeId, String placeName) {
        // These extra keys must match the getStringExtra calls in onCreate, or placeId and
        // placeName arrive as null.
        Intent intent = new Intent(activity, SubPlaceActivity.class);
        intent.putExtra("placeId", placeId);
        intent.putExtra("placeName", placeName);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs before setContentView and binding, so the presenter, mContext and
        // mNavigator are set before the analytics call and the adapter below use them.
        activityComponent().inject(this);
        setContentView(R.layout.activity_sub_place);
        ButterKnife.bind(this);

        TalkingDataSDK.onPageBegin(mContext, "子地点列表页");

        //接收其他activity传递的数据
        placeId = getIntent().getStringExtra("placeId");
        placeName = getIntent().getStringExtra("placeName");

        mTitleBar.setLeftImg(R.mipmap.backbtn);
        mTitleBar.setOnTitleClickListener(this);
        mTitleBar.setTitleTxt(placeName);

        //设置布局
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        // 设置适配器
        mAdapter = new SubPlaceAdapter(mDatas, this, mNavigator);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The view is attached only after onCreate has built the adapter, so a result from
        // loadData has a RecyclerView to fill.
        mSubPlacePresenter.attachView(this);
        //加载数据
        mSubPlacePresenter.loadData(placeId);
    }

    /**
     * 子地点列表数据加载完毕调用
     */
    @Override
    public void onDataLoaded(PlaceSortModel placeSortModel) {
        // A null model is ignored and the list stays empty. Otherwise the no-more footer is added,
        // the places are appended and the whole list is redrawn.
        if (placeSortModel != null) {
            // 添加到适配器数据
            View footView = LayoutInflater.from(mContext).inflate(R.layout.view_no_more, mRecyclerView, false);
            mAdapter.addFooterView(footView);
            mDatas.addAll(placeSortModel.getPlaces());
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into a destroyed activity. The page name
        // given to onPageEnd matches the one passed to onPageBegin.
        mSubPlacePresenter.detachView();

        TalkingDataSDK.onPageEnd(mContext, "子地点列表页");
    }

    @Override
    public void onError(Errors errors) {
        toastError(errors);
    }

    @Override
    public void onLeftImgClick() {
        //点击返回
        finish();
    }

    @Override
    public void onRightImgClick() {
    }


}
