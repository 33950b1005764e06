/*
 * Logs a user in for the simple login screen. The request goes through the DataRepository,
 * RxUtil's response handling and ioToMainThread. On success the returned LoginModel replaces the
 * session user, keeping the old push setting, and then SimpleLoginView.onLoggedIn runs. On failure
 * the error message is logged and the error is passed to the view.
 */
package cc.valtetix.app.module.login.presenter;

import cc.valtetix.app.common.util.RxUtil;
import cc.valtetix.app.data.DataRepository;
import cc.valtetix.app.data.model.User;
import cc.valtetix.app.data.model.login.LoginModel;
import cc.valtetix.app.data.remote.ApiError;
import cc.valtetix.app.data.remote.ResultObserver;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.login.view.SimpleLoginView;
import cc.valtetix.app.session.UserSession;

import timber.log.Timber;

public class SimpleLoginPresenter extends BasePresenter<SimpleLoginView> {

    public SimpleLoginPresenter(DataRepository dataRepository) {
        this.dataManager = dataRepository;
    }

    /**
     * 登录
     * @param phone 手机号
     * @param countryCode 国家码
     * @param pwd 密码
     */
    public void login(String phone, String countryCode, String pwd) {
        addSubscription(dataManager.login(phone, countryCode, pwd)
            .compose(RxUtil.handleResponse())
            .compose(RxUtil.ioToMainThread())
            .subscribeWith(new ResultObserver() {

                public void handleLogin(LoginModel login) {
                    // getUser() must not return null here, or this line throws; isReceivePush is
                    // carried over from the previous session user.
                    UserSession.getInstance().updateUser(new User(login.getId(),
                        login.getUsername(), login.getToken(),login.getHeadPath(),
                        login.getMobileNo(), login.getCountryCode(), login.getLastLoginTime(), login.getCreateTime(),
                        UserSession.getInstance().getUser().isReceivePush()));
                    getMvpView().onLoggedIn();
                }

                @Override
                public void onSuccess(Object data) {
                    handleLogin((LoginModel) data);
                }

                @Override
                public void onError(ApiError error) {
                    // The message is logged through Timber.e before the view is told about the
                    // error.
                    Timber.e(error.getMessage());
                    getMvpView().onError(error);
                }
            }));
    }
}
