/*
 * Lists nearby places page by page in a RecyclerView with a header and a load-more footer.
 * onCreate sets up the adapter over the shared mDatas list and reads the coordinates once from
 * LocationCache. onPostCreate attaches the presenter and requests page 0, and each load-more event
 * requests the next page. The presenter reports back through onDataLoaded, which appends results
 * and tells the load-more module whether to continue, or through onError, which shows a toast.
 */
package cc.valtetix.app.module.place;

import android.view.LayoutInflater;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.place.PlaceNearbyModel;
import cc.valtetix.app.data.remote.Errors;

public final class NearbyPlaceActivity extends cc.valtetix.app.module.base.BaseActivity implements cc.valtetix.app.module.place.view.NearbyPlaceView, cc.valtetix.app.views.ValtetixTitleBar.OnTitleClickListener, com.chad.library.adapter.base.listener.OnLoadMoreListener {
    @javax.inject.Inject
    cc.valtetix.app.module.place.presenter.NearbyPlacePresenter mNearbyPlacePresenter;
    @butterknife.BindView(R.id.titlebar)
    cc.valtetix.app.views.ValtetixTitleBar mTitleBar;
    @butterknife.BindView(R.id.recyclerview)
    androidx.recyclerview.widget.RecyclerView mRecyclerView;
    private cc.valtetix.app.module.place.presenter.NearbyPlaceAdapter mAdapter;
    /**
     * The adapter shows this list directly, so onDataLoaded only appends and notifies.
     */
    private java.util.ArrayList<cc.valtetix.app.data.model.search.PlacesEntity> mDatas = new java.util.ArrayList();
    private double lat;
    private double lng;
    private cc.valtetix.app.data.model.MapLocation mMapLocation;
    /**
     * Fixed value sent with every request; nothing here changes it.
     */
    private int distance = 20;
    /**
     * Index of the last page requested; the first load uses 0.
     */
    private int page = 0;

    public static void start(android.app.Activity activity) {
        android.content.Intent intent = new android.content.Intent(activity, NearbyPlaceActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@androidx.annotation.Nullable android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_nearby_place);
        butterknife.ButterKnife.bind(this);

        //add TalkingData Event
        com.tendcloud.tenddata.TalkingDataSDK.onPageBegin(mContext, "附近地点列表页");


        mTitleBar.setLeftImg(R.mipmap.backbtn);
        mTitleBar.setTitleTxt(getString(R.string.nearbyplaces));
        mTitleBar.setOnTitleClickListener(this);
        androidx.recyclerview.widget.LinearLayoutManager layoutManager = new androidx.recyclerview.widget.LinearLayoutManager(this);
        layoutManager.setOrientation(androidx.recyclerview.widget.RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        // Inflated with the RecyclerView as parent but not attached, so the header gets matching
        // layout params while the adapter adds it.
        android.view.View view = LayoutInflater.from(this).inflate(R.layout.header_nearby_place, mRecyclerView, false);
        mAdapter = new cc.valtetix.app.module.place.presenter.NearbyPlaceAdapter(this, mDatas, mNavigator);
        mAdapter.addHeaderView(view);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.getLoadMoreModule().setLoadMoreView(new cc.valtetix.app.views.loadmore.LoadMoreFooterView());
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        // Coordinates are read only here, so every page uses the same point.
        mMapLocation = cc.valtetix.app.image.LocationCache.getLocation(mActivity);
        lat = mMapLocation.getLatitude();
        lng = mMapLocation.getLongitude();


    }

    @Override
    public void onDataLoaded(PlaceNearbyModel model) {
        // A non-empty page keeps loading enabled and an empty page ends it. A null model or null
        // place list marks the load as failed.
        if (model != null && model.getPlaces() != null) {
            if (model.getPlaces() != null && model.getPlaces().size() > 0) {
                mAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }
            mDatas.addAll(model.getPlaces());
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.getLoadMoreModule().loadMoreFail();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mNearbyPlacePresenter.detachView();
        com.tendcloud.tenddata.TalkingDataSDK.onPageEnd(mContext, "附近地点列表页");
    }

    @Override
    public void onError(Errors errors) {
        toastError(errors);

    }

    @Override
    public void onLeftImgClick() {
        finish();
    }

    @Override
    public void onLoadMore() {
        // Pre-increment: after page 0, the first load-more requests page 1, then 2, and so on.
        mNearbyPlacePresenter.loadData(lat, lng, distance, ++page);
    }

    @Override
    protected void onPostCreate(@androidx.annotation.Nullable android.os.Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The presenter is attached before loadData so results have a view to return to. This runs
        // after onCreate has set up the adapter and the coordinates.
        mNearbyPlacePresenter.attachView(this);
        mNearbyPlacePresenter.loadData(lat, lng, distance, page);
    }

    @Override
    public void onRightImgClick() {

    }
}
