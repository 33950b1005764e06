/*
 * Callbacks for a route modification screen: show a RouteModifyModel, show or clear a name, and
 * report ApiError failures.
 */
package cc.valtetix.app.module.route.view;

import cc.valtetix.app.data.model.route.RouteModifyModel;
import cc.valtetix.app.data.remote.ApiError;
import cc.valtetix.app.module.base.MvpView;

public interface RouteModifyView extends MvpView {
    void showRouteModify(RouteModifyModel model);

    void showModifyName(String cname);

    void clearModify();

    @Override
    void onError(ApiError error);
}
