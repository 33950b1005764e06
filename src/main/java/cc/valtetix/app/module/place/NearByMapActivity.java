/*
 * Shows a list of places as markers on a Baidu map around a center point passed in the Intent,
 * plus a card with details of the selected place. start puts the center LatLng and the place list
 * into the Intent. onCreate reads them back, converts coordinates with MapNavigator.toGcj02, draws
 * a center marker and calls setMapData, which adds one marker per place, selects the first and
 * fits the camera. Marker clicks swap the selected icon through the shared lastMarker and
 * lastBitmapDescriptor pair and refill the card through fillOverviewData. The card's buttons open
 * place details or an external navigation app, and the activity callbacks forward the MapView's
 * lifecycle.
 */
package cc.valtetix.app.module.place;

import android.os.Bundle;

import cc.valtetix.app.R;

public final class NearByMapActivity extends cc.valtetix.app.module.base.BaseActivity implements cc.valtetix.app.views.ValtetixTitleBar.OnTitleClickListener {

    private static final int STROKE_COLOR = android.graphics.Color.argb(180, 3, 145, 255);
    private static final int FILL_COLOR = android.graphics.Color.argb(10, 0, 0, 180);

    @butterknife.BindView(R.id.map)
    com.baidu.mapapi.map.MapView mapView;
    @butterknife.BindView(R.id.titlebar)
    cc.valtetix.app.views.ValtetixTitleBar mTitleBar;
    /**
     * Not bound by ButterKnife. It is taken from mapView in onCreate, and every later map call
     * goes through it, so nothing may use it before that.
     */
    com.baidu.mapapi.map.BaiduMap mBaiduMap;
    @butterknife.BindView(R.id.image)
    android.widget.ImageView image;
    @butterknife.BindView(R.id.distance)
    android.widget.TextView distance;
    @butterknife.BindView(R.id.cname)
    android.widget.TextView cname;
    @butterknife.BindView(R.id.ename)
    android.widget.TextView ename;
    @butterknife.BindView(R.id.filmed)
    android.widget.TextView filmed;
    @butterknife.BindView(R.id.place_ll)
    android.widget.RelativeLayout placell;
    @butterknife.BindView(R.id.nav)
    android.widget.Button nav;
    /**
     * User location read from LocationCache in onCreate. fillOverviewData measures distance from
     * it and skips that step when it is null or its latitude is 0.
     */
    cc.valtetix.app.data.model.MapLocation mapLocation;
    private com.baidu.location.BDLocation bdLocation;
    boolean isFirstLoc = true; // 是否首次定位
    /**
     * Marker at the Intent's center point. The marker click listener ignores clicks on it.
     */
    private com.baidu.mapapi.map.Marker centerMarker;
    /**
     * Currently selected place marker. Paired with lastBitmapDescriptor, which holds the icon this
     * marker had before it was selected, so that icon can be put back when another marker is
     * chosen.
     */
    private com.baidu.mapapi.map.Marker lastMarker;
    private com.baidu.mapapi.map.BitmapDescriptor lastBitmapDescriptor;
    /**
     * Center point from the Intent after toGcj02 conversion. When it is null, no center marker is
     * drawn and setMapData fits the camera to the places alone.
     */
    com.baidu.mapapi.model.LatLng latLng;
    /**
     * Place markers added by setMapData, kept so removeMarker can take them off the map before a
     * new set is drawn.
     */
    java.util.List<com.baidu.mapapi.map.Marker> markerList = new java.util.ArrayList<com.baidu.mapapi.map.Marker>();
    @butterknife.BindView(R.id.location_line)
    android.widget.LinearLayout locationLine;
    private boolean isDoing = false;
    java.util.ArrayList<cc.valtetix.app.data.model.search.PlacesEntity> placesList;

    /**
     * Animates the camera to target and keeps the current zoom, because newLatLng only sets the
     * center.
     */
    private void changeCamera(com.baidu.mapapi.model.LatLng target) {
        com.baidu.mapapi.map.MapStatusUpdate u = com.baidu.mapapi.map.MapStatusUpdateFactory.newLatLng(target);
        mBaiduMap.animateMapStatus(u);
    }


