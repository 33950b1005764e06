/*
 * Shows a map screen of places in one of two modes chosen by the launching intent: world mode
 * follows the device's location and reloads places as the map is panned, while nearby mode centres
 * on a given coordinate with a fixed marker. Places arrive from the injected presenter through
 * onDataLoaded, which replaces all place markers and selects the first one. Selecting a marker
 * fills a bottom card with names, film titles, cover image and a distance, and offers detail or
 * external-navigation actions. Location starts only through the generated permission dispatcher,
 * and every denial path falls back to loading around coordinate 0,0.
 */
package cc.valtetix.app.module.place;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.valtetix.app.R;
import cc.valtetix.app.location.LocationHelper;
import cc.valtetix.app.util.GeoFormat;
import cc.valtetix.app.util.MapNavigator;
import cc.valtetix.app.util.NetworkStatus;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.data.model.MapLocation;
import cc.valtetix.app.data.model.place.PlaceNearbyModel;
import cc.valtetix.app.data.model.search.PlacesEntity;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.image.LocationCache;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.module.place.presenter.WordMapPresenter;
import cc.valtetix.app.module.place.view.WordMapView;
import cc.valtetix.app.views.ValtetixTitleBar;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baoyz.actionsheet.ActionSheet;
import com.fotoplace.cc.core.DensityUtils;
import com.tendcloud.tenddata.TalkingDataSDK;

import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.PermissionRequest;
import timber.log.Timber;

public final class WorldMapActivity extends BaseActivity implements ValtetixTitleBar.OnTitleClickListener ,WordMapView {

    /**
     * Injected by activityComponent().inject in onCreate; that call must come before attachView,
     * or this field is still null when it is used.
     */
    WordMapPresenter wordMapPresenter;
    @BindView(R.id.title_bar)
    ValtetixTitleBar mTitleBar;
    @BindView(R.id.bmapView)
    MapView mapView;


