/*
 * Shows one location on a Baidu map and offers navigation to it in an external map app. start
 * passes a title, a subtitle and a LatLng. onCreate converts the point with MapNavigator.toGcj02,
 * adds one fixed marker there and animates the camera to it at zoom 18. Tapping the navigation
 * image calls mapNavigation, which wraps the converted point and the title in an AssesSpc so that
 * showNavDialog can offer Google Maps, Baidu Map or Amap.
 */
package cc.valtetix.app.module.place;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.valtetix.app.R;
import cc.valtetix.app.util.MapNavigator;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.module.place.vo.AssesSpc;
import cc.valtetix.app.views.ValtetixTitleBar;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baoyz.actionsheet.ActionSheet;
import com.tendcloud.tenddata.TalkingDataSDK;

public final class PlaceMapActivity extends BaseActivity {
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    private static final int FILL_COLOR = Color.argb(10, 0, 0, 180);


    @BindView(R.id.map)
    MapView mapView;
    BaiduMap mBaiduMap;

    @BindView(R.id.titlebar)
    ValtetixTitleBar mTitleBar;

    @BindView(R.id.img_map_navigation)
    ImageView mapNavigation;

    private float distanceM;
    private String title;
    private BDLocation bdLocation;

    /**
     * Converted position of the place; stays null when the intent has no "latLng" extra, and then
     * no marker is added.
     */
    LatLng latLng;


    /**
     * Centres on the point at a fixed zoom of 18 and animates the move instead of jumping.
     */
    private void changeCamera(LatLng latLng) {
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(latLng).zoom(18.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    private void removeMarker() {
    }

    /**
     * Adds one marker at latLng, above lower overlays through its zIndex and not draggable, then
     * moves the camera to it.
     */
    private void setMapMarker() {
        if (latLng == null)
            return;

        //构建MarkerOption, 用于在地图上添加Marker
        MarkerOptions option = new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_select_marker))
                .zIndex(9)
                .draggable(false);

        mBaiduMap.addOverlay(option);
        changeCamera(latLng);
    }


    private void showNavDialog(final AssesSpc placeEntity) {
        ActionSheet.createBuilder(mContext, getSupportFragmentManager()).setCancelButtonTitle(mContext.getString(R.string.cancel))
                .setOtherButtonTitles("google地图", "百度地图", "高德地图")
                .setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
            @Override
            public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
            }

            @Override
            public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                switch (index) {
                    case 0:
                        MapNavigator.openGoogleMaps(mContext, placeEntity.getLat(), placeEntity.getLng(), placeEntity.getCname());
                        break;
                    case 1:
                        if (MapNavigator.isPackageInstalled(MapNavigator.baiduMapPackage)) {
                            // Unlike the distribution map, the Baidu entry here uses the marker
                            // variant, with the place name passed as both text arguments.
                            MapNavigator.openBaiduMapWithMarker(mContext, placeEntity.getCname(), placeEntity.getCname(),
                                    placeEntity.getLat(), placeEntity.getLng(), true);
                        } else {
                            toast("百度地图不可用");
                        }
                        break;
                    case 2:
                        if (MapNavigator.isPackageInstalled(MapNavigator.amapPackage)) {
                            MapNavigator.openAmap(mContext, placeEntity.getCname(), placeEntity.getLat(), placeEntity.getLng());
                        } else {
                            toast("高德地图不可用");
                        }
                        break;
                }
            }
        }).show();
    }


    public static void start(Activity activity,
                             String title, String subTitle,
                             LatLng latLng) {
        Intent i = new Intent(activity, PlaceMapActivity.class);
        i.putExtra("title", title);
        // The key "subTitle" matches the one onCreate reads; the distribution map uses a
        // differently cased key.
        i.putExtra("subTitle", subTitle);
        i.putExtra("latLng", latLng);
        activity.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_place_map);
        ButterKnife.bind(this);

        TalkingDataSDK.onPageBegin(mContext, "地点地图页");
        title = getIntent().getStringExtra("title");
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
        mTitleBar.setTitleTxt(title);
        mTitleBar.setSubTitleTxt(getIntent().getStringExtra("subTitle"));

        mBaiduMap = mapView.getMap();

        mBaiduMap.getUiSettings().setCompassEnabled(false);

        mapView.showZoomControls(false);
        mapView.showScaleControl(false);

        // The raw point from start is converted once here; the marker and the navigation dialog
        // both use the converted value.
        LatLng cLatLng = getIntent().getParcelableExtra("latLng");
        if (cLatLng != null) {
            latLng = MapNavigator.toGcj02(cLatLng);
        }

        setMapMarker();
    }


    @Override
    protected void onStart() {
        super.onStart();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The MapView is destroyed here, and onPause and onResume also forward to it.
        mapView.onDestroy();
        TalkingDataSDK.onPageEnd(mContext, "地点地图页");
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

    @OnClick
    void mapNavigation(){
        // A temporary AssesSpc with only lat, lng and cname set, which is all that showNavDialog
        // reads.
        AssesSpc item = new AssesSpc();
        item.setLat(latLng.latitude);
        item.setLng(latLng.longitude);
        item.setCname(title);
        showNavDialog(item);
    }

}
