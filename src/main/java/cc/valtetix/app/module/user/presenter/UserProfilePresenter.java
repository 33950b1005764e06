/*
 * Handles two account actions for a UserView: changing the password and sending feedback. Each
 * action builds one repository call, subscribes it through addSubscription, and forwards either
 * the success callback or the Errors value to the view.
 */
package cc.valtetix.app.module.user.presenter;

import cc.valtetix.app.cache.CacheRepository;
import cc.valtetix.app.data.model.User;
import cc.valtetix.app.data.model.user.FeedBackModel;
import cc.valtetix.app.data.remote.ErrorHandlingObserver;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.data.requests.FeedbackRequest;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.user.routeview.UserView;
import cc.valtetix.app.util.RxTransformers;

import java.util.List;

public class UserProfilePresenter extends BasePresenter<UserView> {


  public UserProfilePresenter(CacheRepository cacheRepository) {
    this.dataManager = cacheRepository;
  }

  public void changePassword(String oldPassword, String newPassword) {
    addSubscription(dataManager.changePassword(oldPassword, newPassword)
        .compose(RxTransformers.unwrapResponse())
        .compose(RxTransformers.ioToMainScheduler())
        .subscribeWith(new ErrorHandlingObserver<User>() {
          @Override
          public void onSuccess(User user) {
            // The User returned by the password change is passed straight to the view.
            getMvpView().onPasswordChanged(user);
          }

          @Override
          public void onError(Errors errors) {
            getMvpView().onError(errors);
          }
        })
    );
  }

  public void submitFeedback(String contact, String text) {
    // FeedbackRequest takes the text first and the contact second, which is the reverse of this
    // method's parameter order.
    FeedbackRequest request = new FeedbackRequest(text, contact);
    addSubscription(dataManager.submitFeedback(request)
        .compose(RxTransformers.unwrapResponse())
        .compose(RxTransformers.ioToMainScheduler())
        .subscribeWith(new ErrorHandlingObserver<List<FeedBackModel>>() {
          @Override
          public void onSuccess(List<FeedBackModel> list) {
            // The list returned for the feedback is not used. The view only learns that sending
            // succeeded.
            getMvpView().onFeedbackSent();
          }

          @Override
          public void onError(Errors errors) {
            getMvpView().onError(errors);
          }
        })
    );
  }


}
