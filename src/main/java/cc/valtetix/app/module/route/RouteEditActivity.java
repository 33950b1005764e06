/*
 * Lets the user review and reorder the places of a route, either to create a new route from places
 * passed in or to change an existing route that the presenter loads. The places list is the shared
 * state: the recycler adapter is built over it, and the numbered map markers, the polyline and the
 * three category counters are rebuilt from it after each change. Drag-and-drop reorders the list
 * and the remove button deletes items. The add button and the description screen return their
 * results through onActivityResult. Saving sends the place ids in list order to the presenter, and
 * its success callbacks close the page with RESULT_OK.
 */
package cc.valtetix.app.module.route;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.MapLocation;
import cc.valtetix.app.data.model.route.PlaceBean;
import cc.valtetix.app.data.model.route.RouteBean;
import cc.valtetix.app.data.model.route.RouteModifyModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.data.requests.RouteCreateRequest;
import cc.valtetix.app.data.requests.RouteModifyRequest;
import cc.valtetix.app.image.LocationCache;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.module.route.listener.RouteModifyListener;
import cc.valtetix.app.module.route.presenter.RecyclerListAdapter;
import cc.valtetix.app.module.route.presenter.RouteEditPresenter;
import cc.valtetix.app.util.MapNavigator;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.ValtetixTitleBar;
import cc.valtetix.app.views.SweetAlert.SweetAlertDialog;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.dragswipe.DragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.fotoplace.cc.core.DensityUtils;
import com.tendcloud.tenddata.TalkingDataSDK;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The presenter reports back through the RouteModifyListener methods: onUserRouteLoaded,
 * onCreateRouteSucess, onModifyRouteSuccess and onError.
 */
public final class RouteEditActivity extends BaseActivity implements RouteModifyListener {
    /**
     * Set by removing a place, ending a drag or receiving a new place selection; exitWithConfirm
     * reads it only in mode 1, to decide whether to ask before leaving.
     */
    boolean modified = false;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @Inject
    RouteEditPresenter presenter;

    private RecyclerListAdapter adapter;

    @BindView(R.id.map)
    MapView mapView;

    BaiduMap baiduMap;

    private ArrayList<PlaceBean> places;//线路中包含的景点列表

    /**
     * Running totals kept by countPlace rather than recomputed; they are reset to zero only in
     * onActivityResult before the list is replaced.
     */
    int valtetixCount, hotelCount, scenicCount;

    private RouteBean route;

    @BindView(R.id.titlebar)
    ValtetixTitleBar titlebar;//标题栏

    public static int requestChooseRoute = 11;//选择景点的请求码

    public static int requestEditRoute = 12;//编辑线路描述的请求码

    //显示景点数量的视图
    @BindView(R.id.txt_route_count)
    FontTextView txtRouteCount;
    @BindView(R.id.txt_valtetix_count)
    FontTextView txtValtetixCount;
    @BindView(R.id.txt_scenic_count)
    FontTextView txtScenicCount;
    @BindView(R.id.txt_hotel_count)
    FontTextView txtHotelCount;

    private int mode = 0;//0 创建线路，1 修改已有线路

    private DragAndSwipeCallback dragCallback;
    private ItemTouchHelper itemTouchHelper;
    /**
     * Holds the adapter position where the current drag started, and -1 when no drag is in
     * progress; set in onItemDragStart and cleared after onItemDragEnd.
     */
    private int dragFromPosition = -1;

    /**
     * Child-click handler for list rows; clicks on any child other than img_remove are ignored.
     * The counters are adjusted before the item is removed, and then the list, the map and the
     * count labels are refreshed.
     */
    private void removePlace(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (view.getId() == R.id.img_remove) {
            PlaceBean place = (PlaceBean) baseQuickAdapter.getData().get(position);
            countPlace(place, false);
            // Removes the first element equal to the clicked item, not necessarily the one at the
            // given position.
            places.remove(place);
            this.modified = true;
            this.adapter.notifyDataSetChanged();
            setMapIcon();
            updateCounts();
        }
    }

    /**
     * Adapts finish() to the dialog click-listener signature; the dialog argument is ignored.
     */
    private void exitActivity(SweetAlertDialog sweetAlertDialog) {
        finish();
    }

    /**
     * Adapts save() to the dialog click-listener signature, so confirming the leave dialog submits
     * the edit.
     */
    private void saveFromDialog(SweetAlertDialog sweetAlertDialog) {
        save();
    }

    private void updateCounts() {
        txtRouteCount.setText(places.size() + "");
        txtValtetixCount.setText(valtetixCount + "");
        txtScenicCount.setText(scenicCount + "");
        txtHotelCount.setText(hotelCount + "");
    }

