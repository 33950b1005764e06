/*
 * Logs in with a country code, phone number and password, stores the returned account as the
 * session user, and then calls onLoginSuccess on the PasswordLoginView. Unlike LoginPresenter, it
 * also logs the error message with Timber before passing the error to the view.
 */
package cc.valtetix.app.module.login.presenter;

import cc.valtetix.app.cache.CacheRepository;
import cc.valtetix.app.data.model.User;
import cc.valtetix.app.data.model.login.LoginModel;
import cc.valtetix.app.data.remote.ErrorHandlingObserver;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.login.view.PasswordLoginView;
import cc.valtetix.app.image.UserSession;
import cc.valtetix.app.util.RxTransformers;

import timber.log.Timber;

public class PasswordLoginPresenter extends BasePresenter<PasswordLoginView> {
    public PasswordLoginPresenter(CacheRepository dataManager) {
        this.dataManager = dataManager;
    }

    public void loginWithPassword(String countryCode, String phone, String password) {
        // The chain of transformers and the addSubscription call match LoginPresenter; only the
        // repository call differs.
        addSubscription(dataManager.login(countryCode, phone, password)
                .compose(RxTransformers.unwrapResponse())
                .compose(RxTransformers.ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<LoginModel>() {
                    @Override
                    public void onSuccess(LoginModel loginModel) {
                        // Keeps the receive-push setting of the existing session user, so
                        // getUser() must not return null at this point.
                        UserSession.getInstance().setUser(new User(loginModel.getId(), loginModel.getUsername(), loginModel.getToken(), loginModel.getHeadPath(), loginModel.getMobileNo(), loginModel.getCountryCode(),
                                loginModel.getLastLoginTime(), loginModel.getCreateTime(), UserSession.getInstance().getUser().isReceivePush()));
                        getMvpView().onLoginSuccess();
                    }

                    @Override
                    public void onError(Errors error) {
                        // Logs only the message, then forwards the full Errors object to the view.
                        Timber.e(error.getMessage());
                        getMvpView().onError(error);
                    }
                }));
    }
}
