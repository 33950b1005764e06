/*
 * Sends a profile update with a user name and a head image path through the repository, then
 * reports the outcome to a PasswordView. The repository call is composed with the shared unwrap
 * and scheduler transformers before being subscribed through addSubscription.
 */
package cc.valtetix.app.module.user.presenter;

import cc.valtetix.app.cache.CacheRepository;
import cc.valtetix.app.data.remote.ErrorHandlingObserver;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.user.routeview.PasswordView;
import cc.valtetix.app.util.RxTransformers;

public class AccountBindPresenter extends BasePresenter<PasswordView> {

  public AccountBindPresenter(CacheRepository dataManager) {
    this.dataManager = dataManager;
  }

  public void updateProfile(String username, String headPath) {
    addSubscription(dataManager.updateUser(username, headPath)
        .compose(RxTransformers.unwrapResponse())
        .compose(RxTransformers.ioToMainScheduler())
        .subscribeWith(new ErrorHandlingObserver<Object>() {
          @Override
          public void onError(Errors errors) {
            getMvpView().onError(errors);
          }

          @Override
          public void onSuccess(Object o) {
            // Success echoes back the arguments that were passed in. Nothing from the response is
            // used, since the response body is ignored.
            getMvpView().onProfileUpdated(username, headPath);
          }
        }));
  }
}
