/*
 * Shows a list of places, passed in through the intent, as markers on a Baidu map, plus a summary
 * panel for whichever place is selected. onCreate reads the list, prepares the paint for the
 * highlight circle and registers the marker-click listener. It then calls setMapIcon, which adds
 * one marker per place with its AssesSpc in the marker's extras, fits the camera to all markers
 * and selects the first. Selecting a marker swaps its icon for an enlarged copy drawn on a
 * translucent circle and fills the panel through fillOverviewData. lastMarker and
 * lastBitmapDescriptor hold the selected marker and its original icon, so the next selection can
 * put that icon back.
 */
package cc.valtetix.app.module.place;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.valtetix.app.R;
import cc.valtetix.app.util.GeoFormat;
import cc.valtetix.app.util.MapNavigator;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.data.model.MapLocation;
import cc.valtetix.app.image.CategoryNames;
import cc.valtetix.app.image.LocationCache;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.module.place.vo.AssesSpc;
import cc.valtetix.app.views.ValtetixTitleBar;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baoyz.actionsheet.ActionSheet;
import com.fotoplace.cc.core.DensityUtils;
import com.tendcloud.tenddata.TalkingDataSDK;

import java.util.ArrayList;
import java.util.List;

public final class PlaceDistributionMapActivity extends BaseActivity  implements ValtetixTitleBar.OnTitleClickListener {
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    private static final int FILL_COLOR = Color.argb(10, 0, 0, 180);


    @BindView(R.id.map)
    MapView mapView;
    BaiduMap mBaiduMap;

