/*
 * Binds RouteMapFragment's view fields to views in its layout, sends three view clicks to its
 * handler methods, and undoes all of this in unbind. The constructor looks each view up by id in
 * the inflated root and fails, naming the field, if a view is missing or of the wrong type.
 * RouteMapFragment gets this through ButterKnife.bind in onCreateView and keeps the returned
 * Unbinder for onDestroyView.
 */
package cc.valtetix.app.module.route;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.valtetix.app.R;

import com.baidu.mapapi.map.TextureMapView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class RouteMapFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here marks the bindings as already released.
     */
    private RouteMapFragment fragment;
    /**
     * Click views kept so that unbind can remove their listeners.
     */
    private View touchClickTarget;
    private View backClickTarget;
    private View locationClickTarget;

    @UiThread
    public RouteMapFragment_ViewBinding(final RouteMapFragment fragment, View view) {
        this.fragment = fragment;
        fragment.mapView = Utils.findRequiredViewAsType(view, R.id.map, "field 'mapView'", TextureMapView.class);
        fragment.slidingLayout = Utils.findRequiredViewAsType(view, R.id.sliding_layout, "field 'slidingLayout'", SlidingUpPanelLayout.class);
        fragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // touch_view is both a field and the click target for mapRouchClick, so it is looked up
        // once and used for both. DebouncingOnClickListener drops a click that comes right after
        // another, so a quick double tap runs the handler once.
        View clickView = Utils.findRequiredView(view, R.id.touch_view, "field 'touchView' and method 'mapRouchClick'");
        fragment.touchView = clickView;
        touchClickTarget = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.mapRouchClick();
            }
        });
        // back_view is found as a plain View and then cast, so the same lookup fills backView and
        // takes the listener; location_icon below follows the same pattern.
        clickView = Utils.findRequiredView(view, R.id.back_view, "field 'backView' and method 'mapBackClick'");
        fragment.backView = Utils.castView(clickView, R.id.back_view, "field 'backView'", TextView.class);
        backClickTarget = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.mapBackClick();
            }
        });
        fragment.dragView = Utils.findRequiredViewAsType(view, R.id.dragView, "field 'dragView'", LinearLayout.class);
        clickView = Utils.findRequiredView(view, R.id.location_icon, "field 'locationIcon' and method 'currentLoationClick'");
        fragment.locationIcon = Utils.castView(clickView, R.id.location_icon, "field 'locationIcon'", ImageView.class);
        locationClickTarget = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.currentLoationClick();
            }
        });
        fragment.overviewImage = Utils.findRequiredViewAsType(view, R.id.overview_image, "field 'overviewImage'", ImageView.class);
        fragment.placeCname = Utils.findRequiredViewAsType(view, R.id.place_cname, "field 'placeCname'", TextView.class);
        fragment.placeEname = Utils.findRequiredViewAsType(view, R.id.place_ename, "field 'placeEname'", TextView.class);
        fragment.placeFilme = Utils.findRequiredViewAsType(view, R.id.place_filme, "field 'placeFilme'", TextView.class);
        fragment.overviewLayout = Utils.findRequiredViewAsType(view, R.id.overview_layout, "field 'overviewLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        RouteMapFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;
        fragment.mapView = null;
        fragment.slidingLayout = null;
        fragment.recyclerView = null;
        fragment.touchView = null;
        fragment.backView = null;
        fragment.dragView = null;
        fragment.locationIcon = null;
        fragment.overviewImage = null;
        fragment.placeCname = null;
        fragment.placeEname = null;
        fragment.placeFilme = null;
        fragment.overviewLayout = null;
        this.touchClickTarget.setOnClickListener(null);
        this.touchClickTarget = null;
        this.backClickTarget.setOnClickListener(null);
        this.backClickTarget = null;
        this.locationClickTarget.setOnClickListener(null);
        this.locationClickTarget = null;
    }
}
