/*
 * Shows a list of places on a Baidu map as numbered markers joined by a line, in list order.
 * onCreate reads the places from the intent, sets up the map and one shared info-window view, and
 * then calls setMapIcon. setMapIcon draws everything and opens the first place's info window. A
 * marker tap reads the caption stored on that marker and moves the info window there. The map
 * view's lifecycle is forwarded from the activity's own callbacks.
 */
package cc.valtetix.app.module.route;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.route.MoviesBean;
import cc.valtetix.app.data.model.route.PlaceBean;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.util.MapNavigator;
import cc.valtetix.app.views.ValtetixTitleBar;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.fotoplace.cc.core.DensityUtils;
import com.tendcloud.tenddata.TalkingDataSDK;

import java.util.ArrayList;
import java.util.List;

public final class RouteMapActivity extends BaseActivity implements ValtetixTitleBar.OnTitleClickListener {

    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.titlebar)
    ValtetixTitleBar mTitleBar;
    BaiduMap baiduMap;
    /**
     * One inflated view reused by every info window; each time a window is shown, its text is
     * overwritten.
     */
    TextView infoText;
    private InfoWindow infoWindow;
    private ArrayList<PlaceBean> places;

    /**
     * Clears earlier overlays, then adds one marker per place, numbered from 1 in list order, so
     * the first place shows "1". Each marker carries its caption in an extra bundle under "text".
     * The caption is the place name followed by each movie name on its own line in angle brackets;
     * for example, name A with movies X and Y gives A, then <X> and <Y> on new lines.
     */
    private void setMapIcon() {
        baiduMap.clear();
        if (places.size() == 0) {
            return;
        }
        List<LatLng> latLngList = new ArrayList<>();
        int i = 1;
        for (PlaceBean place : places) {
            // Coordinates pass through MapNavigator.toGcj02 before use, and the converted point is
            // also the one used for the line and the zoom.
            LatLng latLng = MapNavigator.toGcj02(new LatLng(place.getLat(), place.getLng()));
            TextView textView = new TextView(mContext);
            textView.setWidth(DensityUtils.dp2px(15));
            textView.setGravity(Gravity.CENTER);
            textView.setHeight(DensityUtils.dp2px(20));
            textView.setTextColor(getResources().getColor(R.color.white));
            textView.setBackgroundResource(R.mipmap.map_marker_text);
            textView.setText("" + i++);
            StringBuilder builder = new StringBuilder(place.getCname());
            if (place.getMovies() != null && place.getMovies().size() > 0) {
                for (MoviesBean moviesBean : place.getMovies()) {
                    builder.append("\n<" + moviesBean.getCname() + ">");
                }
            }
            OverlayOptions overlayOptions = new MarkerOptions().position(latLng).
                    icon(BitmapDescriptorFactory.fromView(textView)).zIndex(9).
                    draggable(false);
            Bundle bundle = new Bundle();
            bundle.putString("text", builder.toString());
            baiduMap.addOverlay(overlayOptions).setExtraInfo(bundle); //显示到百度地图上
            latLngList.add(latLng);
        }

        // A line needs at least two points, so a single place gets a marker but no line.
        if (latLngList.size() > 1) {
            OverlayOptions overlayOptions = new PolylineOptions().points(latLngList)
                    .color(getResources().getColor(R.color.map_route)).width(5);
            baiduMap.addOverlay(overlayOptions);
        }

        MapNavigator.zoomToFit(latLngList, baiduMap);
        // Rebuilds the first place's caption the same way as in the loop. It then opens that
        // caption's info window at the first converted point, with the same vertical offset the
        // marker tap uses.
        PlaceBean place = places.get(0);
        StringBuilder builder = new StringBuilder(place.getCname());
        if (place.getMovies() != null && place.getMovies().size() > 0) {
            for (MoviesBean moviesBean : place.getMovies()) {
                builder.append("\n<" + moviesBean.getCname() + ">");
            }
        }
        infoText.setText(builder.toString());
        infoWindow = new InfoWindow(infoText, latLngList.get(0), -47);
        baiduMap.showInfoWindow(infoWindow);

    }

    /**
     * Opens the map for the given places; the list travels under the extra "placeBeanList".
     */
    public static void startMap(Activity activity, ArrayList<PlaceBean> places) {
        Intent intent = new Intent(activity, RouteMapActivity.class);
        intent.putParcelableArrayListExtra("placeBeanList", places);
        intent.putExtra("currentHandle", 0);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_map);
        ButterKnife.bind(this);
        TalkingDataSDK.onPageBegin(mContext, "路线地图页");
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
        places = getIntent().getParcelableArrayListExtra("placeBeanList");
        baiduMap = mapView.getMap();
        baiduMap.getUiSettings().setCompassEnabled(false);
        mapView.showZoomControls(false); //去掉缩放键
        mapView.showScaleControl(false); //去掉比例尺
        infoText = (TextView) getLayoutInflater().inflate(R.layout.map_info_window, null);
        // Reads the caption that setMapIcon stored on the marker; every marker added there carries
        // one.
        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                LatLng pt = marker.getPosition();
                infoText.setText(marker.getExtraInfo().getString("text"));
                infoWindow = new InfoWindow(infoText, pt, -47);
                baiduMap.showInfoWindow(infoWindow);
                return false;
            }
        });
        // setMapIcon is only reached with a non-empty list, so a missing extra leaves the map
        // blank.
        if (places != null && places.size() > 0) {
            setMapIcon();
        }
    }

    /**
     * MapView must be told about the activity's lifecycle, and onDestroy, onPause, onResume and
     * onSaveInstanceState here each forward to it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        TalkingDataSDK.onPageEnd(mContext, "路线地图页");
    }

    @Override
    public void onLeftImgClick() {
        finish();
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
    public void onRightImgClick() {
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

}
