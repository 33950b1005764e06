/*
 * Requests one page of hot routes and passes the result to the attached RouteView's showRoute, or
 * the error to its onError. Unlike the other presenters here, it composes the scheduler
 * transformer before unwrapResponse.
 */
package cc.valtetix.app.module.hot.presenter;

import cc.valtetix.app.util.RxTransformers;
import cc.valtetix.app.data.model.route.HotRouteModel;
import cc.valtetix.app.data.remote.ErrorHandlingObserver;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.hot.view.RouteView;
import cc.valtetix.app.cache.CacheRepository;

public class RoutePresenter extends BasePresenter<RouteView> {
    public RoutePresenter(CacheRepository dataManager) {
        this.dataManager = dataManager;
    }

    public void loadRoute(int page) {
                addSubscription(dataManager.getHotRoutes(page)
                .compose(RxTransformers.ioToMainScheduler()).compose(RxTransformers.unwrapResponse())
                .subscribeWith(new ErrorHandlingObserver<HotRouteModel>() {
                    @Override
                    public void onSuccess(HotRouteModel model) {
                        // The model reaches the view without a null check, and errors are not
                        // logged.
                        getMvpView().showRoute(model);
                    }

                    @Override
                    public void onError(Errors errors) {
                        getMvpView().onError(errors);
                    }
                }));
        }


}
