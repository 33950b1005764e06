/*
 * Loads the user's routes for a MyRouteEditView in two ways: a paged load that falls back to a
 * second repository source on failure, and a simpler load by page number alone. Successful results
 * from either path go to onMyRoutesLoaded. The fallback path keeps the first error in a field so
 * that the nested observer can report it if the second source also fails.
 */
package cc.valtetix.app.module.user.presenter;

import cc.valtetix.app.cache.CacheRepository;
import cc.valtetix.app.data.model.user.MyRouteModel;
import cc.valtetix.app.data.remote.ErrorHandlingObserver;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.user.routeview.MyRouteEditView;
import cc.valtetix.app.util.RxTransformers;

import io.reactivex.observers.DisposableObserver;

public class MyRoutePresenter extends BasePresenter<MyRouteEditView> {
  /**
   * Written in the outer onError before the fallback request starts, and read only by the fallback
   * observer's onError.
   */
  Errors lastError;

  public MyRoutePresenter(CacheRepository dataManager) {
    this.dataManager = dataManager;
  }

  /**
   * Unlike loadMyRoute, this chain is not composed with unwrapResponse, so the observer receives
   * the MyRouteModel exactly as the repository emits it.
   */
  public void loadMyRoutePage(int page, boolean moreLimit, int limitRange) {
    addSubscription(dataManager.getMyRoutes(page, moreLimit, limitRange)
        .compose(RxTransformers.ioToMainScheduler())
        .subscribeWith(new ErrorHandlingObserver<MyRouteModel>() {
          @Override
          public void onSuccess(MyRouteModel userMyRouteRstEntity) {
            // Every callback in this class checks for a null view. A result that arrives after the
            // view is gone is therefore discarded.
            if (getMvpView() != null) {
              getMvpView().onMyRoutesLoaded(userMyRouteRstEntity);
            }
          }

          @Override
          public void onError(Errors errors) {
            lastError = errors;
            // fall back to the second source; report the first error if that fails too
            addSubscription(dataManager.getCachedMyRoutes(page, moreLimit, limitRange)
                .compose(RxTransformers.ioToMainScheduler())
                .subscribeWith(new DisposableObserver<MyRouteModel>() {
                  @Override
                  public void onNext(MyRouteModel userMyRouteRstEntity) {
                    if (getMvpView() != null) {
                      getMvpView().onMyRoutesLoaded(userMyRouteRstEntity);
                    }
                  }

                  @Override
                  public void onComplete() {
                  }

                  @Override
                  public void onError(Throwable e) {
                    if (getMvpView() != null) {
                      getMvpView().onError(lastError);
                    }
                  }
                })
            );
          }
        })
    );
  }

  public void loadMyRoute(int page) {
    addSubscription(dataManager.getUserRoutes(page)
        .compose(RxTransformers.ioToMainScheduler())
        .compose(RxTransformers.unwrapResponse())
        .subscribeWith(new ErrorHandlingObserver<MyRouteModel>() {
          @Override
          public void onSuccess(MyRouteModel userMyRouteRstEntity) {
            if (getMvpView() != null) {
              getMvpView().onMyRoutesLoaded(userMyRouteRstEntity);
            }
          }

          @Override
          public void onError(Errors errors) {
            if (getMvpView() != null) {
              getMvpView().onError(errors);
            }
          }
        })
    );
  }
}