    @BindView(R.id.titlebar)
    ValtetixTitleBar mTitleBar;

    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.cname)
    TextView cname;
    @BindView(R.id.ename)
    TextView ename;
    @BindView(R.id.filmed)
    TextView filmed;

    @BindView(R.id.place_ll)
    RelativeLayout placell;

    @BindView(R.id.order)
    TextView order;

    @BindView(R.id.nav)
    Button nav;

    @BindView(R.id.line)
    View line;

    @BindView(R.id.filmed_head)
    TextView filmedHead;

    /**
     * Currently selected marker; null until setMapIcon adds the first one, and briefly null inside
     * the click listener while the selection is being switched.
     */
    private Marker lastMarker;

    /**
     * Places read from the intent in onCreate; null or empty means setMapIcon adds no markers and
     * no place is selected.
     */
    private ArrayList<AssesSpc> assesSpcs;

    /**
     * Last cached location, read once in onCreate; when it is null the distance text is never set.
     */
    private MapLocation mapLocation;
    private Paint paint;
    /**
     * Margin in pixels added on every side of the selected marker's icon, converted from 8dp once
     * per instance, so the circle behind the icon is 2 * radus wider than the icon's longer side.
     */
    public int radus = DensityUtils.dp2px(8.0f);
    /**
     * Original, unenlarged icon of lastMarker, kept so it can be restored when another marker is
     * selected and recycled in onDestroy.
     */
    private BitmapDescriptor lastBitmapDescriptor;


    /**
     * Shows the panel and fills it for one place; it runs on every selection, so each view is set
     * in both branches and both click listeners are replaced to capture the place now shown.
     */
    private void fillOverviewData(final AssesSpc assesSpc) {
        placell.setVisibility(View.VISIBLE);
        if (mapLocation != null){
            // DistanceUtil gives metres as a double, and the cast truncates, e.g. 1234.7 becomes
            // 1234 before formatting; the place's stored coordinates are used here, not the
            // converted marker position.
            long distance = (long) DistanceUtil.getDistance(new LatLng(assesSpc.getLat(), assesSpc.getLng())
                    , new LatLng(mapLocation.getLatitude(), mapLocation.getLongitude()));
            this.distance.setText(GeoFormat.formatDistance(distance));
        }

        // Badge colour and badge text are both looked up from the same orderNo through
        // CategoryNames.
        order.setBackgroundColor(getResources().getColor(CategoryNames.getOrderColor(assesSpc.getOrderNo())));
        order.setText(CategoryNames.getOrderText(assesSpc.getOrderNo()));

        displayImage(image, assesSpc.getImage());
        // Both name lines are derived from the cname and ename pair through StringUtils.
        cname.setText(StringUtils.replaceIfBlank(assesSpc.getCname(), assesSpc.getEname()));
        ename.setText(StringUtils.emptyIfBlankOr(assesSpc.getCname(), assesSpc.getEname()));

        // The filmed text, its heading and the divider line are shown or hidden together, so a
        // place with blank filmeds leaves no empty row.
        if (!StringUtils.isBlank(assesSpc.getFilmeds())) {
            filmed.setText(assesSpc.getFilmeds());
            filmed.setVisibility(View.VISIBLE);
            filmedHead.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        } else {
            filmed.setVisibility(View.GONE);
            filmedHead.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }

        placell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNavigator.openPlaceDetails(mActivity, assesSpc.getPlaceId(), -1, null, false);
            }
        });

        nav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNavDialog(assesSpc);
            }
        });
    }

    /**
     * Adds the markers and selects the first one; onCreate calls it once, after paint and the
     * click listener are in place.
     */
    private void setMapIcon() {
        if (assesSpcs == null || assesSpcs.size() == 0)
            return;

        List<LatLng> latLngs = new ArrayList<>();

        for (AssesSpc asses : assesSpcs) {
            LatLng cLatLng = new LatLng(asses.getLat(), asses.getLng());

            // Markers are placed at the converted point, and the same converted points are
            // collected for the camera fit.
            LatLng gcjLatLng = MapNavigator.toGcj02(cLatLng);

            latLngs.add(gcjLatLng);

            BitmapDescriptor iconBitmap = BitmapDescriptorFactory
                    .fromResource(CategoryNames.getOrderMarker(asses.getOrderNo()));

            //构建MarkerOption, 用于在地图上添加Marker
            MarkerOptions option = new MarkerOptions()
                    .position(gcjLatLng)
                    .icon(iconBitmap);
            //在地图上添加Marker, 并显示
            Bundle bundle = new Bundle();
            // The key "assesSpc" must match the key read back when the panel is filled, both here
            // and in onMarkerClick.
            bundle.putParcelable("assesSpc", asses);

            Marker marker = (Marker) mBaiduMap.addOverlay(option);

            marker.setExtraInfo(bundle);
            // 默认选中第一个 Marker
            if (lastMarker == null){
                lastMarker = marker;
                lastBitmapDescriptor = marker.getIcon();
            }
        }

        // Moves the camera so that every collected point is in view.
        MapNavigator.zoomToFit(latLngs, mBaiduMap);

        if (lastBitmapDescriptor != null) {

            Bitmap bitmap = lastBitmapDescriptor.getBitmap();
            // The side of the square is the icon's longer edge plus both margins: a 40x60 icon
            // with radus 16 gives w = 60 + 32 = 92, a circle of radius 46, and the icon drawn at
            // (26, 16), centred.
            int w =bitmap.getWidth()>bitmap.getHeight()?bitmap.getWidth():bitmap.getHeight();
            w+=radus*2;
            Bitmap dstWithMargin = Bitmap.createBitmap(w, w, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(dstWithMargin);
            // 以新 bitmap 的中心为圆心, 边长的一半为半径, 绘制圆形背景
            canvas.drawCircle(w / 2.0f, w / 2.0f, w / 2.0f, paint);
            // 在背景上画上原 bitmap
            canvas.drawBitmap(bitmap, (w - bitmap.getWidth()) / 2.0f, (w - bitmap.getHeight()) / 2.0f, null);
            lastMarker.setIcon(BitmapDescriptorFactory.fromBitmap(dstWithMargin));
        }
        // The list is non-empty at this point, so lastMarker is set and carries the first place in
        // its extras.
        fillOverviewData((AssesSpc) lastMarker.getExtraInfo().getParcelable("assesSpc"));
    }

    /**
     * Offers three external map apps for one place; the index in the listener follows the order of
     * the button titles.
     */
    private void showNavDialog(final AssesSpc placeEntity) {
        ActionSheet.createBuilder(mContext, getSupportFragmentManager()).setCancelButtonTitle(mContext.getString(R.string.cancel))
                .setOtherButtonTitles("google地图", "百度地图", "高德地图")
                .setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
            @Override
            public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
            }

            @Override
            public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                // Only the three named buttons reach this switch; cancel and outside taps go to
                // onDismiss, which does nothing.
                switch (index) {
                    case 0:
                        MapNavigator.openGoogleMaps(mContext, placeEntity.getLat(), placeEntity.getLng(), placeEntity.getCname());
                        break;
                    case 1:
                        // The Baidu and Amap entries open their apps only when the package is
                        // installed and show a toast otherwise; the Google entry is called without
                        // that check.
                        if (MapNavigator.isPackageInstalled(MapNavigator.baiduMapPackage)) {
                            MapNavigator.openBaiduMap(mContext, placeEntity.getCname(),
                                    placeEntity.getCname(), placeEntity.getLat(), placeEntity.getLng());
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


    /**
     * The extra keys written here must match the ones onCreate reads: "title", "subtitle" and
     * "assesSpcs".
     */
    public static void start(Context context,
                             String title,
                             String subTitle,
                             ArrayList<AssesSpc> assesSpcs) {
        Intent i = new Intent(context, PlaceDistributionMapActivity.class);
        i.putExtra("title", title);
        i.putExtra("subtitle", subTitle);
        i.putExtra("assesSpcs", assesSpcs);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        // The Baidu SDK is initialised before setContentView, because the layout inflates the
        // MapView.
        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.activity_place_distribution_map);
        ButterKnife.bind(this);

        TalkingDataSDK.onPageBegin(mContext, "子地点分布地图页");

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
        mTitleBar.setTitleTxt(getIntent().getStringExtra("title"));
        mTitleBar.setSubTitleTxt(getIntent().getStringExtra("subtitle"));

        assesSpcs = getIntent().getParcelableArrayListExtra("assesSpcs");
        // White, semi-transparent, antialiased fill paint used for the circle behind the selected
        // icon.
        paint = new Paint();
        // 设置画笔的颜色
        paint.setColor(getResources().getColor(R.color.white_70));
        // 设置画笔的线条的宽度
        paint.setStrokeWidth(0.0f);
        // 设置画笔的填充样式
        paint.setStyle(Paint.Style.FILL);
        // 设置画笔的抗锯齿效果, 是否设为平滑效果
        paint.setAntiAlias(true);

        mBaiduMap = mapView.getMap();

        // NORMAL mode with direction enabled; null keeps the default location icon.
        MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null);
        mBaiduMap.setMyLocationConfigeration(config);
        mBaiduMap.getUiSettings().setCompassEnabled(false);

        mapView.showZoomControls(false);
        mapView.showScaleControl(false);
        mapLocation = LocationCache.getLocation(mContext);

        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            /**
             * 地图 Marker 覆盖物点击事件监听函数
             * @param marker 被点击的 marker
             */
            @Override
            public boolean onMarkerClick(Marker marker) {
                // 还原上一个选中 Marker 的图标
                if(lastMarker!=null){
                    // Tapping the marker that is already selected changes nothing: its icon stays
                    // enlarged and the panel keeps its content.
                    if(lastMarker==marker) {
                        return false;
                    }
                    // Recycles the enlarged descriptor now on the old marker, then puts back its
                    // original icon.
                    if(lastMarker.getIcon()!=null)
                    lastMarker.getIcon().recycle();
                    if(lastBitmapDescriptor!=null)
                    lastMarker.setIcon(lastBitmapDescriptor);
                    lastMarker=null;
                    lastBitmapDescriptor=null;
                }
                lastMarker = marker;
                // The new marker's original icon is recorded before it is replaced, so it can be
                // restored later.
                lastBitmapDescriptor = marker.getIcon();
                if (lastBitmapDescriptor != null) {

                    Bitmap bitmap = lastBitmapDescriptor.getBitmap();
                    int w =bitmap.getWidth()>bitmap.getHeight()?bitmap.getWidth():bitmap.getHeight();
                    w+=radus*2;
                    Bitmap dstWithMargin = Bitmap.createBitmap(w, w, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(dstWithMargin);
                    // 以新 bitmap 的中心为圆心, 边长的一半为半径, 绘制圆形背景
                    canvas.drawCircle(w / 2.0f, w / 2.0f, w / 2.0f, paint);
                    // 在背景上画上原 bitmap
                    canvas.drawBitmap(bitmap, (w - bitmap.getWidth()) / 2.0f, (w - bitmap.getHeight()) / 2.0f, null);
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(dstWithMargin));
                }


                // The extras hold the AssesSpc that setMapIcon attached to this marker.
                fillOverviewData((AssesSpc) marker.getExtraInfo().getParcelable("assesSpc"));
                return false;
            }
        });

        // Runs last, because it draws with paint, adds overlays to mBaiduMap and may fill panel
        // views that are bound above.
        setMapIcon();
    }


    @Override
    protected void onStart() {
        super.onStart();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Recycles the original icon of the marker that is selected when the activity ends.
        if(lastBitmapDescriptor!=null)
        lastBitmapDescriptor.recycle();
        // The MapView needs the host's lifecycle calls forwarded to it, here and in onPause,
        // onResume and onSaveInstanceState.
        mapView.onDestroy();
        TalkingDataSDK.onPageEnd(mContext, "子地点分布地图页");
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
