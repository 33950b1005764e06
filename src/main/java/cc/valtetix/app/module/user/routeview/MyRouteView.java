/*
 * UI-thread callbacks for loaded places, a created route's title, loaded routes, the title of a
 * route added to, favorited places, and no more routes to load.
 */
package cc.valtetix.app.module.user.routeview;

import androidx.annotation.UiThread;

import cc.valtetix.app.data.model.place.PlaceListModel;
import cc.valtetix.app.data.model.user.MyRouteModel;
import cc.valtetix.app.module.base.MvpView;

@UiThread
public interface MyRouteView extends MvpView {

    void onLoadedData(PlaceListModel routes);

    void onRouteCreated(String title);

    void onMyRoutesLoaded(MyRouteModel models);

    void onAddedToRoute(String title);

    void onPlacesFavorited();

    void onNoMoreRoutes();


}
