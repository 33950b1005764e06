/*
 * Shows a city's places as markers on a map, with a detail card for the selected place, and tracks
 * the device's location. onCreate reads the height, area id and city name that newInstance stored
 * in the arguments. onActivityCreated sets up the map, installs the marker click handler, asks the
 * presenter for places and registers a location listener. The presenter answers through
 * onCityPlacesLoaded, which adds one marker per place and stores each place in its marker's extra
 * Bundle so that selection and showPlace can read it back. selectedMarker and previousIcon hold
 * the single highlighted marker and the icon to restore when another marker is chosen, while
 * LocationReceiver keeps location and mapLocation current for the distance text and the locate
 * button.
 */
package cc.valtetix.app.module.city;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.valtetix.app.R;
import cc.valtetix.app.location.LocationHelper;
import cc.valtetix.app.image.LocationCache;
import cc.valtetix.app.module.base.BaseFragment;
import cc.valtetix.app.module.city.contract.CityPlaceView;
import cc.valtetix.app.module.city.presenter.CityPlacePresenter;
import cc.valtetix.app.data.model.MapLocation;
import cc.valtetix.app.data.model.city.CityPlaceModel;
import cc.valtetix.app.data.model.route.MoviesBean;
import cc.valtetix.app.data.model.route.PlaceBean;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.util.GeoFormat;
import cc.valtetix.app.util.MapNavigator;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.views.NonTouchableNestedScrollView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baoyz.actionsheet.ActionSheet;

