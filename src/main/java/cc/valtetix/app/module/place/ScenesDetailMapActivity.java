/*
 * Shows one scene location on a Baidu map with its time, description and image, and offers a
 * choice of external map apps for navigation. Callers launch it through start, which packs four
 * extras; onCreate unpacks them, sets up the map, places a single marker through setMapMarker and
 * fills the text and image views. setMapMarker converts the point to GCJ-02 and stores the result
 * back into latLng, so the navigation sheet later receives the converted coordinates. MapView
 * lifecycle calls are forwarded from onResume, onPause and onDestroy, and analytics page timing
 * starts in onCreate and ends in onDestroy.
 */
package cc.valtetix.app.module.place;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.valtetix.app.R;
import cc.valtetix.app.util.MapNavigator;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.module.place.vo.AssesSpc;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baoyz.actionsheet.ActionSheet;
import com.tendcloud.tenddata.TalkingDataSDK;

public final class ScenesDetailMapActivity extends BaseActivity {

    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    private static final int FILL_COLOR = Color.argb(10, 0, 0, 180);

    @BindView(R.id.map)
    MapView mapView;

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.des)
    TextView des;
    @BindView(R.id.img_map_navigation)
    ImageView mapNavigation;

    BaiduMap mBaiduMap;
    String timeStr;
    String imageStr;
    String desStr;
    /**
     * Null when the launching intent carried no latLng extra; marker placement and navigation both
     * return early then. After setMapMarker runs it holds the GCJ-02 form, not the value passed to
     * start.
     */
    LatLng latLng;

    private BDLocation bdLocation;

    private float distanceM;

    /**
     * The extra keys written here must match the ones read in onCreate; a null latLng arrives as
     * null, so the page opens with no marker and a navigation icon that does nothing.
     */
    public static void start(Activity mContext, String time, String imageStr, String des, LatLng latLng) {
        Intent intent = new Intent(mContext, ScenesDetailMapActivity.class);
        intent.putExtra("time", time);
        intent.putExtra("image", imageStr);
        intent.putExtra("des", des);
        intent.putExtra("latLng", latLng);

        mContext.startActivity(intent);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_secnes_detail_map);
        // Binding must follow setContentView because the bound views are looked up in the inflated
        // layout; every use of mapView, back, time, des and image below depends on it.
        ButterKnife.bind(this);
        TalkingDataSDK.onPageBegin(mContext, "场景地图页");
        // The map controller is fetched once here and reused by setMapMarker and changeCamera.
        mBaiduMap = mapView.getMap();
        mBaiduMap.getUiSettings().setCompassEnabled(false);
        mapView.showZoomControls(false);// 设置是否显示缩放控件;
        mapView.showScaleControl(false);// 设置是否显示比例尺控件

        timeStr = getIntent().getStringExtra("time");
        imageStr = getIntent().getStringExtra("image");
        desStr = getIntent().getStringExtra("des");
        latLng = getIntent().getParcelableExtra("latLng");

        // Must run after latLng is read from the intent; it returns without touching the map when
        // latLng is null.
        setMapMarker();

        back.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });
        time.setText(timeStr);
        des.setText(desStr);
        displayImage(image, imageStr);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        TalkingDataSDK.onPageEnd(mContext, "场景地图页");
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

    private void setMapMarker() {
        if (latLng == null) { return; }

        //转换为gcj_02
        latLng = MapNavigator.toGcj02(latLng);

        // zIndex 9 keeps the marker above overlays drawn with a lower z-index, and since it is not
        // draggable its position stays at latLng.
        OverlayOptions overlayOptions = new MarkerOptions().position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_select_marker))
                .zIndex(9)
                .draggable(false);
        mBaiduMap.addOverlay(overlayOptions);
        changeCamera(latLng);
    }

    /**
     * Animates to the point at a fixed zoom of 18 instead of keeping the current zoom level.
     */
    private void changeCamera(LatLng latLng) {
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(latLng).zoom(18.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    private void removeMarker() {
    }

    /**
     * Attached to img_map_navigation by ScenesDetailMapActivity_ViewBinding. It wraps the already
     * converted latLng in an AssesSpc with an empty name, so the external apps receive no place
     * label.
     */
    @OnClick void mapNavigation() {
        if (latLng == null) { return; }
        AssesSpc assesSpc = new AssesSpc();
        assesSpc.setLat(latLng.latitude);
        assesSpc.setLng(latLng.longitude);
        assesSpc.setCname("");
        showNavDialog(assesSpc);
    }

    /**
     * Button indices follow the order given to setOtherButtonTitles: 0 opens Google Maps without
     * an install check, 1 opens Baidu Map, and any other index opens Amap; the last two show a
     * toast when their package is not installed. Dismissing or cancelling the sheet does nothing.
     */
    private void showNavDialog(final AssesSpc placeEntity) {
        ActionSheet.createBuilder(mContext, getSupportFragmentManager()).setCancelButtonTitle(mContext.getString(R.string.cancel)).
                setOtherButtonTitles("google地图", "百度地图", "高德地图").setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                    }

                    @Override public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        /**
                         * 跳第三方地图
                         */
                        if (index == 0) {//google地图
                            MapNavigator.openGoogleMaps(mContext, placeEntity.getLat(),
                                    placeEntity.getLng(), placeEntity.getCname());
                        } else if (index == 1) {//百度地图
                            if (MapNavigator.isPackageInstalled(MapNavigator.baiduMapPackage)) {
                                MapNavigator.openBaiduMapWithMarker(mContext, placeEntity.getCname(), placeEntity.getCname(),
                                        placeEntity.getLat(), placeEntity.getLng(), true);
                            } else {
                                toast("百度地图不可用");
                            }
                        } else {//高德地图
                            if (MapNavigator.isPackageInstalled(MapNavigator.amapPackage)) {
                                MapNavigator.openAmap(mContext, placeEntity.getCname(), placeEntity.getLat(), placeEntity.getLng());
                            } else {
                                toast("高德地图不可用");
                            }
                        }
                    }
                }).show();
    }
}
