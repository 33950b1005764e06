/*
 * Connects RouteListActivity to its layout: it finds each view by id, stores it in the activity's
 * fields, and sends clicks to the activity's handler methods through debounced listeners. The
 * clickable views are also kept here so that unbind can remove their listeners and clear every
 * reference, after which the binding can't be used again.
 */
package cc.valtetix.app.module.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.ValtetixTitleBar;

public final class RouteListActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it is set to null in unbind, which is how a second unbind call is
     * detected.
     */
    private RouteListActivity target;

    /**
     * Clickable views are kept only so that unbind can remove their listeners.
     */
    private View viewAddRoute;

    private View viewRlBottom;

    private View viewCreateRoute;

    private View viewFavoritePlace;

    private View viewDismissMenu;

    private View viewSelectLine;

    private View viewMenuBack;

    /**
     * Meant for the main thread. Each required lookup fails with a message that names the field or
     * method when the id is missing from source.
     */
    @UiThread
    public RouteListActivity_ViewBinding(final RouteListActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", ValtetixTitleBar.class);
        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckBox'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // One lookup serves both the field and the click handler; the cast is a separate step so
        // its error message can name the field.
        view = Utils.findRequiredView(source, R.id.add_route, "field 'addRoute' and method 'addRoute'");
        target.addRoute = Utils.castView(view, R.id.add_route, "field 'addRoute'", FontTextView.class);
        viewAddRoute = view;
        // DebouncingOnClickListener drops a click that comes right after another, so a double tap
        // doesn't call addRoute twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addRoute();
            }
        });
        // A tap on the bottom bar calls select, which forwards it to the select-all checkbox.
        view = Utils.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom' and method 'select'");
        target.rlBottom = Utils.castView(view, R.id.rl_bottom, "field 'rlBottom'", LinearLayout.class);
        viewRlBottom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.select();
            }
        });
        view = Utils.findRequiredView(source, R.id.create_route, "field 'createRoute' and method 'createRoute'");
        target.createRoute = Utils.castView(view, R.id.create_route, "field 'createRoute'", RelativeLayout.class);
        viewCreateRoute = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.createRoute();
            }
        });
        target.placeMenu = Utils.findRequiredViewAsType(source, R.id.place_menu, "field 'placeMenu'", PercentRelativeLayout.class);
        target.myRouteList = Utils.findRequiredViewAsType(source, R.id.my_route_list, "field 'myRouteList'", RecyclerView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", FontTextView.class);
        target.subTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitle'", FontTextView.class);
        view = Utils.findRequiredView(source, R.id.favorite_place, "field 'favoritePlace' and method 'favoritePlace'");
        target.favoritePlace = Utils.castView(view, R.id.favorite_place, "field 'favoritePlace'", FontTextView.class);
        viewFavoritePlace = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.favoritePlace();
            }
        });
        view = Utils.findRequiredView(source, R.id.dismiss_menu, "field 'dismissMenu' and method 'dismissMenu'");
        target.dismissMenu = Utils.castView(view, R.id.dismiss_menu, "field 'dismissMenu'", RelativeLayout.class);
        viewDismissMenu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dismissMenu();
            }
        });
        target.myRouteTitle = Utils.findRequiredViewAsType(source, R.id.my_route_title, "field 'myRouteTitle'", TextView.class);
        // These two views are looked up only for their click handlers and have no field on the
        // activity.
        view = Utils.findRequiredView(source, R.id.select_line, "method 'selectLine'");
        viewSelectLine = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectLine();
            }
        });
        view = Utils.findRequiredView(source, R.id.menu_back, "method 'menuBack'");
        viewMenuBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.menuBack();
            }
        });
    }

    /**
     * Clears the activity's fields first, then removes each listener before dropping its view, so
     * no later click can reach the activity.
     */
    @Override
    public void unbind() {
        RouteListActivity target = this.target;
        // Calling unbind a second time throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mCheckBox = null;
        target.recyclerView = null;
        target.addRoute = null;
        target.rlBottom = null;
        target.createRoute = null;
        target.placeMenu = null;
        target.myRouteList = null;
        target.title = null;
        target.subTitle = null;
        target.favoritePlace = null;
        target.dismissMenu = null;
        target.myRouteTitle = null;

        viewAddRoute.setOnClickListener(null);
        viewAddRoute = null;
        viewRlBottom.setOnClickListener(null);
        viewRlBottom = null;
        viewCreateRoute.setOnClickListener(null);
        viewCreateRoute = null;
        viewFavoritePlace.setOnClickListener(null);
        viewFavoritePlace = null;
        viewDismissMenu.setOnClickListener(null);
        viewDismissMenu = null;
        viewSelectLine.setOnClickListener(null);
        viewSelectLine = null;
        viewMenuBack.setOnClickListener(null);
        viewMenuBack = null;
    }

}
