/*
 * Renders a three-tab sort bar whose left, center and right tabs pick sorting by time, by distance
 * or by city, plus an add-line image. Taps arrive in onClick, which first restyles the tabs
 * through one of the select methods and then forwards the choice to the SortByListener, if one is
 * set. Each select method highlights one tab by giving its text the title_four color, graying the
 * other two, and showing only that tab's divider. Distance depends on a cached location: without
 * one, a dialog is shown instead, and neither the tabs nor the listener change.
 */
package cc.valtetix.app.views;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.MapLocation;
import cc.valtetix.app.image.LocationCache;
import cc.valtetix.app.service.CoreService;
import cc.valtetix.app.views.SweetAlert.SweetAlertDialog;

/**
 * 电影排序按钮
 */
public class MovieSortByView extends RelativeLayout implements View.OnClickListener {


    /**
     * Underline dividers under the left, center and right tabs; each select method leaves exactly
     * one of them visible.
     */
    private View leftDiv, centerDiv, rightDiv;
    private FontTextView leftText, centerText, rightText;
    private ImageView addLineImage;
    private LinearLayout timeLayout, distanceLayout, cityLayout;
    private SortByListener sortListener;
    private Context context;

    public MovieSortByView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MovieSortByView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_sort_by, this);
        initViews();
    }

    /**
     * 初始化View
     */
    private void initViews() {
        leftDiv = findViewById(R.id.view_left_div);
        centerDiv = findViewById(R.id.view_center_div);
        rightDiv = findViewById(R.id.view_right_div);
        leftText = (FontTextView) findViewById(R.id.txt_left);
        centerText = (FontTextView) findViewById(R.id.txt_center);
        rightText = (FontTextView) findViewById(R.id.txt_right);
        addLineImage = (ImageView) findViewById(R.id.img_addline);
        timeLayout = (LinearLayout) findViewById(R.id.ll_juqing);
        distanceLayout = (LinearLayout) findViewById(R.id.ll_juli);
        cityLayout = (LinearLayout) findViewById(R.id.ll_chengshi);
        timeLayout.setOnClickListener(this);
        distanceLayout.setOnClickListener(this);
        cityLayout.setOnClickListener(this);
        addLineImage.setOnClickListener(this);
        // The bar starts on the time tab: its text is highlighted and the other two dividers are
        // hidden, while the left divider keeps whatever visibility the layout gives it.
        leftText.setTextColor(context.getResources().getColor(R.color.title_four));
        centerDiv.setVisibility(View.INVISIBLE);
        rightDiv.setVisibility(View.INVISIBLE);
    }

    /**
     * 用于点击添加按钮后的回调
     */
    public void onAddLineClick() {
        // With no listener registered, the add-line tap is dropped silently.
        if (sortListener != null) {
            sortListener.oRouteListClick();
        }
    }

    /**
     * 选中城市
     */
    public void selectCity() {
        leftText.setTextColor(context.getResources().getColor(R.color.gray_dark));
        centerText.setTextColor(context.getResources().getColor(R.color.gray_dark));
        rightText.setTextColor(context.getResources().getColor(R.color.title_four));
        leftDiv.setVisibility(View.INVISIBLE);
        centerDiv.setVisibility(View.INVISIBLE);
        rightDiv.setVisibility(View.VISIBLE);
    }

    /**
     * 选中距离
     */
    public void selectDistance() {
        MapLocation location = LocationCache.getLocation(context);
        // 判断是否可以获取到位置
        // 判断依据：纬度和经度均不为0
        if (location.getLatitude() != 0 && location.getLongitude() != 0) {
            leftText.setTextColor(context.getResources().getColor(R.color.gray_dark));
            centerText.setTextColor(context.getResources().getColor(R.color.title_four));
            rightText.setTextColor(context.getResources().getColor(R.color.gray_dark));
            leftDiv.setVisibility(View.INVISIBLE);
            centerDiv.setVisibility(View.VISIBLE);
            rightDiv.setVisibility(View.INVISIBLE);
        }
        // 获取不到手机位置的时候，显示Error
        else {
            // On this branch the tabs keep their previous styling, so the bar still shows the last
            // sort that succeeded.
            SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
            dialog.setTitleText(context.getString(R.string.location_locked));
            dialog.setContentText(context.getString(R.string.turn_on_location_retry));
            dialog.setConfirmText(context.getString(R.string.i_know));
            dialog.setCustomImage(R.mipmap.icon_dialog_no_location);
            dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                }
            });
            // Dismissal, whether by the confirm button or a tap outside, asks CoreService for a
            // single location fix so that a later tap on the distance tab can pass the check.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    CoreService.startOnceLocation(context);
                }
            });
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        }

    }

    /**
     * 选中剧情
     */
    public void selectTime() {
        leftText.setTextColor(context.getResources().getColor(R.color.title_four));
        centerText.setTextColor(context.getResources().getColor(R.color.gray_dark));
        rightText.setTextColor(context.getResources().getColor(R.color.gray_dark));
        leftDiv.setVisibility(View.VISIBLE);
        centerDiv.setVisibility(View.INVISIBLE);
        rightDiv.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Each branch restyles the tabs before notifying the listener, so the bar is already
        // updated when the callback runs.
        switch (v.getId()) {
            //添加路线的点击事件
            case R.id.img_addline:
                onAddLineClick();
                break;
            case R.id.ll_juqing:
                selectTime();
                if (sortListener != null) {
                    sortListener.onSortByTime();
                }
                break;
            case R.id.ll_juli:
                selectDistance();
                // The same non-zero test as in selectDistance decides whether onSortByDistance
                // fires, so with no location the user sees only the dialog and the listener hears
                // nothing.
                MapLocation location = LocationCache.getLocation(context);
                if (sortListener != null && location.getLatitude() != 0 && location.getLongitude() != 0) {
                    sortListener.onSortByDistance();
                }
                break;
            case R.id.ll_chengshi:
                selectCity();
                if (sortListener != null) {
                    sortListener.onSortByCity();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Restyles the bar from a sort code without notifying the listener: 0 is time, 1 is distance
     * and 2 is city, and any other value changes nothing. Code 1 with no cached location shows the
     * location dialog, just as a tap would.
     */
    public void setCurrentSort(int sort) {
        switch (sort) {
            case 0:
                selectTime();
                break;
            case 2:
                selectCity();
                break;
            case 1:
                selectDistance();
                break;
            default:
                break;
        }
    }

    /**
     * Callbacks for the three sort tabs and for the add-line image, which is reported through
     * oRouteListClick.
     */
    public interface SortByListener {
        void onSortByTime();

        void onSortByDistance();

        void onSortByCity();

        void oRouteListClick();
    }

    /**
     * Without a listener, the tabs still restyle on tap but nothing is reported.
     */
    public void setOnSortClickListener(SortByListener sortByListener) {
        this.sortListener = sortByListener;
    }
}
