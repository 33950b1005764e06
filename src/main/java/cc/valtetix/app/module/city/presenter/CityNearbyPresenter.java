/*
 * Drives a nearby-cities screen with two independent requests: paged nearby cities around a
 * coordinate, and the place resolved from the current coordinate. Both unwrap the response,
 * deliver on the main thread and skip null results. They differ in how failures surface.
 */
package cc.valtetix.app.module.city.presenter;

import cc.valtetix.app.cache.CacheRepository;
import cc.valtetix.app.data.model.city.CityNearByModel;
import cc.valtetix.app.data.model.city.CurrentLocationModel;
import cc.valtetix.app.data.remote.ErrorHandlingObserver;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.city.contract.CityNearbyView;
import cc.valtetix.app.util.RxTransformers;

import timber.log.Timber;

public class CityNearbyPresenter extends BasePresenter<CityNearbyView> {

    public CityNearbyPresenter(CacheRepository dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Coordinates and paging values travel as Strings, passed through unchanged; errors are shown
     * on the view and logged.
     */
    public void loadNearby(String latitude, String longitude, String page, String pageSize) {
        addSubscription(dataManager.getCityNearby(latitude, longitude, page, pageSize)
                .compose(RxTransformers.<CityNearByModel>unwrapResponse())
                .compose(RxTransformers.ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<CityNearByModel>() {
                    @Override
                    public void onSuccess(CityNearByModel response) {
                        if (response != null) {
                            getMvpView().onNearbyLoaded(response);
                        }
                    }

                    @Override
                    public void onError(Errors errors) {
                        getMvpView().onError(errors);
                        Timber.e(errors.getMessage());
                    }
                }));
    }

    /**
     * Takes numeric coordinates, unlike loadNearby; a failure here is only logged, so the view
     * gets no callback for it.
     */
    public void loadCurrentLocation(double latitude, double longitude) {
        addSubscription(dataManager.getCurrentLocation(latitude, longitude)
                .compose(RxTransformers.<CurrentLocationModel>unwrapResponse())
                .compose(RxTransformers.ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<CurrentLocationModel>() {
                    @Override
                    public void onSuccess(CurrentLocationModel response) {
                        // A null location is ignored as well, so this request may end with no view
                        // callback at all.
                        if (response != null) {
                            getMvpView().onCurrentLocationLoaded(response);
                        }
                    }

                    @Override
                    public void onError(Errors errors) {
                        Timber.e(errors.getMessage());
                    }
                }));
    }
}