    /**
     * Adds or subtracts one place from the counters. For example, adding a place with assType 2
     * and categories [0, 6] raises valtetixCount, scenicCount and hotelCount by one each, and
     * removing it lowers all three. A null place is ignored. A place with null or empty categories
     * changes only valtetixCount.
     */
    private void countPlace(PlaceBean place, boolean add) {
        if (place == null) return;
        if (place.getAssType() != 0) {
            if (add) valtetixCount++;
            else valtetixCount--;
        }
        if (place.getCategories() == null || place.getCategories().size() == 0) return;
        List<Integer> cates = place.getCategories();
        if (add) {
            if (cates.contains(0)) {
                scenicCount += 1;
            }
            if (cates.contains(6)) {
                hotelCount += 1;
            }
        } else {
            if (cates.contains(0)) {
                scenicCount -= 1;
            }
            if (cates.contains(6)) {
                hotelCount -= 1;
            }
        }
    }

    /**
     * Draws the same numbered markers and polyline as setMapIcon but does not zoom to fit, so the
     * map keeps its view after a drag. The camera moves to the dropped item only when toPosition
     * equals the recorded drag start and is neither negative nor the last index.
     */
    private void redrawMarkers(int toPosition) {
        baiduMap.clear();
        if (places.size() == 0) return;
        List<OverlayOptions> options = new ArrayList<>();
        int index = 1;
        List<LatLng> points = new ArrayList<>();
        for (PlaceBean p : places) {
            LatLng baiduLatlng = new LatLng(p.getLat(), p.getLng());
            // Each place is passed through MapNavigator.toGcj02 before drawing. The distance sort
            // in onCreate applies the same conversion.
            baiduLatlng = MapNavigator.toGcj02(baiduLatlng);
            TextView markerView = new TextView(mContext);
            markerView.setWidth(DensityUtils.dip2px(15.0F));
            markerView.setGravity(Gravity.CENTER);
            markerView.setHeight(DensityUtils.dip2px(20.0F));
            markerView.setTextColor(getResources().getColor(R.color.white));
            markerView.setBackgroundResource(R.mipmap.map_marker_text);
            // Labels are 1-based and follow list order, so the marker numbers match the row order
            // after a reorder.
            markerView.setText(index + "");
            index++;
            options.add(new MarkerOptions().position(baiduLatlng).icon(BitmapDescriptorFactory.fromView(markerView)).zIndex(9).draggable
                    (false));
            points.add(baiduLatlng);
        }
        baiduMap.addOverlays(options);
        if (toPosition == this.dragFromPosition && places.size() - 1 > toPosition && toPosition >= 0) {
            LatLng toLatLng = points.get(toPosition);
            changeCamera(toLatLng);
        }

        // A polyline needs at least two points, so a single place shows only its marker.
        if (points.size() > 1) {
            PolylineOptions linOptions = new PolylineOptions().points(points).color(getResources().getColor(R.color
                    .map_route)).width(5);
            baiduMap.addOverlay(linOptions);
        }
    }

    /**
     * 编辑线路页面
     *
     * @param routeBean 原始线路
     */
    public static void start(Activity activity, RouteBean routeBean) {
        Intent intent = new Intent(activity, RouteEditActivity.class);
        intent.putExtra("routeBean", routeBean);
        intent.putExtra("currentHandle", 1);
        activity.startActivity(intent);
    }

    /**
     * 根据景点列表创建线路
     */
    public static void startForResult(Activity activity, ArrayList<PlaceBean> places, int requestCode) {
        // Opens the page in mode 0 with the given places. The caller receives RESULT_OK on the
        // given requestCode after a route is created.
        Intent i = new Intent(activity, RouteEditActivity.class);
        i.putParcelableArrayListExtra("placeBeanList", places);
        i.putExtra("currentHandle", 0);
        activity.startActivityForResult(i, requestCode);
    }

