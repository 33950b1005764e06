/*
 * Shows a route's places on a Baidu map as numbered markers joined by a line, and lists each place
 * with its scenes in a sliding-up panel below. onCreate reads the route id and the official flag.
 * onActivityCreated sets up the map, the location helper and the adapter, then asks the presenter
 * to load either the official or the user route. The presenter calls back onRouteMapLoaded, which
 * fills the shared routeItems and routePoints lists and draws the overlays. Tapping a marker
 * highlights it and fills an overview card from the Bundle stored on it; tapping the card or a
 * list row sends the place order to the host activity through ViewPagerSlidLister. The touch and
 * back views switch between a full-map mode, with the panel hidden and host sliding off, and the
 * normal panel view.
 */
package cc.valtetix.app.module.route;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cc.valtetix.app.R;
import cc.valtetix.app.location.LocationHelper;
import cc.valtetix.app.util.MapNavigator;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.data.model.route.RouteCoverModel;
import cc.valtetix.app.data.model.route.RouteMapModel;
import cc.valtetix.app.data.model.route.RoutePlacesBean;
import cc.valtetix.app.data.model.route.ScenesBean;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BaseFragment;
import cc.valtetix.app.module.route.presenter.RouteMapAdapter;
import cc.valtetix.app.module.route.presenter.RouteMapPresenter;
import cc.valtetix.app.module.route.listener.RouteMapListener;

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
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fotoplace.cc.core.DensityUtils;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public final class RouteMapFragment extends BaseFragment implements RouteMapListener, BaiduMap.OnMarkerClickListener {
    private static final int ROUTE_COLOR = Color.argb(180, 3, 145, 255);
    private static final int SHADOW_COLOR = Color.argb(10, 0, 0, 180);
    @BindView(R.id.back_view)
    TextView backView;
    @BindView(R.id.dragView)
    LinearLayout dragView;

    /**
     * Built in onActivityCreated over routeItems; onRouteMapLoaded appends to that list and then
     * calls notifyDataSetChanged.
     */
    RouteMapAdapter routeAdapter;

    @Inject
    RouteMapPresenter presenter;

    @BindView(R.id.location_icon)
    ImageView locationIcon;

    /**
     * Set to the loaded places only when the result has at least one place.
     */
    List<RoutePlacesBean> routePlaces;
    @BindView(R.id.map)
    TextureMapView mapView;
    BaiduMap baiduMap;
    @BindView(R.id.overview_image)
    ImageView overviewImage;
    @BindView(R.id.overview_layout)
    RelativeLayout overviewLayout;

    @BindView(R.id.place_cname)
    TextView placeCname;
    @BindView(R.id.place_ename)
    TextView placeEname;
    @BindView(R.id.place_filme)
    TextView placeFilme;
    private Unbinder binder;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private String routeId;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout slidingLayout;
    /**
     * Host activity, cast in onAttach and cleared in onDetach; every handler that uses it checks
     * it for null first.
     */
    private ViewPagerSlidLister pageListener;
    @BindView(R.id.touch_view)
    View touchView;
    /**
     * Holds only the first good fix (see MyLocationListener), so the location button recenters on
     * that point rather than on later fixes.
     */
    private BDLocation lastLocation;
    private LocationHelper locationHelper;
    /**
     * selectedMarker is the marker showing the highlight icon, and selectedIcon is its numbered
     * icon, saved so it can be put back; the two are set and cleared together.
     */
    private Marker selectedMarker;
    private BitmapDescriptor selectedIcon;
    /**
     * Mixed list of place header rows and their scene rows. onRouteMapLoaded appends without
     * clearing it, and onActivityCreated empties it before a new adapter is built.
     */
    List<RouteMapAdapter.MapSectionItem> routeItems = new ArrayList<>();
    /**
     * True until the first good location fix has centered the map.
     */
    boolean firstLocate = true;
    /**
     * Marker positions after toGcj02, in list order; used to zoom the map to fit and to draw the
     * route line.
     */
    List<LatLng> routePoints = new ArrayList<>();

    /**
     * Animates the camera to the point at zoom 18, the same zoom that the first fix uses.
     */
    private void moveToLocation(LatLng latLng) {
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(latLng).zoom(18.0f);
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    /**
     * Receives fixes from LocationHelper. Each fix that is not a server error updates the
     * my-location dot, and only the first such fix also moves the camera.
     */
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {

            // The mapView check skips fixes that arrive after unbind has set the bound views to
            // null.
            if (location != null && mapView != null) {
                //构造定位数据
                if (location.getLocType() != BDLocation.TypeServerError) {
                    MyLocationData locData = new MyLocationData.Builder()
                            .accuracy(location.getRadius())
                            .direction(location.getDirection())
                            .latitude(location.getLatitude())
                            .longitude(location.getLongitude())
                            .build();
                    baiduMap.setMyLocationData(locData);
                    if (firstLocate) {
                        lastLocation = location;
                        firstLocate = false;
                        LatLng ll = new LatLng(location.getLatitude(),
                                location.getLongitude());
                        MapStatus.Builder builder = new MapStatus.Builder();
                        builder.target(ll).zoom(18.0f);
                        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                    }
                } else {
                    // Server-error fixes are only logged with their type code.
                    Timber.i("getLocType" + location.getLocType());
                }
            }
        }
    }

    /**
     * Set from the "isOffical" argument in onCreate, default true. It picks the presenter call,
     * the numbering scheme and whether the overview card loads a cover image.
     */
    boolean isOfficial = true;

    /**
     * Fills the overview card from a marker Bundle written by fillPlaceBundle; a null Bundle
     * leaves the card as it is.
     */
    private void showPlaceOverview(final Bundle bundle) {
        if (bundle == null) {
            return;
        }
        overviewLayout.setVisibility(View.VISIBLE);
        overviewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pageListener != null) {
                    pageListener.onPlaceSelected(bundle.getInt("order"));
                }
            }
        });
        // Text is reset to black on each call, so white text from an earlier image doesn't stay
        // while a new image loads or if it fails.
        placeCname.setTextColor(getResources().getColor(R.color.black));
        placeEname.setTextColor(getResources().getColor(R.color.black));
        placeCname.setText(bundle.getString("cName"));
        placeEname.setText(bundle.getString("eName"));
        if (isOfficial) {
            // Only when the cover image arrives is the text turned white to stand out on it.
            // Returning false in both callbacks lets Glide go on to set the image or the failure
            // drawable itself.
            ImageLoader.loadImageWithOptions(mContext, bundle.getString("path"), overviewImage, new RequestListener() {

                @Override
                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                    placeCname.setTextColor(getResources().getColor(R.color.white));
                    placeEname.setTextColor(getResources().getColor(R.color.white));
                    return false;
                }


                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                    return false;
                }
            });
        }
        // Reads the "moive" key written by fillPlaceBundle. Places without scenes never set it, so
        // getString returns null here.
        placeFilme.setText(bundle.getString("moive"));
    }

    /**
     * Position i indexes routeItems, which holds both place and scene rows. Scene rows carry their
     * place through setPlace, so either kind of row reports its place's order number.
     */
    private void onRouteItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        RoutePlacesBean bean = routeItems.get(i).getPlace();
        if (pageListener != null) {
            pageListener.onPlaceSelected(bean.getOrderNo());
        }
    }

    /**
     * Stores the route id, cover model and official flag as arguments; the flag key is spelled
     * "isOffical", the same key onCreate reads back.
     */
    public static RouteMapFragment newInstance(String routeId, RouteCoverModel model, boolean isOfficial) {
        RouteMapFragment fragment = new RouteMapFragment();
        Bundle args = new Bundle();
        args.putString("routeId", routeId);
        args.putParcelable("routeCoverModel", model);
        args.putBoolean("isOffical", isOfficial);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Implemented by the host activity. setSlidingEnabled lets the fragment turn the host's
     * sliding off in full-map mode, and onPlaceSelected receives a place's order number.
     */
    public interface ViewPagerSlidLister {
        void setSlidingEnabled(boolean enabled);

        void onPlaceSelected(int order);
    }

    /**
     * Writes the names, id, assType and order of one place into a marker Bundle. With scenes,
     * "path" is the first scene's cover, falling back to the place cover when that is blank, and
     * "moive" is "FILMED " plus a space and the name for each scene, so scenes A and B give
     * "FILMED  A B". It also sets placeFilme directly, so after a load the card shows the text of
     * the last place that has scenes.
     */
    private void fillPlaceBundle(Bundle bundle, RoutePlacesBean routeBean, int order) {
        bundle.putString("cName", routeBean.getCname());
        bundle.putString("eName", routeBean.getEname());
        bundle.putInt("id", routeBean.getId());
        bundle.putInt("assType", routeBean.getAssType());
        bundle.putInt("order", order);
        if (routeBean.getScenes() != null && routeBean.getScenes().size() > 0) {
            bundle.putString("path", StringUtils.isBlank(routeBean.getScenes().get(0).getSceneCoverPath()) ? routeBean.getCoverPath() : routeBean.getScenes().get(0).getSceneCoverPath());
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("FILMED ");
            for (ScenesBean scene : routeBean.getScenes()) {
                stringBuilder.append(" " + scene.getMovieCname());
            }
            placeFilme.setText(stringBuilder.toString());
            bundle.putString("moive", stringBuilder.toString());
        } else {
            bundle.putString("path", routeBean.getCoverPath());
        }
    }

    @Override
    public void onRouteMapLoaded(RouteMapModel routeMapModel) {
        // Counts places from 1 in list order, for both kinds of route.
        int i = 0;
        // routePoints is rebuilt on each load; routeItems is not cleared here.
        routePoints.clear();
        if (routeMapModel.getRoutePlaces() != null && routeMapModel.getRoutePlaces().size() > 0) {
            routePlaces = routeMapModel.getRoutePlaces();
            List<OverlayOptions> overlayOptions = new ArrayList();
            for (RoutePlacesBean routeBean : routeMapModel.getRoutePlaces()) {
                // Official routes keep their stored order; others are numbered in list order
                String order;
                // Official routes show the stored orderNo + 1, padded to two digits below 10:
                // orderNo 0 gives "01", 8 gives "09" and 9 gives "10". Other routes use the
                // running count and overwrite orderNo with count - 1, so the third place gets "03"
                // and orderNo 2, which then becomes its Bundle "order".
                if (isOfficial) {
                    i++;
                    if (routeBean.getOrderNo() < 9) {
                        order = "0" + (routeBean.getOrderNo() + 1);
                    } else {
                        order = (routeBean.getOrderNo() + 1) + "";
                    }
                } else {
                    i++;
                    order = i < 10 ? "0" + i : i + "";
                    routeBean.setOrderNo(i - 1);
                }
                // Each place adds one header row, followed by one row per scene, and each scene
                // row points back to its place.
                RouteMapAdapter.MapSectionItem routeItem = new RouteMapAdapter.MapSectionItem(true, order, routeBean);
                routeItems.add(routeItem);
                if (routeBean.getScenes() != null && routeBean.getScenes().size() > 0) {
                    for (ScenesBean scenes : routeBean.getScenes()) {
                        RouteMapAdapter.MapSectionItem scenesItem = new RouteMapAdapter.MapSectionItem(scenes);
                        scenesItem.setPlace(routeBean);
                        routeItems.add(scenesItem);
                    }
                }
                // The stored lat/lng goes through MapNavigator.toGcj02 before it is used for the
                // marker and the line.
                LatLng latLng = MapNavigator.toGcj02(new LatLng(routeBean.getLat(), routeBean.getLng()));
                // Builds a 28x32 dp label on the marker background, which
                // BitmapDescriptorFactory.fromView turns into the marker icon.
                TextView textView = new TextView(mContext);
                textView.setWidth(DensityUtils.dp2px(28.0F));
                textView.setGravity(Gravity.CENTER);
                textView.setHeight(DensityUtils.dp2px(32.0F));
                textView.setTextColor(getResources().getColor(R.color.white));
                textView.setBackgroundResource(R.mipmap.map_marker_text);
                // The marker shows the unpadded number, for example "3" where the list shows "03".
                if (isOfficial) {
                    textView.setText(routeBean.getOrderNo() + 1 + "");
                } else {
                    textView.setText(i + "");
                }
                OverlayOptions markerOptions = new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromView(textView)).zIndex(9).draggable(false);
                Bundle bundle = new Bundle();
                // The Bundle is attached as the marker's extra info and read back by
                // onMarkerClick. Its order is orderNo, which has already been rewritten for
                // non-official routes.
                fillPlaceBundle(bundle, routeBean, routeBean.getOrderNo());
                baiduMap.addOverlay(markerOptions).setExtraInfo(bundle);
                overlayOptions.add(markerOptions);
                routePoints.add(latLng);
            }
            routeAdapter.notifyDataSetChanged();
            // The camera fits all points. The line is drawn only with two or more points, the
            // least a line can join.
            MapNavigator.zoomToFit(routePoints, baiduMap);
            if (routePoints.size() > 1) {
                OverlayOptions options = new PolylineOptions().points(routePoints).color(getResources().getColor(R.color.map_route)).width(5);
                baiduMap.addOverlay(options);
            }
        }
    }

    @OnClick({R.id.location_icon})
    void currentLoationClick() {
        // With a stored fix the map just recenters. Otherwise it asks for location permission and
        // also starts the helper directly.
        if (lastLocation != null) {
            LatLng ll = new LatLng(lastLocation.getLatitude(),
                    lastLocation.getLongitude());
            moveToLocation(ll);
        } else {
            RouteMapFragmentPermissions.locateWithPermission(this);

            if (locationHelper != null) {
                locationHelper.start();
            }
        }
    }

    @OnClick({R.id.back_view})
    void mapBackClick() {
        if (pageListener != null) {
            pageListener.setSlidingEnabled(true);
            overviewLayout.setVisibility(View.GONE);
            touchView.setVisibility(View.VISIBLE);
            backView.setVisibility(View.GONE);
            locationIcon.setVisibility(View.GONE);
            slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            MapNavigator.zoomToFit(routePoints, baiduMap);
            if (selectedMarker != null && selectedIcon != null) {
                selectedMarker.setIcon(selectedIcon);
                selectedMarker = null;
                selectedIcon = null;
            }
        }
    }

    @OnClick({R.id.touch_view})
    void mapRouchClick() {
        if (pageListener != null) {
            pageListener.setSlidingEnabled(false);
            touchView.setVisibility(View.GONE);
            backView.setVisibility(View.VISIBLE);
            locationIcon.setVisibility(View.VISIBLE);
            slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs after onCreateView has bound the views. baiduMap must be set before the presenter
        // load, because onRouteMapLoaded draws on it.
        super.onActivityCreated(savedInstanceState);
        baiduMap = mapView.getMap();
        baiduMap.getUiSettings().setCompassEnabled(false);
        mapView.showZoomControls(false);
        mapView.showScaleControl(false);
        baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null));
        baiduMap.setMyLocationEnabled(true);
        baiduMap.setOnMarkerClickListener(this);
        locationHelper = new LocationHelper(getContext().getApplicationContext());
        locationHelper.addListener(new MyLocationListener());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Clears items left from an earlier view of this fragment instance, so the new adapter
        // starts empty.
        if (routeItems.size() > 0) {
            routeItems.clear();
        }
        routeAdapter = new RouteMapAdapter(R.layout.item_route_map, R.layout.item_route_map_head, routeItems, mContext);
        recyclerView.setAdapter(routeAdapter);
        routeAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> onRouteItemClick(baseQuickAdapter, view, i));
        // Non-official cards never load an image, so their names start black.
        if (!isOfficial) {
            placeCname.setTextColor(getResources().getColor(R.color.black));
            placeEname.setTextColor(getResources().getColor(R.color.black));
        }
        presenter.attachView(this);
        if (isOfficial) {
            presenter.loadRouteMap(routeId);
        } else {
            presenter.loadUserRouteMap(routeId);
        }
    }

    @Override
    public void onAttach(Context context) {
        // Throws ClassCastException with a clearer message when the host does not implement
        // ViewPagerSlidLister.
        super.onAttach(context);
        try {
            pageListener = (ViewPagerSlidLister) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement ViewPagerSlidLister");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // A missing flag defaults to official. Injection here supplies presenter before
        // onActivityCreated uses it.
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            routeId = getArguments().getString("routeId");
            isOfficial = getArguments().getBoolean("isOffical", true);
        }
        getFragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_route_maps, container, false);
        binder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        // Stops location updates and turns off the my-location layer before the map is released
        // and baiduMap is set to null.
        locationHelper.stop();

        baiduMap.setMyLocationEnabled(false);
        if (mapView != null) {
            mapView.onDestroy();
        }
        baiduMap = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Detaches the presenter, then unbind sets every bound view field to null.
        super.onDestroyView();
        presenter.detachView();
        mapView.onDestroy();
        binder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // From here on, pageListener is null and the click handlers skip their work.
        pageListener = null;
    }

    /**
     * Load errors are ignored.
     */
    @Override
    public void onError(Errors errors) {
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (selectedMarker != null) {
            if (selectedMarker == marker) {
                return false;
            }
            if (selectedIcon != null) {
                selectedMarker.setIcon(selectedIcon);
            }
            selectedMarker = null;
            selectedIcon = null;
        }
        selectedMarker = marker;
        selectedIcon = marker.getIcon();
        marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.map_select_marker));
        showPlaceOverview(marker.getExtraInfo());
        return false;
    }

    @Override
    public void onPause() {
        // Pause, resume and save-state calls are passed on to the map view, guarded against a null
        // view after unbind.
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes the result, with this fragment, on to RouteMapFragmentPermissions.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        RouteMapFragmentPermissions.onLocationPermissionResult(this, requestCode, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null)
            mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    void requestLocation() {
        // Starts location updates; does nothing before onActivityCreated creates the helper.
        if (locationHelper != null) {
            locationHelper.start();
        }
    }

    void showLocationDenied() {
        // Toasts for location permission denied and denied permanently.
        toast("定位权限被拒绝！");
    }

    void showLocationDeniedForever() {
        toast("定位权限被拒绝！不再询问,请到设置-应用-片场 开启！");
    }
}
