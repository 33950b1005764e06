/*
 * Buys a route by id and reports the outcome to the attached RouteHintView. buyRoute wraps the id
 * in a BuyRouteRequest and sends it through the repository. A successful String result is shown
 * with showMessage, and any ApiError goes to the view's onError.
 */
package cc.valtetix.app.module.route.presenter;

import cc.valtetix.app.common.util.RxUtil;
import cc.valtetix.app.data.DataRepository;
import cc.valtetix.app.data.remote.ApiError;
import cc.valtetix.app.data.remote.ResultObserver;
import cc.valtetix.app.data.requests.BuyRouteRequest;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.route.view.RouteHintView;

public class BuyRoutePresenter extends BasePresenter<RouteHintView> {

    public BuyRoutePresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    public void buyRoute(String routeId){
        // The threading transformer is applied before handleResponse. getMvpView() must return an
        // attached view whenever either callback runs.
        addSubscription(dataManager.buyRoute(new BuyRouteRequest(routeId)).compose(RxUtil.ioToMainThread()).compose(RxUtil.handleResponse())
                .subscribeWith(new ResultObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        getMvpView().showMessage(result);
                    }

                    @Override
                    public void onError(ApiError apiError) {
                        getMvpView().onError(apiError);
                    }
                }));
    }
}
