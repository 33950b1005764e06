package cc.valtetix.app.module.login.presenter;

import cc.valtetix.app.cache.CacheRepository;
import cc.valtetix.app.data.model.User;
import cc.valtetix.app.data.model.login.LoginModel;
import cc.valtetix.app.data.model.login.VerifyModel;
import cc.valtetix.app.data.remote.ErrorHandlingObserver;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.login.view.VerifyView;
import cc.valtetix.app.image.UserSession;
import cc.valtetix.app.util.RxTransformers;

public class VerifyPresenter extends BasePresenter<VerifyView> {
    public VerifyPresenter(CacheRepository dataManager) {
        this.dataManager = dataManager;
    }

    public void sendCode(String countryCode, String phone, boolean isPhone) {
        addSubscription(dataManager.sendCaptcha(countryCode, phone)
                .compose(RxTransformers.unwrapResponse())
                .compose(RxTransformers.ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<String>() {
                    @Override
                    public void onError(Errors error) {
                        getMvpView().onError(error);
                    }

                    @Override
                    public void onSuccess(String string) {
                        getMvpView().onCodeSent(isPhone);
                    }
                }));
    }

    public void loginWithCode(String countryCode, String phone, String verifyCode) {
        addSubscription(dataManager.login(countryCode, phone, verifyCode)
                .compose(RxTransformers.unwrapResponse())
                .compose(RxTransformers.ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<LoginModel>() {
                    @Override
                    public void onSuccess(LoginModel loginModel) {
                        UserSession.getInstance().setUser(new User(loginModel.getId(), loginModel.getUsername(), loginModel.getToken(), loginModel.getHeadPath(), loginModel.getMobileNo(), loginModel.getCountryCode(),
                                loginModel.getLastLoginTime(), loginModel.getCreateTime(), UserSession.getInstance().getUser().isReceivePush()));

                        getMvpView().onAccountUpdated();
                    }

                    @Override
                    public void onError(Errors error) {
                        getMvpView().onError(error);
                    }
                }));
    }




    public void resetPassword(String countryCode, String phone, String password, String verifyCode) {
        addSubscription(dataManager.register(countryCode, phone, password, verifyCode)
                .compose(RxTransformers.unwrapResponse())
                .compose(RxTransformers.ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<String>() {
                    @Override
                    public void onError(Errors error) {
                        getMvpView().onError(error);
                    }

                    @Override
                    public void onSuccess(String content) {
                       getMvpView().onPasswordChanged();
                    }
                }));
    }

    public void sendResetCode(String countryCode, String phone, boolean isPhone) {
        addSubscription(dataManager.requestCaptcha(countryCode, phone)
                .compose(RxTransformers.unwrapResponse())
                .compose(RxTransformers.ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<String>() {
                    @Override
                    public void onError(Errors error) {
                        getMvpView().onError(error);
                    }

                    @Override
                    public void onSuccess(String string) {
                        getMvpView().onResetCodeSent(isPhone);
                    }
                }));
    }

    public void changePassword(String countryCode, String phone, String newPassword, String verifyCode) {
        addSubscription(dataManager.resetPassword(countryCode, phone, newPassword, verifyCode)
                .compose(RxTransformers.unwrapResponse())
                .compose(RxTransformers.ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<String>() {
                    @Override
                    public void onError(Errors error) {
                        getMvpView().onError(error);
                    }

                    @Override
                    public void onSuccess(String content) {
                        getMvpView().onPasswordReset();
                    }
                }));
    }
    public void verifyPhone(String countryCode, String phone, String verifyCode) {
        addSubscription(dataManager.verifyAccount(countryCode, verifyCode, phone)
                .compose(RxTransformers.unwrapResponse())
                .compose(RxTransformers.ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<VerifyModel>() {
                    @Override
                    public void onSuccess(VerifyModel content) {
                        if(content != null) {
                            getMvpView().showTicket(content.getTicket());
                        }
                    }

                    @Override
                    public void onError(Errors error) {
                        getMvpView().onError(error);
                    }
                }));
    }
    public void verifyEmail(String countryCode, String email, String verifyCode) {
        addSubscription(dataManager.verifyCode(countryCode, verifyCode, email)
                .compose(RxTransformers.unwrapResponse())
                .compose(RxTransformers.ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<VerifyModel>() {
                    @Override
                    public void onSuccess(VerifyModel content) {
                       if(content != null) {
                           getMvpView().showEmailTicket(content.getTicket());
                       }
                    }

                    @Override
                    public void onError(Errors error) {
                        getMvpView().onError(error);
                    }
                }));
    }
}
