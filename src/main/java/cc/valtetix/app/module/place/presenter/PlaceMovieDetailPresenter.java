/*
 * Presenter that loads a place's detail for a given id and assId and passes each non-null result
 * to a PlaceMovieDetailView through onLoadDetail.
 */
package cc.valtetix.app.module.place.presenter;

import cc.valtetix.app.util.RxTransformers;
import cc.valtetix.app.cache.CacheRepository;
import cc.valtetix.app.data.model.place.PlaceDetailModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.data.remote.ErrorHandlingObserver;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.place.view.PlaceMovieDetailView;

import timber.log.Timber;

public class PlaceMovieDetailPresenter extends BasePresenter<PlaceMovieDetailView> {
  public PlaceMovieDetailPresenter(CacheRepository dataManager) {
    this.dataManager = dataManager;
  }

  public void getBigPlaceDetails(String id, String assId) {
    addSubscription(
        dataManager.getPlaceDetailByAss(id, assId)
            .compose(RxTransformers.unwrapResponse())
            .compose(RxTransformers.ioToMainScheduler())
            .subscribeWith(new ErrorHandlingObserver<PlaceDetailModel>() {
              @Override
              public void onSuccess(PlaceDetailModel detailModel) {
                // A null model is dropped, so the view receives no callback for that request.
                if (detailModel != null) {
                  getMvpView().onLoadDetail(detailModel);
                }
              }

              @Override
              public void onError(Errors errors) {
                // Failures are only logged with getErrorMessage. The view gets no callback, so it
                // keeps its current state.
                Timber.e(errors.getErrorMessage());
              }
            })
    );
  }
}
