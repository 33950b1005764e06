/*
 * Loads the current user's info. On success it copies the username and avatar path into the
 * session, saves the response in the cache and shows it. A null response shows the cached user if
 * there is one. Only a not-logged-in error with status 1301 reaches onError; any other failure
 * falls back to the cached user.
 */
package cc.valtetix.app.module.home.presenter;

import cc.valtetix.app.util.RxTransformers;
import cc.valtetix.app.data.model.user.UserInfoModel;
import cc.valtetix.app.data.remote.ErrorHandlingObserver;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.home.view.UserInfoView;
import cc.valtetix.app.cache.CacheRepository;
import cc.valtetix.app.image.UserSession;

import timber.log.Timber;

public class UserInfoPresenter extends BasePresenter<UserInfoView> {
    public UserInfoPresenter(CacheRepository dataManager) {
        this.dataManager = dataManager;
    }


    public void loadUserInfo() {
        addSubscription(
                dataManager.getUserInfo()
                        .compose(RxTransformers.unwrapResponse())
                        .compose(RxTransformers.ioToMainScheduler())
                        .subscribeWith(new ErrorHandlingObserver<UserInfoModel>() {
                            @Override
                            public void onSuccess(UserInfoModel response) {
                                if (response != null) {
                                    // The name and avatar are written both to the session's user
                                    // object and to the session's own fields, so code reading
                                    // either sees the same values. response.getUser() is assumed
                                    // non-null here.
                                    UserSession.getInstance().getUser().setUsername(response.getUser().getUsername());
                                    UserSession.getInstance().getUser().setHeadPath(response.getUser().getHeadPath());

                                    UserSession.getInstance().setUsername(response.getUser().getUsername());
                                    UserSession.getInstance().setAvatar(response.getUser().getHeadPath());

                                    // Caching happens after the session update. A later failure
                                    // then shows this data, although the session keeps whatever
                                    // was last set.
                                    dataManager.saveHomeUser(response);
                                    getMvpView().showUserInfo(response);
                                } else {
                                    if (dataManager.getCachedHomeUser() != null) {
                                        getMvpView().showUserInfo(dataManager.getCachedHomeUser());
                                    }
                                }
                            }

                            @Override
                            public void onError(Errors errors) {
                                // Both the exact message text and status 1301 must match. A 1301
                                // with other text, or the same text with another status, takes the
                                // else branch.
                                if (errors.getMessage().equals("未登录") && errors.getStatus() == 1301) {
                                    Timber.e(errors.getMessage());
                                    getMvpView().onError(errors);

                                } else {
                                    // Every other failure is hidden from the view: it is logged,
                                    // and only the cached user, if any, is shown.
                                    Timber.e(errors.getMessage());
                                    if (dataManager.getCachedHomeUser() != null) {
                                        getMvpView().showUserInfo(dataManager.getCachedHomeUser());
                                    }
                                }
                            }
                        })
        );
    }
}
