/*
 * Saves a route for the attached RouteNameView. createRoute sends a creation request and shows the
 * returned name; modifyRoute sends an edit request and clears the name on success. Both unwrap the
 * response with RxUtil.handleResponse, report ApiError through onError and register their
 * subscriptions with addSubscription.
 */
package cc.valtetix.app.module.route.presenter;

import cc.valtetix.app.common.util.RxUtil;
import cc.valtetix.app.data.DataRepository;
import cc.valtetix.app.data.remote.ApiError;
import cc.valtetix.app.data.remote.ResultObserver;
import cc.valtetix.app.data.requests.RouteCreateRequest;
import cc.valtetix.app.data.requests.RouteModifyRequest;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.route.view.RouteNameView;

public class RouteSavePresenter extends BasePresenter<RouteNameView> {

    public RouteSavePresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Here handleResponse is composed before ioToMainThread, the reverse of the order in
     * modifyRoute.
     */
    public void createRoute(RouteCreateRequest request) {
        addSubscription(dataManager.createRoute(request)
                .compose(RxUtil.handleResponse())
                .compose(RxUtil.ioToMainThread())
                .subscribeWith(new ResultObserver<String>() {
                    @Override public void onSuccess(String value) {
                        handleCreated(value);
                    }

                    @Override public void onError(ApiError error) {
                        getMvpView().onError(error);
                    }

                    // The server's string result is taken as the route name and shown unchanged.
                    private void handleCreated(String routeName) {
                        getMvpView().showRouteName(routeName);
                    }
                }));
    }

    public void modifyRoute(RouteModifyRequest request) {
        addSubscription(dataManager.modifyRoute(request)
                .compose(RxUtil.ioToMainThread())
                .compose(RxUtil.handleResponse())
                .subscribeWith(new ResultObserver<String>() {
                    @Override public void onSuccess(String value) {
                        handleModified(value);
                    }

                    @Override public void onError(ApiError error) {
                        getMvpView().onError(error);
                    }

                    // The returned string is ignored; success only triggers clearRouteName on the
                    // view.
                    private void handleModified(String value) {
                        getMvpView().clearRouteName();
                    }
                }));
    }
}
