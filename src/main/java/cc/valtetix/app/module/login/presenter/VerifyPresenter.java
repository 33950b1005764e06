/*
 * Drives the phone-verification screens through one VerifyView. It sends register or reset
 * captchas, checks a captcha to obtain a ticket, registers, resets the password, and logs in. Each
 * method runs one repository call through the same two RxTransformers, hands the subscription to
 * addSubscription, and reports the result through its own view callback. Every error goes to
 * onError. The verify methods pass the server's ticket to the view, and register and resetPassword
 * each take a ticket argument.
 */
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

    /**
     * The resend flag is not sent to the server. It only comes back in onCodeSent so the view can
     * tell a first send from a repeat.
     */
    public void sendCode(String countryCode, String phone, boolean resend) {
        addSubscription(dataManager.requestRegisterCaptcha(countryCode, phone)
                .compose(RxTransformers.unwrapResponse())
                .compose(RxTransformers.ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<String>() {
                    @Override
                    public void onError(Errors error) {
                        getMvpView().onError(error);
                    }

                    @Override
                    public void onSuccess(String string) {
                        getMvpView().onCodeSent(resend);
                    }
                }));
    }

    /**
     * Same success path as the login presenters: the new session user keeps the old user's
     * receive-push flag, then onLoggedIn is called.
     */
    public void login(String countryCode, String phone, String password) {
        addSubscription(dataManager.login(countryCode, phone, password)
                .compose(RxTransformers.unwrapResponse())
                .compose(RxTransformers.ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<LoginModel>() {
                    @Override
                    public void onSuccess(LoginModel loginModel) {
                        UserSession.getInstance().setUser(new User(loginModel.getId(), loginModel.getUsername(), loginModel.getToken(), loginModel.getHeadPath(), loginModel.getMobileNo(), loginModel.getCountryCode(),
                                loginModel.getLastLoginTime(), loginModel.getCreateTime(), UserSession.getInstance().getUser().isReceivePush()));

                        getMvpView().onLoggedIn();
                    }

                    @Override
                    public void onError(Errors error) {
                        getMvpView().onError(error);
                    }
                }));
    }




    /**
     * The String returned by the server is ignored; success only triggers onRegistered.
     */
    public void register(String countryCode, String phone, String password, String ticket) {
        addSubscription(dataManager.register(countryCode, phone, password, ticket)
                .compose(RxTransformers.unwrapResponse())
                .compose(RxTransformers.ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<String>() {
                    @Override
                    public void onError(Errors error) {
                        getMvpView().onError(error);
                    }

                    @Override
                    public void onSuccess(String content) {
                       getMvpView().onRegistered();
                    }
                }));
    }

    /**
     * Works like sendCode but uses the reset-captcha request and reports through onResetCodeSent.
     */
    public void sendResetCode(String countryCode, String phone, boolean resend) {
        addSubscription(dataManager.requestResetCaptcha(countryCode, phone)
                .compose(RxTransformers.unwrapResponse())
                .compose(RxTransformers.ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<String>() {
                    @Override
                    public void onError(Errors error) {
                        getMvpView().onError(error);
                    }

                    @Override
                    public void onSuccess(String string) {
                        getMvpView().onResetCodeSent(resend);
                    }
                }));
    }

    public void resetPassword(String countryCode, String phone, String newPassword, String ticket) {
        addSubscription(dataManager.resetPassword(countryCode, phone, newPassword, ticket)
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
    /**
     * This method takes phone before countryCode, but the repository call takes countryCode before
     * phone, so the arguments are reordered here.
     */
    public void verifyResetCode(String captcha, String phone, String countryCode) {
        addSubscription(dataManager.verifyResetCaptcha(captcha, countryCode, phone)
                .compose(RxTransformers.unwrapResponse())
                .compose(RxTransformers.ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<VerifyModel>() {
                    @Override
                    public void onSuccess(VerifyModel content) {
                        // A null model notifies the view of nothing, neither a ticket nor an
                        // error.
                        if(content != null) {
                            getMvpView().showResetTicket(content.getTicket());
                        }
                    }

                    @Override
                    public void onError(Errors error) {
                        getMvpView().onError(error);
                    }
                }));
    }
    /**
     * Uses the same argument reordering and null handling as verifyResetCode, but for the register
     * captcha.
     */
    public void verifyRegisterCode(String captcha, String phone, String countryCode) {
        addSubscription(dataManager.verifyRegisterCaptcha(captcha, countryCode, phone)
                .compose(RxTransformers.unwrapResponse())
                .compose(RxTransformers.ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<VerifyModel>() {
                    @Override
                    public void onSuccess(VerifyModel content) {
                       if(content != null) {
                           getMvpView().showRegisterTicket(content.getTicket());
                       }
                    }

                    @Override
                    public void onError(Errors error) {
                        getMvpView().onError(error);
                    }
                }));
    }
}