import com.fotoplace.cc.core.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public final class CityMapFragment extends BaseFragment implements CityPlaceView {

    /**
     * These view fields are filled by CityMapFragment_ViewBinding when ButterKnife.bind runs in
     * onCreateView, and its unbind sets them back to null.
     */
    NonTouchableNestedScrollView scrollview;
    TextureMapView mapView;
    ImageView image;
    TextView distance, cname, ename, filmed;
    Button nav;
    RelativeLayout container, placeLl;

    /**
     * Taken from mapView in onActivityCreated and null before that, so any code that draws markers
     * or moves the camera needs that callback to have run.
     */
    BaiduMap baiduMap;

    /**
     * Attached in onViewCreated, which runs before onActivityCreated calls loadPlaces, and
     * detached in onDestroyView.
     */
    CityPlacePresenter presenter;
    /**
     * Latest usable fix from LocationReceiver; while it is null, the locate button starts the
     * location client instead of centering the map.
     */
    private BDLocation location;
    private LocationHelper locationClient;
    /**
     * Read from LocationCache in onActivityCreated and overwritten field by field on each fix;
     * showPlace treats a latitude of 0 as having no position.
     */
    MapLocation mapLocation;
    /**
     * Map height in pixels from the arguments; 0 or less makes onViewCreated fall back to the
     * screen height minus 100dp.
     */
    private int height;
    private String areaId;
    /**
     * Holds the places from the last load and is cleared at the start of each load;
     * onRouteListClick builds its id list from it.
     */
    List<PlaceBean> places = new ArrayList<>();
    /**
     * True until the first usable fix, which then zooms the map onto it once.
     */
    boolean firstLocation = true;
    private String cityName;

    /**
     * The highlighted marker; previousIcon is its icon from before highlighting and is restored
     * when another marker is clicked.
     */
    private Marker selectedMarker;
    private BitmapDescriptor previousIcon;

    private Handler handler = new Handler();

    /**
     * newLatLng changes only the map center, so the current zoom is kept.
     */
    private void centerMapOn(LatLng position) {
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(position));
    }

    /**
     * Fills the detail card for place and does nothing when place is null; center is the marker
     * position, used as one end of the distance.
     */
    private void showPlace(final PlaceBean place, LatLng center) {
        if (place != null) {
            placeLl.setVisibility(View.VISIBLE);
            placeLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Concatenating the id with an empty string turns it into the String that
                    // openPlaceDetails takes.
                    mNavigator.openPlaceDetails(mContext, place.getId() + "", place.getAssType(), null, false);
                }
            });
            // Movie names are joined with a trailing space after each, so movies A and B give "A B
            // ".
            if (place.getMovies() != null && place.getMovies().size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (MoviesBean bean : place.getMovies()) {
                    sb.append(bean.getCname() + " ");
                }
                filmed.setText(sb.toString());
            } else {
                // Clearing the text keeps the previous place's movies from staying on the card.
                filmed.setText("");
            }
            // The distance in metres from DistanceUtil is cut to a long and then formatted;
            // without a cached latitude, the distance view keeps its previous text.
            if (mapLocation != null && mapLocation.getLatitude() != 0) {
                distance.setText(GeoFormat.formatDistance((long) DistanceUtil.getDistance(center, new LatLng(mapLocation.getLatitude(), mapLocation.getLongitude()))));
            }
            // Both click listeners are set again on each call, so they act on the place shown now.
            nav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showNavigationSheet(place);
                }
            });
            cname.setText(StringUtils.replaceIfBlank(place.getCname(), place.getEname()));
            ename.setText(StringUtils.emptyIfBlankOr(place.getCname(), place.getEname()));
            displayImage(image, place.getCoverPath());
        }
    }

    /**
     * The keys used here must match the ones that onCreate reads back.
     */
    public static CityMapFragment newInstance(String id, String city, int height) {
        CityMapFragment f = new CityMapFragment();
        Bundle b = new Bundle();
        b.putInt("height", height);
        b.putString("cityName", city);
        b.putString("areaId", id);
        f.setArguments(b);
        return f;
    }

    /**
     * The order of the three button titles matches the index branches in onOtherButtonClick.
     */
    private void showNavigationSheet(final PlaceBean place) {
        ActionSheet.createBuilder(mContext, getActivity().getSupportFragmentManager())
                .setCancelButtonTitle(mContext.getString(R.string.cancel))
                .setOtherButtonTitles("google地图", "百度地图", "高德地图")
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        // Index 0 opens without checking whether a package is installed; indexes 1
                        // and 2 check their package first and show a toast when it is absent.
                        if (index == 0) {
                            MapNavigator.openGoogleMaps(mContext, place.getLat(), place.getLng(), place.getCname());
                        } else if (index == 1) {
                            if (MapNavigator.isPackageInstalled(MapNavigator.baiduMapPackage)) {
                                MapNavigator.openBaiduMap(mContext, place.getCname(), place.getLevel1Cname(), place.getLat(), place.getLng());
                            } else {
                                toast("百度地图不可用");
                            }
                        } else {
                            if (MapNavigator.isPackageInstalled(MapNavigator.amapPackage)) {
                                MapNavigator.openAmap(mContext, place.getCname(), place.getLat(), place.getLng());
                            } else {
                                toast("高德地图不可用");
                            }
                        }
                    }
                })
                .show();
    }


    @Override
    public void onCityPlacesLoaded(final CityPlaceModel model) {
        // The list is cleared before the null check, so a null or empty result leaves it empty.
        places.clear();
        if (model != null && model.getPlaces().size() > 0) {

            places.addAll(model.getPlaces());

            List<OverlayOptions> optionsList = new ArrayList<>();
            List<LatLng> positions = new ArrayList<>();
            for (PlaceBean bean : model.getPlaces()) {
                // Each coordinate goes through MapNavigator.toGcj02, and the same converted
                // position is used for the marker and for zoomToFit.
                LatLng position = MapNavigator.toGcj02(new LatLng(bean.getLat(), bean.getLng()));
                OverlayOptions marker = new MarkerOptions().position(position)
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_num_marker))
                        .zIndex(9).draggable(false);
                optionsList.add(marker);
                positions.add(position);
            }

            // Overlays are paired with places by index, which relies on addOverlays returning them
            // in the order of optionsList; the cast to Marker matches the MarkerOptions built
            // above.
            List<Overlay> overlays = baiduMap.addOverlays(optionsList);
            for (int i = 0; i < overlays.size(); i++) {
                Bundle extra = new Bundle();
                extra.putParcelable("place", model.getPlaces().get(i));
                Marker marker = (Marker) overlays.get(i);
                marker.setExtraInfo(extra);
                // the first marker starts out selected
                if (selectedMarker == null) {
                    selectedMarker = marker;
                }
            }
            MapNavigator.zoomToFit(positions, baiduMap);
        }
        // This block also runs when no places came back but a marker was selected earlier; the
        // icon is saved in previousIcon before it is replaced, so a later click can restore it.
        if (selectedMarker != null) {
            previousIcon = selectedMarker.getIcon();
            selectedMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.map_select_marker));
            showPlace(selectedMarker.getExtraInfo().getParcelable("place"), selectedMarker.getPosition());
        }
    }

    /**
     * Changes the scroll view only when the requested state differs from getCanTouch, and does
     * nothing while the view is unbound.
     */
    public void setScrollEnabled(boolean enabled) {
        if (scrollview != null && scrollview.getCanTouch() != enabled) {
            scrollview.setNestedScrollingEnabled(enabled);
            scrollview.setSmoothScrollingEnabled(enabled);
            scrollview.setCanTouch(enabled);
        }
    }

    @OnClick
    void currentLoationClick() {
        if (location != null) {
            centerMapOn(new LatLng(location.getLatitude(), location.getLongitude()));
        } else if (locationClient != null) {
            locationClient.start();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        baiduMap = mapView.getMap();
        mapView.showZoomControls(false);
        mapView.showScaleControl(false);
        baiduMap.getUiSettings()
                .setCompassEnabled(false);
        mapLocation = LocationCache.getLocation(mActivity);
        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Clicking the marker that is already selected changes nothing; clicking another
                // one restores the old marker's icon before the new marker is highlighted.
                if (selectedMarker != null) {
                    if (selectedMarker == marker) {
                        return false;
                    } else {
                        if (previousIcon != null) {
                            selectedMarker.setIcon(previousIcon);
                        }
                        selectedMarker = null;
                        previousIcon = null;
                    }

                }
                selectedMarker = marker;
                previousIcon = marker.getIcon();
                marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.map_select_marker));
                PlaceBean place = marker.getExtraInfo().getParcelable("place");
                showPlace(place, selectedMarker.getPosition());
                return false;
            }
        });
        presenter.loadPlaces(areaId);

        // NORMAL mode draws the location without making the map follow it, and the null icon keeps
        // the default location marker.
        MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null);
        baiduMap.setMyLocationConfigeration(config);
        baiduMap.setMyLocationEnabled(true);
        // Takes the application context, so the helper does not refer to the activity; within this
        // class the client is started only by currentLoationClick.
        locationClient = new LocationHelper(getContext()
                .getApplicationContext());
        locationClient.addListener(new LocationReceiver());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The arguments are expected to be present, as newInstance sets them.
        super.onCreate(savedInstanceState);
        height = getArguments().getInt("height");
        areaId = getArguments().getString("areaId");
        cityName = getArguments().getString("cityName");
        getFragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                Bundle savedInstanceState) {
        getFragmentComponent().inject(this);
        View view = inflater.inflate(R.layout.fragment_city_map, container,
                false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationClient != null) {
            locationClient.stop();
            baiduMap.setMyLocationEnabled(false);
        }
        mapView.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Detaching here means later presenter results no longer reach this fragment.
        super.onDestroyView();
        presenter.detachView();
    }

    /**
     * Handles each fix from LocationHelper: it updates the location layer and the stored
     * positions, and moves the camera on the first fix.
     */
    public class LocationReceiver implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || mapView == null) {
                return;
            }

            // A server error fix is only logged, so location, mapLocation and the map all stay as
            // they were.
            if (location.getLocType() == BDLocation.TypeServerError) {
                Timber.i("getLocType" + location.getLocType());
            } else {
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(location.getRadius())
                        .direction(location.getDirection())
                        .latitude(location.getLatitude())
                        .longitude(location.getLongitude()).build();
                baiduMap.setMyLocationData(locData);
                // The fix is stored first and then copied into mapLocation, so the next showPlace
                // measures distance from the new position.
                CityMapFragment.this.location = location;
                mapLocation.setCountry(CityMapFragment.this.location.getCountry());
                mapLocation.setProvince(CityMapFragment.this.location.getProvince());
                mapLocation.setCityCode(CityMapFragment.this.location.getCityCode());
                mapLocation.setLatitude(CityMapFragment.this.location.getLatitude());
                mapLocation.setLongitude(CityMapFragment.this.location.getLongitude());
                mapLocation.setCity(CityMapFragment.this.location.getCity());
                mapLocation.setStreet(CityMapFragment.this.location.getStreet());
                mapLocation.setDistrict(CityMapFragment.this.location.getDistrict());
                mapLocation.setAddress(CityMapFragment.this.location.getAddrStr());
                mapLocation.setCountryCode(CityMapFragment.this.location.getCountryCode());
                if (firstLocation) {
                    firstLocation = false;
                    LatLng ll = new LatLng(location.getLatitude(),
                            location.getLongitude());
                    MapStatus.Builder builder = new MapStatus.Builder();
                    // A zoom of 18.0f centered on the fix is applied only once, guarded by
                    // firstLocation.
                    builder.target(ll).zoom(18.0f);
                    baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                }
            }
        }
    }

    @Override
    public void onError(Errors error) {
        toastError(error);
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @OnClick
    void onRouteListClick() {
        if (places.size() > 0) {
            ArrayList<Integer> ids = new ArrayList<>();
            for (PlaceBean place : places) {
                ids.add(place.getId());
            }
            mNavigator.openRouteList(mActivity, ids, 2, null, cityName);
        } else {
            toast("当前地点为空吆！");
        }
    }

    @Override
    public void onResume() {
        // onResume and onPause pass the lifecycle on to the map view.
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is attached here, before onActivityCreated requests places, so the result can
        // be delivered.
        presenter.attachView(this);

        // Sizing is posted to the view's queue; for example, with height 0 on a 2000px screen
        // where dpToPx(100) gives 300, the map becomes 1700px tall.
        view.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams params = mapView.getLayoutParams();
                params.height = height > 0 ? height : ScreenUtils.screenHeight - ScreenUtils
                        .dpToPx(100.0F);
                mapView.setLayoutParams(params);
            }
        });
    }
}
