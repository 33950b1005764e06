/*
 * A single callback for the UI thread that receives a loaded RouteMapModel.
 */
package cc.valtetix.app.module.route.listener;

import androidx.annotation.UiThread;

import cc.valtetix.app.data.model.route.RouteMapModel;
import cc.valtetix.app.module.base.MvpView;

@UiThread
public interface RouteMapListener extends MvpView {
    void onRouteMapLoaded(RouteMapModel model);
}
