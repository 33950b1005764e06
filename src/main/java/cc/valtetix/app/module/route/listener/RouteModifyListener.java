/*
 * Callbacks for the UI thread that report an error, a modify or create success, or a loaded
 * RouteModifyModel.
 */
package cc.valtetix.app.module.route.listener;

import androidx.annotation.UiThread;

import cc.valtetix.app.data.model.route.RouteModifyModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.MvpView;

@UiThread
public interface RouteModifyListener extends MvpView {
    /**
     * Redeclares the onError that MvpView declares.
     */
    @Override
    void onError(Errors errors);

    void onModifyRouteSuccess();
    void onCreateRouteSucess(String tripId);
    void onUserRouteLoaded(RouteModifyModel model);
}
