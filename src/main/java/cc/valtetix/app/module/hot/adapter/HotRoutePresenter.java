/*
 * Fetches hot routes for a level and hands the result to the HotRouteCallback view. Here the
 * thread switch is composed before RxUtil.handleResponse. The subscription is registered with
 * addSubscription. The model goes to onRouteLoaded as received, and errors go straight to onError.
 */
package cc.valtetix.app.module.hot.adapter;

import cc.valtetix.app.common.util.RxUtil;
import cc.valtetix.app.data.DataRepository;
import cc.valtetix.app.data.model.route.HotRouteModel;
import cc.valtetix.app.data.remote.ApiError;
import cc.valtetix.app.data.remote.ResultObserver;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.hot.callback.HotRouteCallback;

public class HotRoutePresenter extends BasePresenter<HotRouteCallback> {
    public HotRoutePresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    public void loadHotRoutes(int level) {
        addSubscription(dataManager.fetchHotRoutes(level)
                .compose(RxUtil.ioToMainThread())
                .compose(RxUtil.handleResponse())
                .subscribeWith(new ResultObserver<HotRouteModel>() {
                    @Override
                    public void onSuccess(HotRouteModel model) {
                        // The model is forwarded as received, with no check before the view is
                        // called.
                        getMvpView().onRouteLoaded(model);
                    }

                    @Override
                    public void onError(ApiError error) {
                        // Errors go to the view without being logged.
                        getMvpView().onError(error);
                    }
                }));
    }
}
