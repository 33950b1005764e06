/*
 * Single callback that hands a RouteMapModel to the screen displaying it.
 */
package cc.valtetix.app.module.route.view;

import cc.valtetix.app.data.model.route.RouteMapModel;
import cc.valtetix.app.module.base.MvpView;

public interface RouteMapView extends MvpView {
    void showRouteMap(RouteMapModel routeMap);
}
