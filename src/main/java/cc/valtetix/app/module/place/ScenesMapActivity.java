/*
 * Shows every filming location of a scene set on a Baidu map, one marker per distinct coordinate
 * pair, with an optional route line and a pop-up card of cover stills. onCreate reads the
 * ScenesEntity extra, builds markers in setMapMarker, inflates the card view with a horizontal
 * snapping RecyclerView, then selects one marker. Selection flows showMarker, refreshInfoView,
 * fillData: stills are filtered to covers, fed to the adapter, and the info window opens on
 * lastMarker. lastMarker and lastBitmapDescriptor hold the highlighted marker and its original
 * icon so the next selection can restore it; tapping empty map hides the card.
 */
package cc.valtetix.app.module.place;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.valtetix.app.R;
import cc.valtetix.app.util.MapNavigator;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.data.model.place.ScenesEntity;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.module.place.adapter.ImageRecyclerAdapter;
import cc.valtetix.app.views.ValtetixTitleBar;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.tendcloud.tenddata.TalkingDataSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ScenesMapActivity extends BaseActivity {

    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    private static final int FILL_COLOR = Color.argb(10, 0, 0, 180);

    @BindView(R.id.map)
    MapView mapView;

    @BindView(R.id.titlebar)
    ValtetixTitleBar mTitleBar;

    @BindView(R.id.des)
    TextView des;

    private InfoWindow mInfoWindow;
    /**
     * Null when no entity was passed; setMapMarker then adds nothing and firstMarker stays null.
     */
    private ScenesEntity scenesEntity;

    /**
     * One view reused by every InfoWindow; its children are looked up once in onCreate and
     * refilled on each selection.
     */
    private View infoContent;
    private TextView infoWidowTime;
    private RecyclerView image_recycler;
    private TextView index_images;
    private BaiduMap mBaiduMap;
    /**
     * lastMarker is the highlighted marker; firstMarker is whichever marker setMapMarker added
     * first, which follows HashMap iteration order rather than the order of the details list.
     */
    private Marker lastMarker = null, firstMarker;
    /**
     * Icon lastMarker had before it was highlighted, put back when a different marker is selected.
     */
    private BitmapDescriptor lastBitmapDescriptor = null;

    private BDLocation bdLocation;
    private ImageRecyclerAdapter imageRecyclerAdapter;
    private LinearLayoutManager layoutManager;

    private float distanceM;

    /**
     * The entity travels as a Serializable extra and is read back with getSerializableExtra, so
     * ScenesEntity and its nested entities must stay serializable.
     */
    public static void start(Activity mContext, String title, ScenesEntity scenesEntity) {
        Intent intent = new Intent(mContext, ScenesMapActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("scenesEntity", scenesEntity);

        mContext.startActivity(intent);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_secnes_map);
        ButterKnife.bind(this);
        TalkingDataSDK.onPageBegin(mContext, "取景地地图页");
        mTitleBar.setLeftImg(R.mipmap.backbtn);
        mTitleBar.setOnTitleClickListener(new ValtetixTitleBar.OnTitleClickListener() {
            @Override public void onLeftImgClick() {
                finish();
            }

            @Override public void onRightImgClick() {

            }
        });
        mTitleBar.setTitleTxt(getIntent().getStringExtra("title"));
        mTitleBar.setSubTitleTxt(getIntent().getStringExtra("subTitle"));

        mBaiduMap = mapView.getMap();
        mBaiduMap.getUiSettings().setCompassEnabled(false);
        mapView.showZoomControls(false);// 设置是否显示缩放控件;
        mapView.showScaleControl(false);// 设置是否显示比例尺控件

        scenesEntity = (ScenesEntity) getIntent().getSerializableExtra("scenesEntity");

        // Runs before infoContent and the adapter exist, so it only adds overlays; opening a card
        // has to wait until they are created below.
        setMapMarker();

        infoContent = getLayoutInflater().inflate(R.layout.map_scenes_info_window, null);
        infoWidowTime = (TextView) infoContent.findViewById(R.id.time);
        image_recycler = (RecyclerView) infoContent.findViewById(R.id.image_recycler);
        index_images = (TextView) infoContent.findViewById(R.id.index_images);

        layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        image_recycler.setLayoutManager(layoutManager);
        imageRecyclerAdapter = new ImageRecyclerAdapter(this);
        image_recycler.setAdapter(imageRecyclerAdapter);
        // Refreshes the position counter whenever the scroll state changes, such as when a drag
        // starts or a snap settles.
        image_recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrollStateChanged(@NonNull RecyclerView recyclerView,
                    int newState) {
                setIndexImages();
            }
        });
        // Snapping to one item per page keeps the first visible position equal to the image being
        // shown, which the counter relies on.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(image_recycler);

        infoContent.setOnClickListener(v -> {});
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            /**
             * 地图单击事件回调函数
             *
             * @param point 点击的地理坐标
             */
            @Override public void onMapClick(LatLng point) {
                // Only hides the card; the marker keeps its highlighted icon, and tapping it again
                // reopens the window through showMarker.
                mBaiduMap.hideInfoWindow();
            }

            /**
             * 地图内 Poi 单击事件回调函数
             *
             * @param mapPoi 点击的 poi 信息
             */
            @Override public void onMapPoiClick(MapPoi mapPoi) {
            }
        });

        mBaiduMap.setOnMarkerClickListener(marker -> {
            showMarker(marker);
            return false;
        });

        // Opens the card for one marker at startup; showMarker returns at once when no marker was
        // created.
        showMarker(firstMarker);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        TalkingDataSDK.onPageEnd(mContext, "取景地地图页");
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
    protected void onStart() {
        super.onStart();
    }

    private void changeCamera(LatLng latLng) {
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
    }

    private void removeMarker() {
    }

    /**
     * Groups details by the string "lat,lng" so entries at exactly equal raw coordinates share one
     * marker. For example, details at (30.1,120.2), (30.1,120.2) and (31.0,121.0) give two keys
     * and two markers, the first carrying a two-item list. Grouping uses raw values; only the
     * marker position is converted to GCJ-02.
     */
    private void setMapMarker() {
        // An empty details list returns before the description text and the camera fit are
        // applied.
        if (scenesEntity == null || scenesEntity.getDetails().size() == 0) {
            return;
        }

        List<LatLng> latLngs = new ArrayList<>();
        //相同地点的放在一起
        Map<String, ArrayList<ScenesEntity.DetailsEntity>> dataMap = new HashMap<>();
        ArrayList<ScenesEntity.DetailsEntity> detailsEntityList;
        for (int i = 0; i < scenesEntity.getDetails().size(); i++) {
            ScenesEntity.DetailsEntity detailsEntity = scenesEntity.getDetails().get(i);
            // Null entries are skipped here, so later code that walks a group does not see them.
            if (detailsEntity != null) {
                String key = "" + detailsEntity.getLat() + "," + detailsEntity.getLng();
                if (dataMap.containsKey(key) && dataMap.get(key) != null) {
                    dataMap.get(key).add(detailsEntity);
                } else {
                    detailsEntityList = new ArrayList<>();
                    detailsEntityList.add(detailsEntity);
                    dataMap.put(key, detailsEntityList);
                }
            }
        }

        Iterator it = dataMap.keySet().iterator();
        while (it.hasNext()) {
            String key = "" + it.next();
            if (dataMap.get(key) != null && !dataMap.get(key).isEmpty()) {
                //转换为gcj_02
                LatLng latLng = MapNavigator.toGcj02(
                        new LatLng(dataMap.get(key).get(0).getLat(), dataMap.get(key).get(0).getLng()));
                latLngs.add(latLng);

                OverlayOptions overlayOptions = new MarkerOptions().position(latLng)
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_num_marker))
                        .zIndex(9)
                        .draggable(false);
                Bundle bundle = new Bundle();
                // The group list rides in the marker's extra Bundle and is read back in
                // showMarker.
                bundle.putSerializable("detailsEntityList", dataMap.get(key));
                Marker marker = (Marker) mBaiduMap.addOverlay(overlayOptions);
                marker.setExtraInfo(bundle);
                if (firstMarker == null) {
                    firstMarker = marker;
                }
            }
        }


        //根据坐标点画曲线
        if (StringUtils.isBlank(scenesEntity.getSceneXys())) {
        } else {
            // sceneXys holds "lat,lng" pairs separated by ";": "30.1,120.2;30.2,120.3" becomes two
            // converted points and one line. A single pair draws nothing, pairs with fewer than
            // two fields are skipped, and a non-numeric field throws NumberFormatException.
            String[] latLng = scenesEntity.getSceneXys().split(";");
            List<LatLng> polyColorPoints = new ArrayList<>();
            if (latLng.length > 1) {
                for (int i = 0; i < latLng.length; i++) {
                    String xy[] = latLng[i].split(",");
                    if (xy.length > 1) {
                        LatLng tmp = MapNavigator.toGcj02(
                                new LatLng(Double.parseDouble(xy[0]), Double.parseDouble(xy[1])));
                        polyColorPoints.add(tmp);
                    }
                }
                // At least two usable points must remain after skipping malformed pairs for a line
                // to be drawn.
                if (polyColorPoints.size() > 1) {
                    OverlayOptions polyLineOOColor = new PolylineOptions().points(polyColorPoints)
                            .color(getResources().getColor(R.color.blue_dark))
                            .width(5);
                    mBaiduMap.addOverlay(polyLineOOColor);
                }
            }
        }

        des.setText(scenesEntity.getSceneXyDesc());
        // The camera fits only the marker positions; route points are not included.
        MapNavigator.zoomToFit(latLngs, mBaiduMap);
    }

    /**
     * Highlights the marker and opens its card. Tapping the already highlighted marker just
     * reopens the window without reloading data; otherwise the previous marker gets its saved icon
     * back, and the new marker's icon is saved before being replaced by the selected image. Every
     * path returns false.
     */
    public boolean showMarker(Marker marker) {

        if (marker == null) {
            return false;
        }

        //还原上一个marker
        if (lastMarker != null) {
            if (lastMarker == marker) {
                LatLng ll = lastMarker.getPosition();
                // 创建InfoWindow , 传入 view， 地理坐标， y 轴偏移量
                mInfoWindow = new InfoWindow(infoContent, ll, -110);
                mBaiduMap.showInfoWindow(mInfoWindow);
                return false;
            }
            if (lastBitmapDescriptor != null) {
                lastMarker.setIcon(lastBitmapDescriptor);
            }
            lastMarker = null;
            lastBitmapDescriptor = null;
        }

        lastMarker = marker;
        lastBitmapDescriptor = marker.getIcon();

        marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.map_select_marker));

        // Reads back the list stored by setMapMarker; every marker on this map was created there,
        // so the extra Bundle is present.
        ArrayList<ScenesEntity.DetailsEntity> detailsEntityList =
                (ArrayList<ScenesEntity.DetailsEntity>) marker.getExtraInfo()
                        .get("detailsEntityList");

        if (detailsEntityList != null && detailsEntityList.size() > 0) {
            refreshInfoView(detailsEntityList);
        }

        return false;
    }

    /**
     * 扩大某个view的点击范围
     *
     */
    public static void expandViewTouchDelegate(final View view, final int top, final int bottom,
            final int left, final int right) {

        ((View) view.getParent()).post(new Runnable() {
            // Posted to the parent so the hit rect is read after layout. Each side grows by its
            // own amount: top 10 moves bounds.top up by 10 px. A parent holds a single
            // TouchDelegate, so this replaces any earlier one.
            @Override public void run() {
                Rect bounds = new Rect();
                view.setEnabled(true);
                view.getHitRect(bounds);
                bounds.top -= top;
                bounds.bottom += bottom;
                bounds.left -= left;
                bounds.right += right;

                TouchDelegate touchDelegate = new TouchDelegate(bounds, view);
                if (View.class.isInstance(view.getParent())) {
                    ((View) view.getParent()).setTouchDelegate(touchDelegate);
                }
            }
        });
    }

    /**
     * 刷新数据之后，刷新infowindow
     */
    private void refreshInfoView(ArrayList<ScenesEntity.DetailsEntity> detailsEntityList) {

        //为view添加数据
        fillData(detailsEntityList);
    }

    /**
     * 为view添加数据
     */
    private void fillData(ArrayList<ScenesEntity.DetailsEntity> detailsEntities) {

        // Builds one card item per cover still: a detail whose stills are [cover, non-cover,
        // cover] contributes two items, each holding just one of those covers.
        ArrayList<ScenesEntity.DetailsEntity> coverList =
                new ArrayList<>();//过滤，保留cover为true的数据

        if (detailsEntities != null) {
            Gson gson = new Gson();
            for (int i = 0; i < detailsEntities.size(); i++) {
                ScenesEntity.DetailsEntity entity = detailsEntities.get(i);
                if (entity.getStills() != null) {
                    for (int z = 0; z < entity.getStills().size(); z++) {
                        ScenesEntity.DetailsEntity.StillsEntity imageEntity =
                                entity.getStills().get(z);
                        if (imageEntity != null && imageEntity.isCover()) {
                            // The Gson round trip makes an independent copy, so replacing its
                            // stills leaves the original detail, still held in the marker Bundle,
                            // unchanged.
                            ScenesEntity.DetailsEntity tmpEntity = gson.fromJson(gson.toJson(
                                    entity), ScenesEntity.DetailsEntity.class);
                            List<ScenesEntity.DetailsEntity.StillsEntity> stillsEntities =
                                    new ArrayList<>();
                            stillsEntities.add(imageEntity);
                            tmpEntity.setStills(stillsEntities);
                            coverList.add(tmpEntity);
                        }
                    }
                }
            }
        }

        imageRecyclerAdapter.setData(coverList);
        setIndexImages();
        //显示infowindow
        if (lastMarker != null) {
            LatLng ll = lastMarker.getPosition();
            // 创建InfoWindow , 传入 view， 地理坐标， y 轴偏移量
            mInfoWindow = new InfoWindow(infoContent, ll, -110);
            mBaiduMap.showInfoWindow(mInfoWindow);
        }
    }

    /**
     * Posted on the counter view instead of running at once, then built from the first visible
     * position. With 5 items and position 2 visible the text is "3/5"; an empty adapter clears it,
     * and if nothing is visible the position is -1, giving "0/5".
     */
    private void setIndexImages() {
        index_images.post(() -> {
            String con_indexImgs = "";
            if (layoutManager != null
                    && imageRecyclerAdapter != null
                    && imageRecyclerAdapter.getItemCount() > 0) {
                int pos = layoutManager.findFirstVisibleItemPosition();
                con_indexImgs = "" + (pos + 1) + "/" + imageRecyclerAdapter.getItemCount();
            }
            index_images.setText(con_indexImgs);
        });
    }
}
