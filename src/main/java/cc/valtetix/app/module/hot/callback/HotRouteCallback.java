/*
 * View callback for a loaded hot route model; it redeclares MvpView's onError so route views also
 * receive ApiError failures.
 */
package cc.valtetix.app.module.hot.callback;

import cc.valtetix.app.data.model.route.HotRouteModel;
import cc.valtetix.app.data.remote.ApiError;
import cc.valtetix.app.module.base.MvpView;

public interface HotRouteCallback extends MvpView {

    void onRouteLoaded(HotRouteModel hotRouteModel);

    @Override
    void onError(ApiError error);
}
