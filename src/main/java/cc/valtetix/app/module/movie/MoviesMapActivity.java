/*
 * Shows filming locations, passed as a parcelable list of Plots, as markers on a Baidu map, with a
 * detail card for the selected location. setMapIcon converts each coordinate with
 * MapNavigator.toGcj02 and adds a marker that carries its Plots in the extra-info bundle. It then
 * highlights the first marker and zooms to fit all points. The marker click listener moves the
 * highlight icon from the previous marker to the clicked one. fillBundle then fills the card and
 * its click-through to place details from that marker's bundle. The MapView's lifecycle calls are
 * forwarded from the activity's own.
 */
package cc.valtetix.app.module.movie;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.valtetix.app.R;
import cc.valtetix.app.util.MapNavigator;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.data.model.movie.Plots;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.views.ValtetixTitleBar;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.tendcloud.tenddata.TalkingDataSDK;

import java.util.ArrayList;
import java.util.List;

public final class MoviesMapActivity extends BaseActivity {
    private String titleStr;
    @BindView(R.id.titlebar)
    ValtetixTitleBar mTitleBar;
    BaiduMap mBaiduMap;
    List<Plots> data;
    /**
     * The highlighted marker and the icon it had before highlighting; the icon is restored when
     * another marker is chosen.
     */
    private Marker lastMarker;
    private BitmapDescriptor lastBitmapDescriptor;
    @BindView(R.id.place_cname)
    TextView placeCname;
    @BindView(R.id.assed_cname)
    TextView assedCname;
    @BindView(R.id.place_ename)
    TextView placeEname;
    @BindView(R.id.assed_ename)
    TextView assedEname;
    @BindView(R.id.area_name)
    TextView areaName;
    @BindView(R.id.sence_name)
    TextView senceName;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.place_ll)
    RelativeLayout placeLl;
    @BindView(R.id.map)
    MapView mapView;

    /**
     * The list travels under the "list" key and the title under "title", both read back in
     * onCreate.
     */
    public static void start(Activity activity, String title, ArrayList<Plots> list) {
        Intent intent = new Intent(activity, MoviesMapActivity.class);
        intent.putExtra("title", title);
        intent.putParcelableArrayListExtra("list", list);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_movies_map);
        ButterKnife.bind(this);
        TalkingDataSDK.onPageBegin(mContext, "电影地点分布地图页");
        titleStr = getIntent().getStringExtra("title");
        // Must be read before setMapIcon, which iterates it.
        data = getIntent().getParcelableArrayListExtra("list");

        mTitleBar.setTitleTxt(titleStr);
        mBaiduMap = mapView.getMap();
        mBaiduMap.getUiSettings().setCompassEnabled(false);
        mapView.showZoomControls(false);
        mapView.showScaleControl(false);
        mTitleBar.setLeftImg(R.mipmap.backbtn);
        mTitleBar.setOnTitleClickListener(new ValtetixTitleBar.OnTitleClickListener() {
            @Override
            public void onLeftImgClick() {
                finish();
            }

            @Override
            public void onRightImgClick() {

            }
        });
        setMapIcon();
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(final Marker marker) {
                // Tapping the already-selected marker changes nothing; returning false leaves the
                // map's own click handling in place.
                if (lastMarker != null) {
                    if (lastMarker == marker) {
                        return false;
                    } else {
                        if (lastBitmapDescriptor != null) {
                            lastMarker.setIcon(lastBitmapDescriptor);
                        }
                        lastMarker = null;
                        lastBitmapDescriptor = null;
                    }
                }
                lastMarker = marker;
                // The current icon is saved before it is replaced, so it can be put back later.
                lastBitmapDescriptor = marker.getIcon();
                marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.map_select_marker));
                fillBundle(marker.getExtraInfo());
                return false;
            }
        });
    }

    private void setMapIcon() {
        // Existing overlays are removed first so markers are not duplicated.
        mBaiduMap.clear();
        if (data.size() == 0) {
            return;
        }
        List<LatLng> latLngs = new ArrayList<>();
        for (final Plots plots : data) {
            LatLng latLng = MapNavigator.toGcj02(new LatLng(plots.getLat(), plots.getLng()));
            // Each marker gets its own normal icon. The first one is kept as lastBitmapDescriptor
            // to match the first marker, which becomes the selection. With markers A, B and C, A
            // starts highlighted, and tapping B restores A's saved icon.
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.map_num_marker);
            if (lastBitmapDescriptor == null)
                lastBitmapDescriptor = bitmapDescriptor;
            MarkerOptions option = new MarkerOptions()
                    .position(latLng)
                    .icon(bitmapDescriptor)
                    .zIndex(9)
                    .draggable(false);
            Bundle bundle = new Bundle();
            bundle.putParcelable("plots", plots);
            Marker marker = (Marker) (mBaiduMap.addOverlay(option));
            marker.setExtraInfo(bundle);
            if (lastMarker == null)
                lastMarker = marker;
            latLngs.add(latLng);
        }
        // The first marker added starts highlighted and its place fills the card.
        if (lastMarker != null) {
            lastMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.map_select_marker));
            fillBundle(lastMarker.getExtraInfo());
        }

        // Zooms to fit the converted points, not the raw coordinates.
        MapNavigator.zoomToFit(latLngs, mBaiduMap);
    }

    private void fillBundle(Bundle bundle) {
        // The "plots" key matches the bundle built in setMapIcon; the card stays as it was if the
        // entry is absent.
        final Plots plots = bundle.getParcelable("plots");
        if (plots != null) {
            placeLl.setVisibility(View.VISIBLE);
            placeLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (plots != null) {
                        // Opens place details with the place id as a string, its association type,
                        // null and true.
                        mNavigator.openPlaceDetails(mActivity, "" + plots.getPlaceId(), plots.getAssType(), null, true);
                    }
                }
            });
            placeCname.setText(plots.getPlaceCname());
            // The alternate names show in parentheses and are hidden when blank.
            if (StringUtils.isBlank(plots.getAssedCname())) {
                assedCname.setVisibility(View.GONE);
            } else {
                assedCname.setVisibility(View.VISIBLE);
                assedCname.setText("(" + plots.getAssedCname() + ")");
            }
            if (StringUtils.isBlank(plots.getAssedEname())) {
                assedEname.setVisibility(View.GONE);
            } else {
                assedEname.setVisibility(View.VISIBLE);
                assedEname.setText("(" + plots.getAssedEname() + ")");
            }
            placeEname.setText(plots.getPlaceEname());
            // The upper-level area, when present, is put before the area with a space, for example
            // "A B"; otherwise only the area is shown.
            if(plots.getUpLevelAreaCname()!=null){
                areaName.setText(plots.getUpLevelAreaCname()+" "+plots.getAreaCname());
            }else {
                areaName.setText(plots.getAreaCname());
            }
            senceName.setText(plots.getSceneName());
            displayImage(image, plots.getCoverPath());
        }
    }

    private void changeCamera(LatLng latLng){
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // MapView needs these lifecycle calls forwarded to manage its rendering and resources.
        mapView.onDestroy();
        TalkingDataSDK.onPageEnd(mContext, "电影地点分布地图页");
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map's own state is saved into the same bundle as the activity's.
        mapView.onSaveInstanceState(outState);
    }
}
