/*
 * Loads the sorted places under one place id through getPlaceSorts, unwraps the PlaceSortModel and
 * passes it to SubPlaceView on the main thread, with the subscription handed to addSubscription.
 */
package cc.valtetix.app.module.place.presenter;

import cc.valtetix.app.util.RxTransformers;
import cc.valtetix.app.cache.CacheRepository;
import cc.valtetix.app.data.model.place.PlaceSortModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.data.remote.ErrorHandlingObserver;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.place.view.SubPlaceView;

import timber.log.Timber;

public class SubPlacePresenter extends BasePresenter<SubPlaceView> {
  public SubPlacePresenter(CacheRepository dataManager) {
    super.dataManager = dataManager;
  }

  public void loadData(String placeId) {
    addSubscription(dataManager.getPlaceSorts(placeId)
        .compose(RxTransformers.unwrapResponse())
        .compose(RxTransformers.ioToMainScheduler())
        .subscribeWith(new ErrorHandlingObserver<PlaceSortModel>() {
          // Errors are both reported to the view and logged.
          @Override public void onError(Errors errors) {
            getMvpView().onError(errors);
            Timber.e(errors.getMessage());
          }

          @Override public void onSuccess(PlaceSortModel response) {
            // A null response produces no callback.
            if (response != null) getMvpView().onDataLoaded(response);
          }
        }));
  }
}
