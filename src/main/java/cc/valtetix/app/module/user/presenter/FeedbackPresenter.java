/*
 * Runs two user requests for a UserInfoView: sending feedback and submitting a password change.
 * Each method wraps a DataRepository call in RxUtil.handleResponse and RxUtil.ioToMainThread,
 * subscribes a ResultObserver, and registers the subscription through addSubscription from
 * BasePresenter. Both success and error results go to the view through getMvpView, so a view
 * should be attached before any response arrives.
 */
package cc.valtetix.app.module.user.presenter;

import cc.valtetix.app.common.util.RxUtil;
import cc.valtetix.app.data.DataRepository;
import cc.valtetix.app.data.model.User;
import cc.valtetix.app.data.model.user.FeedBackModel;
import cc.valtetix.app.data.remote.ApiError;
import cc.valtetix.app.data.remote.ResultObserver;
import cc.valtetix.app.data.requests.FeedbackRequest;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.user.view.UserInfoView;

import java.util.List;

public class FeedbackPresenter extends BasePresenter<UserInfoView> {

    public FeedbackPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    public void submitFeedback(String name, String Feedback) {

        // Feedback text is passed first and name second, and this order must match the
        // FeedbackRequest constructor's parameters.
        final FeedbackRequest request = new FeedbackRequest(Feedback, name);

        addSubscription(dataManager.sendFeedback(request)
                .compose(RxUtil.handleResponse())
                .compose(RxUtil.ioToMainThread())
                .subscribeWith(new ResultObserver() {
                    public void onFeedbackSent(List<FeedBackModel> models) {
                        getMvpView().refreshUser();
                    }

                    @Override
                    public void onError(ApiError errors) {
                        getMvpView().onError(errors);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // The unchecked cast needs the handled payload to be a List, or it throws
                        // ClassCastException. The list itself is never read, and success only asks
                        // the view to refresh the user.
                        onFeedbackSent((List<FeedBackModel>) o);
                    }
                }));
    }

    /**
     * Sends the old and new password through changePassword and hands the User carried by the
     * response to showUser.
     */
    public void loadUser(String oldPassword, String newPassword) {
        addSubscription(dataManager.changePassword(oldPassword, newPassword)
                .compose(RxUtil.handleResponse())
                .compose(RxUtil.ioToMainThread())
                .subscribeWith(new ResultObserver() {
                    public void onUserLoaded(User user) {
                        getMvpView().showUser(user);
                    }

                    @Override
                    public void onError(ApiError errors) {
                        getMvpView().onError(errors);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        onUserLoaded((User) o);
                    }
                }));
    }
}