    /**
     * Shows the place card for pe and rebinds both listeners on each call, so the card and the nav
     * button act on the latest selection. latLng is the marker position and is used only for the
     * distance.
     */
    private void fillOverviewData(final cc.valtetix.app.data.model.search.PlacesEntity pe, com.baidu.mapapi.model.LatLng latLng) {
        placell.setVisibility(android.view.View.VISIBLE);
        placell.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(android.view.View v) {
                mNavigator.openPlaceDetails(mActivity, pe.getId() + "", pe.getAssType(), null, false);
            }
        });

        nav.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(android.view.View v) {
                showNavDialog(pe);
            }
        });

        // Distance is shown only when a cached location has a nonzero latitude; otherwise the text
        // from a previous selection stays. The cast to long drops the fraction, e.g. 1234.9
        // becomes 1234, before GeoFormat formats it.
        if (mapLocation != null && mapLocation.getLatitude() != 0) {
            com.baidu.mapapi.model.LatLng olatLng = new com.baidu.mapapi.model.LatLng(mapLocation.getLatitude(), mapLocation.getLongitude());
            long d = (long) com.baidu.mapapi.utils.DistanceUtil.getDistance(latLng, olatLng);
            distance.setText(cc.valtetix.app.util.GeoFormat.formatDistance(d));
        }
        // The image width is 150 dp, converted to pixels for the current screen density.
        displayWidthImage(image, pe.getCoverPath(), com.fotoplace.cc.core.DensityUtils.dp2px(150.0F));
        cname.setText(cc.valtetix.app.util.StringUtils.replaceIfBlank(pe.getCname(), pe
                .getEname()));
        ename.setText(cc.valtetix.app.util.StringUtils.emptyIfBlankOr(pe.getCname(), pe
                .getEname()));
        // Each movie title is followed by a space; cname is used, or ename when cname is blank.
        // For example, movies A and B give "A B ". A null or empty list clears the line.
        if (pe.getMovies() != null && pe.getMovies().size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (cc.valtetix.app.data.model.search.PlacesEntity.MoviesEntity movies : pe
                    .getMovies()) {
                sb.append(cc.valtetix.app.util.StringUtils.isBlank(movies.getCname()) ? movies.getEname()
                        : movies.getCname()).append(" ");
            }
            filmed.setText(sb.toString());
        } else {
            filmed.setText("");
        }
    }

    /**
     * Opens the system location settings. FLAG_ACTIVITY_NEW_TASK lets this start from any Context,
     * not only an Activity.
     */
    public static void gotoLocServiceSettings(android.content.Context context) {
        android.content.Intent intent = new android.content.Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Takes every place marker off the map and empties markerList. centerMarker is not in the
     * list, so it stays.
     */
    private void removeMarker() {
        for (com.baidu.mapapi.map.Marker marker : markerList) {
            marker.remove();
        }
        markerList.clear();
    }

    /**
     * Offers three navigation apps. The listener maps the clicked position to them in the order of
     * the button titles: 0 Google Maps, 1 Baidu Map, any other position Amap. Baidu Map and Amap
     * open only if their package is installed; otherwise a toast is shown.
     */
    private void showNavDialog(final cc.valtetix.app.data.model.search.PlacesEntity fromPlace) {
        com.baoyz.actionsheet.ActionSheet.createBuilder(mContext, getSupportFragmentManager())
                .setCancelButtonTitle(mContext.getString(R.string.cancel))
                .setOtherButtonTitles("google地图", "百度地图", "高德地图")
                .setCancelableOnTouchOutside(true)
                .setListener(
                        new com.baoyz.actionsheet.ActionSheet.ActionSheetListener() {
                            @Override
                            public void onDismiss(com.baoyz.actionsheet.ActionSheet actionSheet, boolean isCancel) {

                            }

                            @Override
                            public void onOtherButtonClick(com.baoyz.actionsheet.ActionSheet actionSheet, int position) {
                                if (position == 0) {
                                    cc.valtetix.app.util.MapNavigator.openGoogleMaps(mContext, fromPlace.getLat(), fromPlace.getLng(), fromPlace.getCname());
                                } else if (position == 1) {
                                    if (cc.valtetix.app.util.MapNavigator.isPackageInstalled(cc.valtetix.app.util.MapNavigator.baiduMapPackage)) {
                                        cc.valtetix.app.util.MapNavigator.openBaiduMap(mContext, fromPlace.getCname(),
                                                fromPlace.getLevel1Cname(), fromPlace.getLat(), fromPlace.getLng());
                                    } else {
                                        toast("百度地图不可用");
                                    }
                                } else {
                                    if (cc.valtetix.app.util.MapNavigator.isPackageInstalled(cc.valtetix.app.util.MapNavigator.amapPackage)) {
                                        cc.valtetix.app.util.MapNavigator.openAmap(mContext, fromPlace.getCname(),
                                                fromPlace.getLat(), fromPlace.getLng());
                                    } else {
                                        toast("高德地图不可用");
                                    }
                                }

                            }
                        }
                ).show();

    }

    /**
     * Stores the center as a Parcelable extra and the list as a Serializable extra under "latLng"
     * and "placesList". onCreate reads both back with the same keys, so the keys must stay in
     * step.
     */
    public static void start(android.app.Activity activity, com.baidu.mapapi.model.LatLng latLng, java.util.ArrayList<cc.valtetix.app.data.model.search.PlacesEntity> placesList) {
        android.content.Intent intent = new android.content.Intent(activity, NearByMapActivity.class);
        intent.putExtra("latLng", latLng);
        intent.putExtra("placesList", placesList);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@androidx.annotation.Nullable android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        // The Baidu SDK has to be initialized before setContentView inflates the MapView in the
        // layout.
        com.baidu.mapapi.SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.activity_word_map);
        // Binding must follow setContentView, because the views exist only after inflation.
        butterknife.ButterKnife.bind(this);
        com.tendcloud.tenddata.TalkingDataSDK.onPageBegin(mContext, "周边地点地图页");
        mTitleBar.setLeftImg(R.mipmap.backbtn);
        mTitleBar.setOnTitleClickListener(new cc.valtetix.app.views.ValtetixTitleBar.OnTitleClickListener() {
            @Override
            public void onLeftImgClick() {
                finish();
            }

            @Override
            public void onRightImgClick() {

            }
        });
        mBaiduMap = mapView.getMap();
        mapLocation = cc.valtetix.app.image.LocationCache.getLocation(mContext);
        // Location layer in NORMAL mode with direction shown and no custom icon, so the SDK's
        // default is used.
        mBaiduMap.setMyLocationConfigeration(new com.baidu.mapapi.map.MyLocationConfiguration(com.baidu.mapapi.map.MyLocationConfiguration.LocationMode.NORMAL, true, null));
        mBaiduMap.getUiSettings().setCompassEnabled(false);
        mapView.showZoomControls(false);
        mapView.showScaleControl(false);
        locationLine.setVisibility(android.view.View.GONE);
        mTitleBar.setTitleTxt(getString(R.string.nearby_place));

        // The center may be absent. The converted value is checked again because toGcj02 may
        // return null.
        latLng = getIntent().getParcelableExtra("latLng");
        if (latLng != null) {
            latLng = cc.valtetix.app.util.MapNavigator.toGcj02(latLng);
            if (latLng != null) {
                com.baidu.mapapi.map.BitmapDescriptor target = com.baidu.mapapi.map.BitmapDescriptorFactory.fromResource(R.mipmap.map_center_marker);
                com.baidu.mapapi.map.MarkerOptions option = new com.baidu.mapapi.map.MarkerOptions().position(latLng).icon(target);
                centerMarker = (com.baidu.mapapi.map.Marker) mBaiduMap.addOverlay(option);
                //定义8地图状态
                com.baidu.mapapi.map.MapStatus mMapStatus = new com.baidu.mapapi.map.MapStatus.Builder()
                        .target(latLng)
                        .zoom(18)
                        .build();
                com.baidu.mapapi.map.MapStatusUpdate mMapStatusUpdate = com.baidu.mapapi.map.MapStatusUpdateFactory.newMapStatus(mMapStatus);
                //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
                mBaiduMap.animateMapStatus(mMapStatusUpdate);
                //改变地图状态
            }
        }
        // Clicks on the center marker or on the already selected marker change nothing. Otherwise
        // the previous marker's select icon is recycled and its saved original is restored. The
        // clicked marker then saves its own icon before it takes the select icon.
        mBaiduMap.setOnMarkerClickListener(new com.baidu.mapapi.map.BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(final com.baidu.mapapi.map.Marker marker) {
                if (centerMarker != null) {
                    if (centerMarker == marker) {
                        return false;
                    }
                }

                if (lastMarker != null) {
                    if (lastMarker == marker) {
                        return false;
                    }
                    if (lastMarker.getIcon() != null) {
                        lastMarker.getIcon().recycle();
                    }
                    if (lastBitmapDescriptor != null) {
                        lastMarker.setIcon(lastBitmapDescriptor);
                    }
                    lastMarker = null;
                    lastBitmapDescriptor = null;
                }
                lastMarker = marker;
                lastBitmapDescriptor = marker.getIcon();
                marker.setIcon(com.baidu.mapapi.map.BitmapDescriptorFactory.fromResource(R.mipmap.map_select_marker));
                // The entity comes from the Bundle that setMapData attached under "placesEntity".
                // Every marker except the center carries one, and center clicks return earlier.
                cc.valtetix.app.data.model.search.PlacesEntity item = (cc.valtetix.app.data.model.search.PlacesEntity) marker.getExtraInfo().getSerializable("placesEntity");
                fillOverviewData(item, marker.getPosition());
                return false;
            }
        });
        // Unchecked cast of the Serializable extra written by start. With no places, only the
        // center is drawn.
        placesList = (java.util.ArrayList<cc.valtetix.app.data.model.search.PlacesEntity>) getIntent().getSerializableExtra("placesList");
        if (placesList != null && placesList.size() > 0) {
            setMapData();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Recycles the saved original icon of the selected marker, then stops the location layer
        // and destroys the MapView. Page timing ends with the same page name used in onCreate.
        if (null != lastBitmapDescriptor) {
            lastBitmapDescriptor.recycle();
        }
        mBaiduMap.setMyLocationEnabled(false);
        mapView.onDestroy();
        com.tendcloud.tenddata.TalkingDataSDK.onPageEnd(mContext, "周边地点地图页");
    }

    @Override
    public void onLeftImgClick() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The MapView needs the activity's pause, resume and save-state callbacks forwarded to it.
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
    protected void onSaveInstanceState(@androidx.annotation.NonNull android.os.Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Redraws markers for placesList. It removes the old markers, adds one marker per place with
     * its entity attached, selects the first marker when none is selected, fills the card for the
     * selection and fits the camera.
     */
    public void setMapData() {
        removeMarker();
        if (placesList != null && placesList.size() > 0) {
            java.util.List<com.baidu.mapapi.model.LatLng> latLngs = new java.util.ArrayList();
            for (cc.valtetix.app.data.model.search.PlacesEntity item : placesList) {
                // This local latLng hides the field only inside the loop. After the loop, latLng
                // again means the center.
                com.baidu.mapapi.model.LatLng latLng = new com.baidu.mapapi.model.LatLng(item.getLat(), item.getLng());
                latLng = cc.valtetix.app.util.MapNavigator.toGcj02(latLng);
                latLngs.add(latLng);
                com.baidu.mapapi.map.BitmapDescriptor target = com.baidu.mapapi.map.BitmapDescriptorFactory.fromResource(R.mipmap.map_num_marker);
                com.baidu.mapapi.map.MarkerOptions option = new com.baidu.mapapi.map.MarkerOptions().position(latLng).icon(target);
                Bundle bundle = new Bundle();
                bundle.putSerializable("placesEntity", item);
                com.baidu.mapapi.map.Marker marker = (com.baidu.mapapi.map.Marker) mBaiduMap.addOverlay(option);
                marker.setExtraInfo(bundle);
                // The first place added becomes selected only when no marker was selected before.
                // Its original icon is saved so a later click can restore it.
                if (lastMarker == null) {
                    lastMarker = marker;
                    lastBitmapDescriptor = lastMarker.getIcon();
                    lastMarker.setIcon(com.baidu.mapapi.map.BitmapDescriptorFactory.fromResource(R.mipmap.map_select_marker));
                }
                markerList.add(marker);
            }
            if (lastMarker != null) {
                Bundle bundle = lastMarker.getExtraInfo();
                cc.valtetix.app.data.model.search.PlacesEntity item = (cc.valtetix.app.data.model.search.PlacesEntity) bundle.getSerializable("placesEntity");
                fillOverviewData(item, lastMarker.getPosition());
            }
            // Adding the center makes zoomToFit keep the center marker in view along with all the
            // places.
            if (latLng != null) {
                latLngs.add(latLng);
            }
            cc.valtetix.app.util.MapNavigator.zoomToFit(latLngs, mBaiduMap);

        }

    }

}
