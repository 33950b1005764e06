/*
 * Loads the route recommendations and the home city for CityView, each cached on success. On a
 * null response or a failure, the cached copy is shown if one exists. A failed city load also
 * reports the error to the view; a failed route load is only logged.
 */
package cc.valtetix.app.module.home.presenter;

import cc.valtetix.app.util.RxTransformers;
import cc.valtetix.app.data.model.home.HomeCityModel;
import cc.valtetix.app.data.model.route.RouteRmmModel;
import cc.valtetix.app.data.remote.ErrorHandlingObserver;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.home.view.CityView;
import cc.valtetix.app.cache.CacheRepository;

import timber.log.Timber;

public class RouteCityPresenter extends BasePresenter<CityView> {

    public RouteCityPresenter(CacheRepository dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * The route result is cached before display and serves as the fallback for later null or
     * failed loads.
     */
    public void loadRoute() {
        addSubscription(
                dataManager.getRouteRmm()
                        .compose(RxTransformers.unwrapResponse())
                        .compose(RxTransformers.ioToMainScheduler())
                        .subscribeWith(new ErrorHandlingObserver<RouteRmmModel>() {
                            @Override
                            public void onSuccess(RouteRmmModel response) {
                                if (response != null) {
                                    dataManager.saveRouteRmm(response);
                                    getMvpView().showRouteRmm(response);
                                } else {
                                    // With a null response and nothing cached, the view is left
                                    // untouched.
                                    if (dataManager.getCachedRouteRmm() != null) {
                                        getMvpView().showRouteRmm(dataManager.getCachedRouteRmm());
                                    }
                                }
                            }

                            @Override
                            public void onError(Errors errors) {
                                // Route failures never call onError. The view gets the cached
                                // routes or nothing, and the message is logged.
                                if (dataManager.getCachedRouteRmm() != null) {
                                    getMvpView().showRouteRmm(dataManager.getCachedRouteRmm());
                                }
                                Timber.e(errors.getMessage());
                            }
                        })
        );
    }


    /**
     * Same cache pattern as loadRoute, using the home-city cache.
     */
    public void loadCity() {
        addSubscription(
                dataManager.getHomeCity()
                        .compose(RxTransformers.unwrapResponse())
                        .compose(RxTransformers.ioToMainScheduler())
                        .subscribeWith(new ErrorHandlingObserver<HomeCityModel>() {
                            @Override
                            public void onSuccess(HomeCityModel response) {
                                if (response != null) {
                                    dataManager.saveHomeCity(response);
                                    getMvpView().showHomeCity(response);
                                } else {
                                    if (dataManager.getCachedHomeCity() != null) {
                                        getMvpView().showHomeCity(dataManager.getCachedHomeCity());
                                    }
                                }
                            }

                            @Override
                            public void onError(Errors errors) {
                                // The cached city, if present, is shown first. onError follows on
                                // every failure, so the view can receive both calls.
                                if (dataManager.getCachedHomeCity() != null) {
                                    getMvpView().showHomeCity(dataManager.getCachedHomeCity());
                                }
                                getMvpView().onError(errors);
                                Timber.e(errors.getMessage());
                            }
                        })
        );
    }
}
