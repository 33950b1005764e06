/*
 * Lists cities near the device's cached location in a paged list, with a header for the current
 * city. onCreate builds the list and its header and reads the cached location, then onPostCreate
 * attaches the presenter and requests the first page. Each page result in onNearbyLoaded is
 * appended to areas and is followed by a request for the current city, whose result fills the
 * header and removes that city from the list. page counts requested pages: onLoadMore advances it
 * before requesting, and onError steps it back.
 */
package cc.valtetix.app.module.city;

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
import cc.valtetix.app.image.LocationCache;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.module.city.contract.CityNearbyView;
import cc.valtetix.app.module.city.presenter.CityNearbyAdapter;
import cc.valtetix.app.module.city.presenter.CityNearbyPresenter;
import cc.valtetix.app.data.model.MapLocation;
import cc.valtetix.app.data.model.city.Area;
import cc.valtetix.app.data.model.city.CityNearByModel;
import cc.valtetix.app.data.model.city.CurrentLocationModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.util.CityNameFormatter;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.ValtetixTitleBar;
import cc.valtetix.app.views.loadmore.LoadMoreFooterView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.tendcloud.tenddata.TalkingDataSDK;

import java.util.ArrayList;

public final class CityNearbyActivity extends BaseActivity implements CityNearbyView,
        ValtetixTitleBar.OnTitleClickListener, OnLoadMoreListener {

    RecyclerView mRecyclerView;
    ValtetixTitleBar mTitleBar;

    private View headerView;
    private FontTextView cityNameCnView;
    private FontTextView cityNameEnView;
    private FontTextView countryView;
    private FontTextView listEmptyView;
    private FontTextView emptyView;

    CityNearbyPresenter presenter;
    private CityNearbyAdapter adapter;
    /**
     * The adapter is given this same list, so each change to it is followed by
     * notifyDataSetChanged.
     */
    private ArrayList<Area> areas = new ArrayList<>();
    /**
     * Starts at 0, which is the page that onPostCreate requests first.
     */
    private int page;
    /**
     * Read from LocationCache in onCreate; when it is null, onPostCreate requests nothing.
     */
    private MapLocation location;

    public static void start(Activity activity) {
        Intent i = new Intent(activity, CityNearbyActivity.class);
        activity.startActivity(i);
    }

    @Override
    public void onCurrentLocationLoaded(final CurrentLocationModel model) {
        if (model.getLocation() != null) {
            cityNameCnView.setText(model.getLocation().getCname());
            cityNameEnView.setText(model.getLocation().getEname());
            // Null first-level or second-level names become empty and the two are joined with no
            // separator.
            countryView.setText(StringUtils.nullToEmpty(model.getLocation().getLevel1Cname()) + StringUtils.nullToEmpty(model.getLocation().getLevel2Cname()));
            headerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mNavigator.openCityDetails(mContext, model.getLocation().getId() + "");
                }
            });
            // the current city is shown in the header, so drop it from the list
            if (areas.size() > 0) {
                // The loop stops at the first match, so at most one entry is removed for each
                // call.
                for (int i = 0; i < areas.size(); i++) {
                    if (areas.get(i).getId() == model.getLocation().getId()) {
                        areas.remove(i);
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        } else {
            // Without a server city, the header uses the cached city name, its formatted form, and
            // the country followed by the province.
            cityNameCnView.setText(location.getCity());
            cityNameEnView.setText(CityNameFormatter.formatName(location.getCity()));
            countryView.setText(location.getCountry() + " " + location.getProvince());
        }
    }

    @Override
    public void onNearbyLoaded(CityNearByModel model) {
        if (model != null) {
            if (model.getAreas() == null || !(model.getAreas().size() > 0)) {
                if (areas.size() == 0) {
                    listEmptyView.setVisibility(View.VISIBLE);
                }
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
            if (model.getAreas() != null) {
                areas.addAll(model.getAreas());
            }
            adapter.notifyDataSetChanged();
        } else {
            listEmptyView.setVisibility(View.VISIBLE);
        }
        // Runs after every page, including a null result, so the header is refreshed each time.
        presenter.loadCurrentLocation(location.getLatitude(), location.getLongitude());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_city_nearby);
        ButterKnife.bind(this);
        TalkingDataSDK.onPageBegin(mContext, "附近城市列表页");
        mTitleBar.setLeftIconText(R.mipmap.backbtn, getString(R.string.city));
        mTitleBar.setOnTitleClickListener(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        headerView = LayoutInflater.from(this)
                .inflate(R.layout.header_city_nearby, null);
        cityNameCnView = headerView.findViewById(R.id.txt_name_cn);
        cityNameEnView = headerView.findViewById(R.id.txt_name_en);
        countryView = headerView.findViewById(R.id.txt_country);
        listEmptyView = headerView.findViewById(R.id.txt_list_empty);
        emptyView = headerView.findViewById(R.id.txt_empty);
        adapter = new CityNearbyAdapter(this, areas, mNavigator);
        adapter.addHeaderView(headerView);
        mRecyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreFooterView());
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        location = LocationCache.getLocation(mActivity);
        // The empty text appears when there is no cached location or it has no city.
        if (location == null || location.getCity() == null) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        TalkingDataSDK.onPageEnd(mContext, "附近城市列表页");
    }

    @Override
    public void onError(Errors error) {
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
    public void onLoadMore() {
        presenter.loadNearby("" + location.getLatitude(), "" + location.getLongitude(), "" + ++page, "20");
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        presenter.attachView(this);
        if (location == null) {
            return;
        }
        presenter.loadNearby("" + location.getLatitude(), "" + location.getLongitude(), "" + page, "20");
    }


    @Override
    public void onRightImgClick() {

    }
}