    /**
     * Centres the map on the target at zoom 18 with an animation.
     */
    private void changeCamera(LatLng target) {
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(target).zoom(18.0f);
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    /**
     * Full redraw used after the list is loaded, replaced or shortened: it clears all overlays,
     * adds one numbered marker per place, zooms to fit every point, then joins them with a line.
     * With an empty list the map is only cleared.
     */
    private void setMapIcon() {
        baiduMap.clear();
        if (places.size() == 0) return;
        List<OverlayOptions> options = new ArrayList<>();
        int index = 1;
        List<LatLng> points = new ArrayList<>();
        for (PlaceBean p : places) {
            LatLng baiduLatlng = new LatLng(p.getLat(), p.getLng());
            baiduLatlng = MapNavigator.toGcj02(baiduLatlng);
            TextView markerView = new TextView(mContext);
            markerView.setWidth(DensityUtils.dip2px(15.0F));
            markerView.setGravity(Gravity.CENTER);
            markerView.setHeight(DensityUtils.dip2px(20.0F));
            markerView.setTextColor(getResources().getColor(R.color.white));
            markerView.setBackgroundResource(R.mipmap.map_marker_text);
            markerView.setText(index + "");
            index++;
            options.add(new MarkerOptions().position(baiduLatlng).icon(BitmapDescriptorFactory.fromView(markerView)).zIndex(9).draggable
                    (false));
            points.add(baiduLatlng);
        }
        baiduMap.addOverlays(options);
        MapNavigator.zoomToFit(points, baiduMap);
        if (points.size() > 1) {
            PolylineOptions linOptions = new PolylineOptions().points(points).color(getResources().getColor(R.color
                    .map_route)).width(5);
            baiduMap.addOverlay(linOptions);
        }
    }

    public void exitWithConfirm() {
        // In create mode, or when nothing was changed, the page closes directly. Otherwise a
        // dialog offers to discard the changes (cancel) or to save them (confirm), and the save's
        // success callback then closes the page.
        if (mode == 0 || !modified) {
            finish();
        } else {
            SweetAlertDialog waringDialog = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
            waringDialog.setCustomImage(R.mipmap.dialog_route_edit);
            waringDialog.setTitleText(getString(R.string.route_modify_title));
            waringDialog.setContentText(getString(R.string.route_modify_content));
            waringDialog.showDivider(true);
            waringDialog.setCancelText(getString(R.string.cancel));
            waringDialog.setConfirmText(getString(R.string.sure));
            waringDialog.setCancelClickListener(this::exitActivity);
            waringDialog.setConfirmClickListener(this::saveFromDialog);
            waringDialog.setCanceledOnTouchOutside(true);
            waringDialog.show();
        }
    }

    @OnClick(R.id.txt_add_desc)
    public void addRouteDesc() {
        // Only create mode requires at least one place; edit mode opens the description screen
        // even with an empty list.
        if (mode == 0 && places.size() <= 0) {
            toast("至少选择一条路线吆！");
        } else {
            // Create mode opens the description list for the picked places. Edit mode also passes
            // the existing route. Both use requestEditRoute.
            if (mode == 0) mNavigator.openRouteDescList(mActivity, places, requestEditRoute);
            else mNavigator.openRouteDesc(mActivity, places, route, requestEditRoute);
        }
    }

    @Override
    public void onModifyRouteSuccess() {
        dismissProgressDialog();
        toast("修改路线成功！");
        setResult(RESULT_OK);
        finish();
    }

    @OnClick(R.id.img_add)
    public void chooseRoute() {
        // Passes the current places so the picker can show them as chosen, plus the route title,
        // which is null in create mode.
        mNavigator.openRouteMake(mActivity, requestChooseRoute, places, route != null ? route.getTitle() : null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker result replaces the whole list, so the counters are zeroed and rebuilt from
        // the new items. A null or empty result leaves the route empty, and the map and labels are
        // still refreshed.
        if (requestCode == requestChooseRoute && resultCode == RESULT_OK) {
            this.modified = true;
            ArrayList<PlaceBean> list = data.getParcelableArrayListExtra("data");
            places.clear();
            scenicCount = 0;
            hotelCount = 0;
            valtetixCount = 0;
            if (list != null && list.size() > 0) {
                for (PlaceBean p : list) {
                    countPlace(p, true);
                }
                places.addAll(list);
            }
            adapter.notifyDataSetChanged();
            updateCounts();
            setMapIcon();
        } else if (requestCode == requestEditRoute && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dependencies are injected before the layout is bound, so presenter is set before
        // attachView below.
        activityComponent().inject(this);
        setContentView(R.layout.activity_route_edit);
        ButterKnife.bind(this);
        TalkingDataSDK.onPageBegin(mContext, "路线编辑页");
        baiduMap = mapView.getMap();
        baiduMap.getUiSettings().setCompassEnabled(false);
        mapView.showZoomControls(false);
        mapView.showScaleControl(false);
        titlebar.setLeftImg(R.mipmap.backbtn);
        titlebar.setOnTitleClickListener(new ValtetixTitleBar.OnTitleClickListener() {
            @Override
            public void onLeftImgClick() {
                exitWithConfirm();
            }

            @Override
            public void onRightImgClick() {

            }
        });
        // Mode comes from the "currentHandle" extra and defaults to 0 (create) when the extra is
        // absent.
        mode = getIntent().getIntExtra("currentHandle", 0);
        if (mode == 0) {
            places = getIntent().getParcelableArrayListExtra("placeBeanList");
            MapLocation location = LocationCache.getLocation(mContext);
            // Sorting runs only when there are places and the cached location has a latitude
            // greater than 0. The comparator measures from the unconverted location to each
            // converted place coordinate.
            if (places.size() > 0 && location.getLatitude() > 0) {
                final LatLng center = new LatLng(location.getLatitude(), location.getLongitude());
                // 按与当前位置的距离由近到远排序
                Collections.sort(places, new Comparator<PlaceBean>() {
                    @Override
                    public int compare(PlaceBean p1, PlaceBean p2) {
                        LatLng latlng1 = new LatLng(p1.getLat(), p1.getLng());
                        LatLng latlng2 = new LatLng(p2.getLat(), p2.getLng());
                        double dist1 = DistanceUtil.getDistance(center, MapNavigator.toGcj02(latlng1));
                        double dist2 = DistanceUtil.getDistance(center, MapNavigator.toGcj02(latlng2));
                        return Double.compare(dist1, dist2);
                    }
                });
            }
        } else {
            // Edit mode starts with an empty list; the places arrive later through
            // onUserRouteLoaded after loadUserRoute below.
            places = new ArrayList<>();
            route = getIntent().getParcelableExtra("routeBean");
        }
        // The view is attached before loadUserRoute is called at the end of this method, so the
        // load callback has a target.
        presenter.attachView(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerListAdapter(places);
        // Drag support wraps the adapter in a draggable module and attaches an ItemTouchHelper to
        // the list. The listener below records where a drag starts and redraws the map when it
        // ends.
        dragCallback = new DragAndSwipeCallback(new BaseDraggableModule(adapter));
        itemTouchHelper = new ItemTouchHelper(dragCallback);
        itemTouchHelper.attachToRecyclerView(mRecyclerView);
        OnItemDragListener listener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                dragFromPosition = pos;
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int toPosition) {
                // A reorder counts as a change. The markers are renumbered from the new list order
                // without zooming to fit.
                RouteEditActivity.this.modified = true;
                redrawMarkers(toPosition);
                adapter.notifyDataSetChanged();
                dragFromPosition = -1;
            }
        };
        // In create mode this counts the passed places; in edit mode the list is still empty here,
        // so the counters stay at zero.
        for (PlaceBean place : places) {
            countPlace(place, true);
        }
        updateCounts();
        adapter.getDraggableModule().setDragEnabled(true);
        adapter.getDraggableModule().setOnItemDragListener(listener);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this::removePlace);
        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Tapping the map opens a larger route map, but only when there is at least one
                // place.
                if (places.size() > 0)
                    mNavigator.openRouteMap(mActivity, places);
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {

            }
        });
        // Initial draw; in edit mode this only clears the map until the route loads.
        setMapIcon();
        if (mode == 1) {
            presenter.loadUserRoute(route.getId() + "");
        }
    }

    /**
     * Route creation finished: close the progress dialog, report RESULT_OK to the caller and close
     * the page. The returned id is not used here.
     */
    @Override
    public void onCreateRouteSucess(String routeId) {
        dismissProgressDialog();
        toast("创建路线成功！");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        // The MapView is destroyed and the presenter detached after the base teardown, so no
        // further presenter callbacks reach this view.
        super.onDestroy();
        mapView.onDestroy();
        presenter.detachView();
        TalkingDataSDK.onPageEnd(mContext, "路线编辑页");
    }

    @Override
    public void onError(Errors e) {
        toastError(e);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Lifecycle events are forwarded so the map view pauses and resumes with the activity.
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
        // Lets the map view add its own state to the saved bundle.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onUserRouteLoaded(RouteModifyModel model) {
        if (model.getRoute().getPlaces() != null && model.getRoute().getPlaces().size() > 0) {
            places.addAll(model.getRoute().getPlaces());
            for (PlaceBean p : places) {
                countPlace(p, true);
            }
            updateCounts();
            setMapIcon();
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.txt_complete)
    void save() {
        if (mode == 0) {
            if (places == null || places.size() == 0) {
                toast(getString(R.string.toute_place_empty));
                return;
            }
            if (places.size() > 30) {
                toast(getString(R.string.route_count_tips));
                return;
            }
            List<Integer> ids = new ArrayList<>();
            for (PlaceBean p : places) {
                ids.add(p.getId());
            }
            RouteCreateRequest request = new RouteCreateRequest(ids);
            showProgressDialog();
            presenter.createRoute(request);
        } else {
            if (places.size() > 30) {
                toast(getString(R.string.route_count_tips));
                return;
            }
            List<Integer> ids = new ArrayList<>();
            for (PlaceBean p : places) {
                ids.add(p.getId());
            }
            RouteModifyRequest request = new RouteModifyRequest();
            request.setPlaceIds(ids);
            request.setDescription(route.getDescription());
            request.setCoverPath(route.getCoverPath());
            request.setTitle(route.getTitle());
            request.setId(route.getId());
            showProgressDialog();
            presenter.modifyRoute(request);
        }
    }
}
