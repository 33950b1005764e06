/*
 * Asks the repository to delete a batch of the user's routes by id and reports either completion
 * or failure to an ErrorView.
 */
package cc.valtetix.app.module.user.presenter;

import cc.valtetix.app.cache.CacheRepository;
import cc.valtetix.app.data.remote.ErrorHandlingObserver;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.user.routeview.ErrorView;
import cc.valtetix.app.util.RxTransformers;

import java.util.List;

public class RouteDeletePresenter extends BasePresenter<ErrorView> {

  public RouteDeletePresenter(CacheRepository cacheRepository) {
    this.dataManager = cacheRepository;
  }

  /**
   * The whole list goes out as one request, so success or failure applies to every id together.
   */
  public void deleteRoutes(List<Integer> list) {
    addSubscription(dataManager.deleteUserRoutes(list)
        .compose(RxTransformers.unwrapResponse())
        .compose(RxTransformers.ioToMainScheduler())
        .subscribeWith(new ErrorHandlingObserver<String>() {
          @Override
          public void onSuccess(String message) {
            // The message string from the server is not shown. The view only learns that the
            // deletion finished.
            getMvpView().onRoutesDeleted();
          }

          @Override
          public void onError(Errors errors) {
            getMvpView().showError(errors);
          }
        })
    );
  }
}
