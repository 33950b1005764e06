/*
 * Looks up the map view and title bar by id for RouteMapActivity and stores them in its fields.
 * unbind() clears both fields and throws if the bindings were already cleared.
 */
package cc.valtetix.app.module.route;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.ValtetixTitleBar;

import com.baidu.mapapi.map.MapView;

public final class RouteMapActivity_ViewBinding implements Unbinder {
    private RouteMapActivity target;

    @UiThread
    public RouteMapActivity_ViewBinding(RouteMapActivity target, View source) {
        this.target = target;

        target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", ValtetixTitleBar.class);
    }

    @Override
    public void unbind() {
        RouteMapActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mapView = null;
        target.mTitleBar = null;
    }
}
