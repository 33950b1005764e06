/*
 * Receives a loaded page of hot routes from RoutePresenter; the interface is annotated for the UI
 * thread.
 */
package cc.valtetix.app.module.hot.view;

import androidx.annotation.UiThread;

import cc.valtetix.app.data.model.route.HotRouteModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.MvpView;

@UiThread
public interface RouteView extends MvpView {

    void showRoute(HotRouteModel route );

    /**
     * Redeclares the MvpView error callback; RoutePresenter sends its load failures here.
     */
    @Override
    void onError(Errors errors);

}
