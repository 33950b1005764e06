/*
 * Callbacks for the UI thread that report an error, a successful modification, or creation with
 * its trip id.
 */
package cc.valtetix.app.module.route.listener;

import androidx.annotation.UiThread;

import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.MvpView;

@UiThread
public interface RouteCreateListener extends MvpView {
    @Override
    void onError(Errors errors);

    void onModifyRouteSuccess();
    void onCreateRouteSucess(String tripId);
}
