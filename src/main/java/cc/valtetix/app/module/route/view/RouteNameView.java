/*
 * Callbacks to show or clear a route name string, plus ApiError reporting restated from MvpView.
 */
package cc.valtetix.app.module.route.view;

import cc.valtetix.app.data.remote.ApiError;
import cc.valtetix.app.module.base.MvpView;

public interface RouteNameView extends MvpView{
    void showRouteName(String cname);
    void clearRouteName();

    @Override
    void onError(ApiError error);
}
