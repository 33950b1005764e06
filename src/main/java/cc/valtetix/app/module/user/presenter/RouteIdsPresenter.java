/*
 * Sends a list of ids to the repository's removePlaceIds on behalf of a RouteListView and reports
 * the outcome to that view. It uses the same handleResponse then ioToMainThread chain and
 * addSubscription registration as the other presenters in this package.
 */
package cc.valtetix.app.module.user.presenter;

import cc.valtetix.app.common.util.RxUtil;
import cc.valtetix.app.data.DataRepository;
import cc.valtetix.app.data.remote.ApiError;
import cc.valtetix.app.data.remote.ResultObserver;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.user.view.RouteListView;

import java.util.List;

public class RouteIdsPresenter extends BasePresenter<RouteListView> {

    public RouteIdsPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    public void removeRoutes(List<Integer> ids) {
        addSubscription(dataManager.removePlaceIds(ids)
                .compose(RxUtil.handleResponse())
                .compose(RxUtil.ioToMainThread())
                .subscribeWith(new ResultObserver() {

                    // The String payload is ignored, and any successful response makes the view
                    // run onLogout.
                    public void onRoutesRemoved(String routeList) {
                        getMvpView().onLogout();
                    }

                    @Override
                    public void onError(ApiError errors) {
                        // Errors go to the view's handleResponse instead of onError, so that
                        // method decides how a failure is shown.
                        getMvpView().handleResponse(errors);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        onRoutesRemoved((String) o);
                    }
                }));
    }
}
