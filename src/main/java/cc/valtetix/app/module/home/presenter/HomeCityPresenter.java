/*
 * Loads two home-screen datasets for a HomeCityView: the city data and the route recommendation
 * data. Each load sends a DataRepository request through RxUtil.handleResponse and
 * RxUtil.ioToMainThread, observes it with a ResultObserver and registers that observer with
 * addSubscription from BasePresenter. A non-null result is written to the repository cache before
 * the view sees it, so a later null result or failure can fall back to it. The two loads share
 * only the inherited dataManager and may run in any order.
 */
package cc.valtetix.app.module.home.presenter;

import cc.valtetix.app.common.util.RxUtil;
import cc.valtetix.app.data.DataRepository;
import cc.valtetix.app.data.model.home.HomeCityModel;
import cc.valtetix.app.data.model.route.RouteRmmModel;
import cc.valtetix.app.data.remote.ApiError;
import cc.valtetix.app.data.remote.ResultObserver;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.home.view.HomeCityView;
import timber.log.Timber;

public class HomeCityPresenter extends BasePresenter<HomeCityView> {

    /**
     * Fills the dataManager field inherited from BasePresenter; every load method dereferences it,
     * so a null repository fails on the first load.
     */
    public HomeCityPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    public void loadHomeCity() {

        ResultObserver<HomeCityModel> subscribe = dataManager.getHomeCity()
                .compose(RxUtil.<HomeCityModel>handleResponse())
                .compose(RxUtil.<HomeCityModel>ioToMainThread())
                .subscribeWith(new ResultObserver<HomeCityModel>() {

                    @Override
                    public void onSuccess(HomeCityModel data) {
                        // A null success still redraws the view, using the last cached city data,
                        // and caching happens only for real results.
                        if (data != null) {
                            dataManager.cacheHomeCity(data);
                            getMvpView().showCity(data);
                        } else {
                            getMvpView().showCity(dataManager.getCachedHomeCity());
                        }
                    }

                    @Override
                    public void onError(ApiError apiError) {
                        getMvpView().showCity(dataManager.getCachedHomeCity());
                        getMvpView().onError(apiError);
                        Timber.e(apiError.getMessage());
                    }

                });

        addSubscription(subscribe);
    }

    public void loadRouteRmm() {

        ResultObserver<RouteRmmModel> subscribe = dataManager.getRouteRmm()
                .compose(RxUtil.<RouteRmmModel>handleResponse())
                .compose(RxUtil.<RouteRmmModel>ioToMainThread())
                .subscribeWith(new ResultObserver<RouteRmmModel>() {

                    @Override
                    public void onSuccess(RouteRmmModel data) {
                        if (data != null) {
                            dataManager.cacheRouteRmm(data);
                            getMvpView().showRouteRmm(data);
                        } else {
                            getMvpView().showRouteRmm(dataManager.getCachedRouteRmm());
                        }
                    }

                    // Unlike loadHomeCity, a route failure never reaches the view's onError; the
                    // view only receives the cached routes.
                    @Override
                    public void onError(ApiError apiError) {
                        getMvpView().showRouteRmm(dataManager.getCachedRouteRmm());
                        Timber.e(apiError.getMessage());
                    }

                });

        addSubscription(subscribe);
    }
}
