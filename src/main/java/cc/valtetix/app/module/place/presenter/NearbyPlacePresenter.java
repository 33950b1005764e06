/*
 * Presenter that queries places near a latitude and longitude within a distance, one page at a
 * time, and hands each non-null result to a NearbyPlaceView.
 */
package cc.valtetix.app.module.place.presenter;

import cc.valtetix.app.util.RxTransformers;
import cc.valtetix.app.cache.CacheRepository;
import cc.valtetix.app.data.model.place.PlaceNearbyModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.data.remote.ErrorHandlingObserver;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.place.view.NearbyPlaceView;

import timber.log.Timber;

public class NearbyPlacePresenter extends BasePresenter<NearbyPlaceView> {

  public NearbyPlacePresenter(CacheRepository dataManager) {
    this.dataManager = dataManager;
  }

  public void loadData(double lat, double lon, int distance, int page) {
    addSubscription(
        dataManager.getNearbyPlaces(lat, lon, distance, page, "30")
            .compose(RxTransformers.unwrapResponse())
            .compose(RxTransformers.ioToMainScheduler())
            .subscribeWith(new ErrorHandlingObserver<PlaceNearbyModel>() {
              @Override
              public void onSuccess(PlaceNearbyModel nearby) {
                // A null model is dropped, so the view gets no callback at all for that page.
                if (nearby != null) {
                  getMvpView().onDataLoaded(nearby);
                }
              }

              @Override
              public void onError(Errors errors) {
                // Failures go both to the view and to the log.
                getMvpView().onError(errors);
                Timber.e(errors.getMessage());
              }
            })
    );
  }
}
