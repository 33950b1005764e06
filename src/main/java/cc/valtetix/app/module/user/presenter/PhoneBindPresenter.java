/*
 * Sends a password-confirmed logout request through the repository and tells a LogoutView whether
 * it succeeded. The response body is ignored: success only triggers onLogoutSuccess, and any
 * failure is passed to the view's onError as an Errors value.
 */
package cc.valtetix.app.module.user.presenter;

import cc.valtetix.app.cache.CacheRepository;
import cc.valtetix.app.data.remote.ErrorHandlingObserver;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.user.routeview.LogoutView;
import cc.valtetix.app.util.RxTransformers;

public class PhoneBindPresenter extends BasePresenter<LogoutView> {

  public PhoneBindPresenter(CacheRepository dataManager) {
    this.dataManager = dataManager;
  }

  /**
   * The password is forwarded as given, with no check here for empty or null input.
   */
  public void logout(String password) {
    addSubscription(dataManager.logout(password)
        .compose(RxTransformers.unwrapResponse())
        .compose(RxTransformers.ioToMainScheduler())
        .subscribeWith(new ErrorHandlingObserver<Object>() {
          @Override
          public void onError(Errors errors) {
            getMvpView().onError(errors);
          }

          @Override
          public void onSuccess(Object o) {
            getMvpView().onLogoutSuccess();
          }
        }));
  }
}
