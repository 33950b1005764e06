/*
 * Sends route create and modify requests and loads an editable user route, passing each result or
 * error to a RouteModifyListener view. Each method builds one request pipeline, composes the
 * unwrap and scheduler transformers, registers it through addSubscription, and keeps no state
 * between calls. createRoute and modifyRoute match those in RouteSubmitPresenter except for the
 * view type they report to.
 */
package cc.valtetix.app.module.route.presenter;

import cc.valtetix.app.cache.CacheRepository;
import cc.valtetix.app.module.route.listener.RouteModifyListener;
import cc.valtetix.app.util.RxTransformers;
import cc.valtetix.app.data.model.route.RouteModifyModel;
import cc.valtetix.app.data.remote.ErrorHandlingObserver;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.data.requests.RouteCreateRequest;
import cc.valtetix.app.data.requests.RouteModifyRequest;
import cc.valtetix.app.module.base.BasePresenter;

public class RouteEditPresenter extends BasePresenter<RouteModifyListener> {

    public RouteEditPresenter(CacheRepository dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * The unwrapped string response is passed unchanged to onCreateRouteSucess.
     */
    public void createRoute(RouteCreateRequest request) {
        addSubscription(dataManager.createRoute(request)
                .compose(RxTransformers.unwrapResponse())
                .compose(RxTransformers.<String>ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<String>() {
                    @Override
                    public void onError(Errors errors) {
                        getMvpView().onError(errors);
                    }

                    @Override
                    public void onSuccess(String response) {
                        getMvpView().onCreateRouteSucess(response);
                    }
                }));
    }

    /**
     * The server's string response is discarded; the view only learns that the change succeeded.
     */
    public void modifyRoute(RouteModifyRequest request) {
        addSubscription(dataManager.modifyRoute(request)
                .compose(RxTransformers.ioToMainScheduler())
                .compose(RxTransformers.<String>unwrapResponse())
                .subscribeWith(new ErrorHandlingObserver<String>() {
                    @Override
                    public void onError(Errors errors) {
                        getMvpView().onError(errors);
                    }

                    @Override
                    public void onSuccess(String response) {
                        getMvpView().onModifyRouteSuccess();
                    }
                }));
    }

    /**
     * The loaded model is passed straight to the view, with nothing saved or cached.
     */
    public void loadUserRoute(String routeId) {
        addSubscription(dataManager.getUserRoute(routeId)
                .compose(RxTransformers.unwrapResponse())
                .compose(RxTransformers.<RouteModifyModel>ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<RouteModifyModel>() {

                    @Override
                    public void onSuccess(RouteModifyModel model) {
                        getMvpView().onUserRouteLoaded(model);
                    }

                    @Override
                    public void onError(Errors errors) {
                        getMvpView().onError(errors);
                    }
                })
        );
    }
}
