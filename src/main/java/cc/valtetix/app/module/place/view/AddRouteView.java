/*
 * Callbacks through which a presenter reports to its screen: a created route, the loaded
 * MyRouteModel, a place added to a route, or an Errors value.
 */
package cc.valtetix.app.module.place.view;

import cc.valtetix.app.data.model.user.MyRouteModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.MvpView;

public interface AddRouteView extends MvpView {

    void onCreateRouteSucess(String routeTitle);

    void onMyRoutesLoaded(MyRouteModel myRouteModel);

    void onAddRouteSucess(String routeTitle);

    @Override
    void onError(Errors errors);

}
