/*
 * Fetches places around a map position and hands them to a WordMapView, reporting failures to the
 * view's onError.
 */
package cc.valtetix.app.module.place.presenter;

import cc.valtetix.app.util.RxTransformers;
import cc.valtetix.app.cache.CacheRepository;
import cc.valtetix.app.data.model.place.PlaceNearbyModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.data.remote.ErrorHandlingObserver;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.place.view.WordMapView;

public class WordMapPresenter extends BasePresenter<WordMapView> {
    public WordMapPresenter(CacheRepository dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Asks getNearbyPlaces (api/place/nearby) for page 0 around lat/lng within radius.
     * onDataLoaded receives the payload without a null check, and errors go to the view.
     */
    public void loadData(double lat, double lng, int radius) {
            addSubscription(dataManager.getNearbyPlaces(lat, lng, radius, 0, "")
                    .compose(RxTransformers.unwrapResponse())
                    .compose(RxTransformers.ioToMainScheduler())
                    .subscribeWith(new ErrorHandlingObserver<PlaceNearbyModel>() {
                        @Override
                        public void onError(Errors error) {
                            getMvpView().onError(error);
                        }

                        @Override
                        public void onSuccess(PlaceNearbyModel data) {
                            getMvpView().onDataLoaded(data);
                        }
                    })
            );

    }
}
