/*
 * A row of region tabs plus the closeCn and closeEn tabs; each tap sets selectedRegion and routes
 * through the Navigator. A region tab opens the city chooser with its code: all 0, Asia 1, Europe
 * 2, North America 3, Oceania 4. Both close tabs use -1, which opens nearby cities when the cached
 * location has non-zero coordinates. Otherwise the close tabs show a dialog, and dismissing it
 * starts a one-off location request through CoreService.
 */
package cc.valtetix.app.views;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.MapLocation;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.service.CoreService;
import cc.valtetix.app.image.LocationCache;
import cc.valtetix.app.views.SweetAlert.SweetAlertDialog;

public class CityChooseView extends RelativeLayout implements View.OnClickListener {
    private Context context;
    private FontTextView allTab;
    private FontTextView asiaTab;
    private FontTextView northAmericaTab;
    private FontTextView europeTab;
    private FontTextView oceaniaTab;
    private FontTextView closeCnTab;
    private FontTextView closeEnTab;


    /**
     * The region code passed to openCityChoose, with -1 marking the close tabs.
     */
    private int selectedRegion = 0;
    private Navigator navigator;

    public CityChooseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CityChooseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        LayoutInflater.from(this.context).inflate(R.layout.include_city_close,this);
        // Children are looked up right after inflation in the constructor, so the tabs are wired
        // even when this view is created in code.
        bindViews();
    }

    private void bindViews() {
        allTab = (FontTextView) findViewById(R.id.txt_all);
        asiaTab = (FontTextView) findViewById(R.id.txt_asia);
        northAmericaTab = (FontTextView) findViewById(R.id.txt_north_america);
        oceaniaTab = (FontTextView) findViewById(R.id.txt_oceania);
        europeTab = (FontTextView) findViewById(R.id.txt_europe);
        closeCnTab = (FontTextView) findViewById(R.id.txt_close_cn);
        closeEnTab = (FontTextView) findViewById(R.id.txt_close_en);

        allTab.setOnClickListener(this);
        asiaTab.setOnClickListener(this);
        northAmericaTab.setOnClickListener(this);
        oceaniaTab.setOnClickListener(this);
        europeTab.setOnClickListener(this);
        closeCnTab.setOnClickListener(this);
        closeEnTab.setOnClickListener(this);
    }

    /**
     * Must be set before the first tap that navigates; with a null navigator, any tap that does
     * not end in the dialog throws.
     */
    public void setNavigator(Navigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_all:
                selectedRegion = 0;
                break;
            case R.id.txt_asia:
                selectedRegion = 1;
                break;
            case R.id.txt_europe:
                selectedRegion = 2;
                break;
            case R.id.txt_north_america:
                selectedRegion = 3;
                break;
            case R.id.txt_oceania:
                selectedRegion = 4;
                break;
            case R.id.txt_close_cn:
            case R.id.txt_close_en:
                selectedRegion = -1;
                break;
        }
        if(selectedRegion == -1) {
            MapLocation location = LocationCache.getLocation(context);
            // A missing cached location, or either coordinate exactly 0, counts as having no fix,
            // so a latitude or longitude of 0 alone brings up the dialog.
            if(null == location || location.getLongitude() == 0 || location.getLatitude() == 0) {
                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                sweetAlertDialog.setCustomImage(R.mipmap.icon_dialog_no_location);
                sweetAlertDialog.setTitleText(context.getString(R.string.location_not_active));
                sweetAlertDialog.setContentText(context.getString(R.string.start_location_retry));
                sweetAlertDialog.setCanceledOnTouchOutside(true);
                // The location request starts on any dismissal, including a tap outside the
                // dialog, since canceling on touch outside is enabled and a cancel also dismisses.
                sweetAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        CoreService.startOnceLocation(context);
                    }
                });
                sweetAlertDialog.show();
            } else {
                navigator.openCityNearby(context);
            }
        } else {
            // Example: tapping the Europe tab passes 2.
            navigator.openCityChoose(context,selectedRegion);
        }
    }
}
