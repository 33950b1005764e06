/*
 * Submits a profile change, given as a type and its content, for a DialogView. On success it shows
 * a dialog with the same type and content the caller passed, and errors go to the view's onError.
 */
package cc.valtetix.app.module.user.presenter;

import cc.valtetix.app.common.util.RxUtil;
import cc.valtetix.app.data.DataRepository;
import cc.valtetix.app.data.remote.ApiError;
import cc.valtetix.app.data.remote.ResultObserver;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.user.view.DialogView;

public class UserActionPresenter extends BasePresenter<DialogView> {

    public UserActionPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * type and content are final so the success callback can echo them to showDialog.
     */
    public void confirmAction(final String type, final String content) {
        addSubscription(dataManager.changeUserInfo(type, content)
                .compose(RxUtil.handleResponse())
                .compose(RxUtil.ioToMainThread())
                .subscribeWith(new ResultObserver<Object>() {
                    @Override
                    public void onError(ApiError errors) {
                        getMvpView().onError(errors);
                    }

                    // The server's result object is not read, and only whether the call succeeded
                    // matters here.
                    @Override
                    public void onSuccess(Object o) {
                        getMvpView().showDialog(type, content);
                    }
                })
        );

    }
}
