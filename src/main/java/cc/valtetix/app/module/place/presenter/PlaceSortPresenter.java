/*
 * Requests one page of sorted places for a country and category from CacheRepository, unwraps the
 * response and delivers it on the main thread to the attached PlaceSortView. The resulting
 * subscription is passed to the base presenter's addSubscription.
 */
package cc.valtetix.app.module.place.presenter;

import cc.valtetix.app.util.RxTransformers;
import cc.valtetix.app.cache.CacheRepository;
import cc.valtetix.app.data.model.place.PlaceSortModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.data.remote.ErrorHandlingObserver;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.place.view.PlaceSortView;

import timber.log.Timber;

public class PlaceSortPresenter extends BasePresenter<PlaceSortView> {
  public PlaceSortPresenter(CacheRepository dataManager) {
    super.dataManager = dataManager;
  }

  public void getSortData(String countryId, String categoryId, int page) {
    addSubscription(dataManager.getPlaceSortPage(countryId, categoryId, page)
        .compose(RxTransformers.unwrapResponse())
        .compose(RxTransformers.ioToMainScheduler())
        .subscribeWith(new ErrorHandlingObserver<PlaceSortModel>() {
          // Failures are only logged, so the view gets no callback for a page that failed to load.
          @Override public void onError(Errors errors) {
            Timber.e(errors.getMessage());
          }

          @Override public void onSuccess(PlaceSortModel placeSortModel) {
            // A null model is dropped without notifying the view.
            if (placeSortModel != null) {
              getMvpView().onPlaceSort(placeSortModel);
            }
          }
        }));
  }
}