    @BindView(R.id.placell)
    RelativeLayout placell;
    @BindView(R.id.cname)
    TextView cname;
    @BindView(R.id.ename)
    TextView ename;
    @BindView(R.id.filmed)
    TextView filmed;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.image)
    ImageView image;

    @BindView(R.id.nav)
    Button nav;

    @BindView(R.id.ll_location)
    LinearLayout locationLine;

    MapLocation mapLocation;

    BaiduMap mBaiduMap;
    /**
     * Only the first usable location fix loads places and moves the camera; later fixes just
     * update the blue location dot.
     */
    boolean isFirstLoc = true;

    private LocationHelper locationService;
    MyLocationListenner myLocationListenner;
    /**
     * Marker currently drawn with the selected icon; lastBitmapDescriptor holds its original icon
     * so it can be put back when another marker is chosen.
     */
    private Marker lastMarker;
    /**
     * Latest fix that was not a server error; null until one arrives, and while null the location
     * button asks for permission again and world-mode distances stay unset.
     */
    private BDLocation bdLocation;
    /**
     * Read from the intent in onCreate with a default of true, so only startNearBy switches to
     * nearby mode.
     */
    boolean isWorldMap = true;
    LatLng latLng;

    /**
     * Fixed centre marker of nearby mode; it is not in markerList, so removeMarker leaves it on
     * the map, and marker clicks on it are ignored.
     */
    private Marker centerMarker;
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    private static final int FILL_COLOR = Color.argb(10, 0, 0, 180);
    //覆盖物
    private BitmapDescriptor lastBitmapDescriptor;

    /**
     * markerList holds the overlays on the map and data holds the matching places; onDataLoaded
     * clears and refills both together.
     */
    List<Marker> markerList=new ArrayList<>();
    List<PlacesEntity> data=new ArrayList<>();

    private boolean isDoing = false;

    /**
     * Puts no extras, so onCreate falls back to world mode.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, WorldMapActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Passes the centre point and isWorldMap=false, which makes onCreate skip location tracking
     * and load places around this point.
     */
    public static void startNearBy(Activity activity,LatLng latLng) {
        Intent intent = new Intent(activity, WorldMapActivity.class);
        intent.putExtra("latLng",latLng);
        intent.putExtra("isWorldMap",false);
        activity.startActivity(intent);
    }

    @OnClick
    void currentLoationClick() {
        // With a known fix the camera pans to it at the current zoom; without one the permission
        // check runs, which can end in a fresh location request.
        if(bdLocation!=null){
            LatLng currentLatLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
            changeCamera(currentLatLng);
        }else{
            WorldMapActivityPermissionsDispatcher.loactionStartWithPermissionCheck(this);
        }
    }

    /**
     * Called only after both location permissions are granted; the settings dialog appears only
     * when network and GPS are both off, otherwise tracking starts and results come in through
     * MyLocationListenner.
     */
    void loactionStart() {
        if (!NetworkStatus.isNetworkConnected() && !NetworkStatus.isGpsEnabled()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("请打开定位服务");
            builder.setMessage("为了显示附近片场，请打开定位服务");
            builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    gotoLocServiceSettings(mContext);
                }
            });
            builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    noLocationStart();
                }
            });
            builder.show();
        } else {
            // locationService is created only in world mode, so in nearby mode this branch does
            // nothing.
            if (locationService != null) {
                locationService.start();
            }
        }
    }

    /**
     * Fallback for every path without a location: loads places around latitude 0, longitude 0 with
     * the same 200 argument as world mode and animates there at zoom 14.
     */
    private void noLocationStart() {
        wordMapPresenter.loadData(0,0,200);
        LatLng ll = new LatLng(0,0);
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(ll).zoom(14.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    void loactionStartDenied() {
        Toast.makeText(this,"定位权限被拒绝！",Toast.LENGTH_SHORT).show();
        noLocationStart();
    }

    void loactionStartNeverAskAgain() {
        Toast.makeText(this,"定位权限被拒绝！不再询问,请到设置-应用-片场 开启",Toast.LENGTH_SHORT).show();
        noLocationStart();
    }

    /**
     * Builds a target-only update, so the present zoom level is kept.
     */
    private void changeCamera(LatLng target) {
        MapStatusUpdate status = MapStatusUpdateFactory.newLatLng(target);
        mBaiduMap.animateMapStatus(status);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        //在使用SDK各组件之前初始化context信息，传入ApplicationContext
        SDKInitializer.initialize(getApplicationContext());
        // The SDK must be initialized before this layout is inflated, since the layout holds the
        // map view.
        setContentView(R.layout.activity_word_map);
        ButterKnife.bind(this);
        TalkingDataSDK.onPageBegin(mContext,"全地点地图页");
        isWorldMap = getIntent().getBooleanExtra("isWorldMap",true);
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



        wordMapPresenter.attachView(this);
        /**
         * Initialize
         */
        mBaiduMap = mapView.getMap();
        mapLocation=LocationCache.getLocation(mContext);
        // NORMAL mode with direction enabled and the default icon; the dot only appears once
        // setMyLocationData is called with a fix.
        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null));

        mBaiduMap.getUiSettings().setCompassEnabled(false);
        mapView.showZoomControls(false);
        mapView.showScaleControl(false);

        // World mode enables the location layer and registers the listener before the permission
        // check, so a fix arriving right after start is not lost.
        if (isWorldMap) {
            mBaiduMap.setMyLocationEnabled(true);
            // 定位初始化
            locationService = new LocationHelper(getApplicationContext());
            myLocationListenner = new MyLocationListenner();
            locationService.addListener(myLocationListenner);
            //定位到当前地图
            WorldMapActivityPermissionsDispatcher.loactionStartWithPermissionCheck(this);
            locationLine.setVisibility(View.VISIBLE);
        }else{
            locationLine.setVisibility(View.GONE);
            mTitleBar.setTitleTxt(getString(R.string.nearby_place));
            // If the extra is missing, nearby mode shows an empty map and loads nothing.
            latLng = getIntent().getParcelableExtra("latLng");
            if(latLng!=null){
                if(!isWorldMap&&latLng!=null){
                    BitmapDescriptor centerMp = BitmapDescriptorFactory.fromResource(R.mipmap.map_center_marker);
                    OverlayOptions centerOptions = new MarkerOptions()
                            .position(latLng)
                            .icon(centerMp);
                    centerMarker=(Marker)mBaiduMap.addOverlay(centerOptions);
                    MapStatus.Builder builder = new MapStatus.Builder();
                    // Zoom 11 here against 14 in world mode, so the nearby view covers a wider
                    // area around the centre.
                    builder.target(latLng).zoom(11.0f);
                    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                }
                // Nearby mode loads once with 5 as the third argument; panning does not reload in
                // this mode.
                wordMapPresenter.loadData(latLng.latitude,latLng.longitude,5);
            }
        }

        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Returns early so the centre marker never takes the selected state or fills the
                // card.
                if(centerMarker!=null && centerMarker ==marker){
                    return false;
                }
                // Clicking the marker that is already selected changes nothing.
                if(lastMarker!=null){
                    if(lastMarker==marker){
                        //点击为已经点过的
                        return false;
                    }
                    // The selected icon is recycled before the saved original is put back, so each
                    // selection change frees the selected bitmap it created.
                    if(lastMarker.getIcon()!=null){
                        lastMarker.getIcon().recycle();
                    }
                    if(lastBitmapDescriptor!=null){
                        lastMarker.setIcon(lastBitmapDescriptor);
                    }
                    lastMarker = null;
                    lastBitmapDescriptor = null;
                }
                lastMarker = marker;
                // Saved before the icon is swapped, so the next selection can restore this
                // marker's own icon.
                lastBitmapDescriptor = lastMarker.getIcon();
                //设置图标
                marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.map_select_marker));
                // The bundle and its placesEntity key are set on each place marker in
                // onDataLoaded.
                Bundle intentBundle = marker.getExtraInfo();
                PlacesEntity mPlacesEntity =
                        (PlacesEntity) intentBundle.getSerializable("placesEntity");

                fillOverviewData(mPlacesEntity,marker.getPosition());
                return false;
            }

        });

        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // Only world mode with a known fix reloads on pan; the distance is measured from
                // the new map centre to the device position.
                if(isWorldMap&&bdLocation!=null){
                    Timber.i("mapStatus"+mapStatus.bound.toString());
                    LatLng mapTarget = mapStatus.target;
                    double distance = DistanceUtil.getDistance(mapTarget,
                            new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()));
                    // Under 10000 metres nothing happens: a pan of 3 km keeps the current markers,
                    // while a pan of 12 km reloads around the new centre with argument 200.
                    if(distance<10*1000){

                    }else{
                        wordMapPresenter.loadData(mapTarget.latitude,mapTarget.longitude,200);
                    }
                }
            }
        });
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @OnClick
    void onRouteListClick() {
        // Collects the ids of the places now on the map, in load order, for the route list; an
        // empty list only shows a toast.
        if(data.size()>0){
            ArrayList<Integer> list=new ArrayList<>();
            for(PlacesEntity mp:data){
                list.add(mp.getId());
            }
            mNavigator.openRouteList(mActivity,list,5,null,null);
        }else{
            toast("当前地点为空吆！");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 回收 bitmap 资源
        if(lastBitmapDescriptor!=null){
            lastBitmapDescriptor.recycle();
        }
        if(locationService != null){
            // Listener is removed before the service stops so no further fix reaches this
            // destroyed activity.
            locationService.removeListener(myLocationListenner);
            locationService.stop();
        }
        myLocationListenner=null;
        mBaiduMap.setMyLocationEnabled(false);

        // Presenter is detached before the map view is destroyed, as it calls back into views of
        // this activity.
        wordMapPresenter.detachView();
        mapView.onDestroy();

        TalkingDataSDK.onPageEnd(mContext,"全地点地图页");
    }

    @Override
    public void onError(Errors errors) {
        toastError(errors);
    }

    /**
     * Receives fixes from LocationHelper in world mode; each non-error fix moves the location dot
     * and replaces bdLocation.
     */
    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null || mapView == null)
                return;
            int code = location.getLocType();
            // A server error is only logged, so bdLocation keeps its previous value or stays null.
            if(code == BDLocation.TypeServerError){
                // 定位失败时只记录返回码
                Timber.i("getLocType"+code);
            }else{
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(location.getRadius())
                        // 此处设置开发者获取到的方向信息，顺时针0-360
                        .direction(location.getDirection()).latitude(location.getLatitude())
                        .longitude(location.getLongitude()).build();
                mBaiduMap.setMyLocationData(locData);
                bdLocation=location;
                // Example: the first fix at 31.2, 121.5 loads places there with 200 and zooms to
                // 14; every later fix skips this block.
                if (isFirstLoc) {
                    isFirstLoc = false;

                    wordMapPresenter.loadData(location.getLatitude(),location.getLongitude(),200);
                    LatLng ll = new LatLng(location.getLatitude(),
                            location.getLongitude());
                    MapStatus.Builder builder = new MapStatus.Builder();
                    builder.target(ll).zoom(14.0f);
                    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                }
            }
        }
    }


    @Override
    public void onDataLoaded(PlaceNearbyModel placeNearbyModel) {
        // Clears all previous markers and the selection first, so each result fully replaces the
        // map contents.
        removeMarker();
        data.clear();
        if(placeNearbyModel.getPlaces()!=null&&placeNearbyModel.getPlaces().size()>0){
            data.addAll(placeNearbyModel.getPlaces());
            //获得位置
            for (PlacesEntity ritePlace : placeNearbyModel.getPlaces()) {
                // Each place coordinate is passed through MapNavigator.toGcj02 before it is placed
                // on the map.
                LatLng latLng = MapNavigator.toGcj02(new LatLng(ritePlace.getLat(),ritePlace.getLng()));
                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory
                        .fromResource(R.mipmap.map_num_marker);
                OverlayOptions option = new MarkerOptions()
                        .position(latLng)
                        .icon(bitmapDescriptor);
                //传递信息给事件监听
                Bundle bundle = new Bundle();
                bundle.putSerializable("placesEntity", ritePlace);
                Marker marker = (Marker) mBaiduMap.addOverlay(option);
                marker.setExtraInfo(bundle);
                // Because removeMarker cleared the selection, the first place in the list becomes
                // the selected marker.
                if(lastMarker == null){
                    lastMarker = marker;
                    lastBitmapDescriptor = lastMarker.getIcon();
                    lastMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.map_select_marker));

                }
                markerList.add(marker);
            }
            // Fills the card for that first place; with an empty list the card keeps whatever it
            // showed before.
            if(lastMarker!=null){
                fillOverviewData((PlacesEntity) lastMarker.getExtraInfo().getSerializable("placesEntity"),lastMarker.getPosition());
            }
        }
    }


    private void fillOverviewData(final PlacesEntity placesEntity, LatLng latLng) {
        placell.setVisibility(View.VISIBLE);
        // Click handlers are rebound on each call so they act on the place currently shown.
        placell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNavigator.openPlaceDetails(mActivity,placesEntity.getId()+"",placesEntity.getAssType(),null,false);
            }
        });
        nav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNavDialog(placesEntity);
            }
        });

        if(!isWorldMap){
            // Nearby distance is measured from the cached location, and is skipped when that is
            // missing or has latitude 0.
            if (mapLocation != null && mapLocation.getLatitude() != 0) {
                double distanceMapCenter = DistanceUtil.getDistance(latLng, new LatLng(mapLocation.getLatitude(), mapLocation.getLongitude()));
                distance.setText(GeoFormat.formatDistance((long) distanceMapCenter));
            }
        }

        if(isWorldMap){
            // World distance is measured from the latest fix; with no fix the previous text stays.
            if(bdLocation!=null) {
                double distance1 = DistanceUtil.getDistance(latLng,
                        new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()));
                distance.setText(GeoFormat.formatDistance(distance1));
            }
        }

        displayWidthImage(image,placesEntity.getCoverPath(),DensityUtils.dpToPx(150.0f));
        cname.setText(StringUtils.replaceIfBlank(placesEntity.getCname(),placesEntity.getEname()));
        ename.setText(StringUtils.emptyIfBlankOr(placesEntity.getCname(),placesEntity.getEname()));
        // Uses each film's cname, or its ename when cname is blank, each followed by a space:
        // films "A" and "B" give "A B ".
        if(placesEntity.getMovies()!=null&&placesEntity.getMovies().size()>0){
            StringBuilder b=new StringBuilder();
            for(PlacesEntity.MoviesEntity m:placesEntity.getMovies()){
                b.append((StringUtils.isBlank(m.getCname())?m.getEname():m.getCname())+" ");
            }
            filmed.setText(b.toString());
        } else {
            filmed.setText("");
        }
    }

    /**
     * Non-cancelable prompt whose positive button continues the pending permission request and
     * whose negative button cancels it.
     */
    private void showRationaleDialog(String message, final PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                    public void onClick(@NonNull DialogInterface dialog, int button) {
                        request.proceed();
                    }
                })
                .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    public void onClick(@NonNull DialogInterface dialog, int button) {
                        request.cancel();
                    }
                })
                .setCancelable(false)
                .setMessage(message)
                .show();
    }

    /** 跳转到地理定位服务设置 */
    public static void gotoLocServiceSettings(Context context) {
        /** 该Action为系统设置中地理位置服务设置 */
        Intent locationIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // NEW_TASK lets a non-activity context start the settings screen.
        locationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(locationIntent);
    }

    /**
     * 移除覆盖物
     */
    private void removeMarker(){
        // Removes only the overlays in markerList; the centre marker is kept.
        for (Marker marker : markerList) {
            marker.remove();
        }
        markerList.clear();
        // The saved original icon is not reset here, and onDataLoaded sets a new one straight
        // after.
        lastMarker = null;
    }



    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时必须调用mapView. onResume ()
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时必须调用mapView. onPause ()
        mapView.onPause();

    }



    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mapView. onSaveInstanceState (outState)
        mapView.onSaveInstanceState(outState);
    }

    private void setMapIcon() {
    }

    /**
     * Action sheet whose three buttons map to indexes 0, 1 and 2 in order.
     */
    private void showNavDialog(final PlacesEntity pe){
        ActionSheet.createBuilder(mContext,getSupportFragmentManager())
                .setCancelButtonTitle(mContext.getString(R.string.cancel))
                .setOtherButtonTitles("google地图", "百度地图","高德地图")
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        if(index == 0){
                            MapNavigator.openGoogleMaps(mContext,pe.getLat(),pe.getLng(),pe.getCname());
                        }else if(index == 1 ){
                            // Baidu and Amap are opened only when their package is installed,
                            // otherwise a toast is shown; the first option has no such check.
                            if (MapNavigator.isPackageInstalled(MapNavigator.baiduMapPackage)) {
                                MapNavigator.openBaiduMap(mContext,pe.getCname(),pe.getLevel1Cname(),pe.getLat(),pe.getLng());
                            } else {
                                toast("百度地图不可用");
                            }
                        }else{
                            if (MapNavigator.isPackageInstalled(MapNavigator.amapPackage)) {
                                MapNavigator.openAmap(mContext,pe.getCname(),pe.getLat(),pe.getLng());
                            } else {
                                toast("高德地图不可用");
                            }
                         }
                    }
                }).show();

    }

    /**
     * Activity-level listener; onCreate sets its own anonymous listener on the title bar, which
     * also calls finish.
     */
    @Override
    public void onLeftImgClick() {
        finish();
    }

    @Override
    public void onRightImgClick() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to the dispatcher, which calls loactionStart,
        // loactionStartNeverAskAgain or loactionStartDenied.
        WorldMapActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

}
