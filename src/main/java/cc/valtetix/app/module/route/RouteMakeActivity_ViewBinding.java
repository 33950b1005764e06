/*
 * Connects RouteMakeActivity to its layout. The constructor looks up each required view by id,
 * casts it to the field's type and stores it in the activity's fields. It also attaches click
 * handlers that call the matching activity methods. unbind() reverses this once, clearing the
 * fields and detaching every listener the constructor added.
 */
package cc.valtetix.app.module.route;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.ValtetixTitleBar;

public final class RouteMakeActivity_ViewBinding implements Unbinder {
    private RouteMakeActivity target;

    /**
     * Views that received click listeners, kept so unbind() can remove those listeners. left_page
     * and right_page are held only here, because the activity has no fields for them.
     */
    private View completeView;
    private View routeListView;
    private View dismissButton;
    private View leftPageView;
    private View rightPageView;
    @UiThread
    public RouteMakeActivity_ViewBinding(RouteMakeActivity target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", ValtetixTitleBar.class);
        target.indicatorLeft = Utils.findRequiredView(source, R.id.indicator_left, "field 'indicatorLeft'");
        target.indicatorRight = Utils.findRequiredView(source, R.id.indicator_right, "field 'indicatorRight'");
        View view;
        view = Utils.findRequiredView(source, R.id.txt_complete, "field 'complete' and method 'complete'");
        target.complete = Utils.castView(view, R.id.txt_complete, "field 'complete'", FontTextView.class);
        completeView = view;
        // DebouncingOnClickListener ignores clicks that arrive before its posted reset runs on the
        // main thread, so a quick double tap calls complete() only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.complete();
            }
        });
        target.container = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'container'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.route_list, "field 'routeList' and method 'routeList'");
        target.routeList = Utils.castView(view, R.id.route_list, "field 'routeList'", FontTextView.class);
        routeListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.routeList();
            }
        });
        // The dismiss view is both stored on the activity and clickable; its click only hides the
        // panel.
        view = Utils.findRequiredView(source, R.id.dismiss_view, "field 'dismissView' and method 'dismissView'");
        target.dismissView = view;
        dismissButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dismissView();
            }
        });
        target.myRouteList = Utils.findRequiredViewAsType(source, R.id.my_route_list, "field 'myRouteList'", RecyclerView.class);
        target.txtValtetixCount = Utils.findRequiredViewAsType(source, R.id.txt_valtetix_count, "field 'txtValtetixCount'", FontTextView.class);
        target.llValtetix = Utils.findRequiredViewAsType(source, R.id.ll_valtetix, "field 'llValtetix'", LinearLayout.class);
        target.txtHotelCount = Utils.findRequiredViewAsType(source, R.id.txt_hotel_count, "field 'txtHotelCount'", FontTextView.class);
        target.llHotel = Utils.findRequiredViewAsType(source, R.id.ll_hotel, "field 'llHotel'", LinearLayout.class);
        target.txtScenicCount = Utils.findRequiredViewAsType(source, R.id.txt_scenic_count, "field 'txtScenicCount'", FontTextView.class);
        target.llScenic = Utils.findRequiredViewAsType(source, R.id.ll_scenic, "field 'llScenic'", LinearLayout.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", RelativeLayout.class);
        target.showLayout = Utils.findRequiredViewAsType(source, R.id.show_layout, "field 'showLayout'", PercentRelativeLayout.class);
        target.addlocation = Utils.findRequiredViewAsType(source, R.id.addlocation, "field 'addlocation'", ImageView.class);
        // These two tabs have no field on the activity and are bound for clicks only, switching
        // the ViewPager to page 0 or page 1.
        view = Utils.findRequiredView(source, R.id.left_page, "method 'leftPage'");
        leftPageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.leftPage();
            }
        });
        view = Utils.findRequiredView(source, R.id.right_page, "method 'rightPage'");
        rightPageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rightPage();
            }
        });
    }

    @Override
    public void unbind() {
        RouteMakeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mViewPager = null;
        target.mTitleBar = null;
        target.indicatorLeft = null;
        target.indicatorRight = null;
        target.complete = null;
        target.container = null;
        target.routeList = null;
        target.dismissView = null;
        target.myRouteList = null;
        target.txtValtetixCount = null;
        target.llValtetix = null;
        target.txtHotelCount = null;
        target.llHotel = null;
        target.txtScenicCount = null;
        target.llScenic = null;
        target.llBottom = null;
        target.showLayout = null;
        target.addlocation = null;

        // Removing the listeners drops the anonymous classes' references to the activity. The
        // stored view references are cleared right after.
        completeView.setOnClickListener(null);
        completeView = null;
        routeListView.setOnClickListener(null);
        routeListView = null;
        dismissButton.setOnClickListener(null);
        dismissButton = null;
        leftPageView.setOnClickListener(null);
        leftPageView = null;
        rightPageView.setOnClickListener(null);
        rightPageView = null;
    }
}
