/*
 * Runs a paged keyword search for places through the repository and passes either the
 * SearchPlaceModel or the ApiError to the attached SearchPlaceView. The response is moved to the
 * main thread, unwrapped by RxUtil.handleResponse and registered with addSubscription, so the base
 * presenter holds the subscription.
 */
package cc.valtetix.app.module.route.presenter;

import cc.valtetix.app.common.util.RxUtil;
import cc.valtetix.app.data.DataRepository;
import cc.valtetix.app.data.model.route.SearchPlaceModel;
import cc.valtetix.app.data.remote.ApiError;
import cc.valtetix.app.data.remote.ResultObserver;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.route.view.SearchPlaceView;

public class PlaceSearchPresenter extends BasePresenter<SearchPlaceView> {

    public PlaceSearchPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }


    /**
     * Each call adds a new subscription, and this method does not cancel earlier ones, so several
     * pages can be in flight at once.
     */
    public void searchPlaces(String keyword, int page) {
        addSubscription(dataManager.searchPlace(keyword, page)
                .compose(RxUtil.ioToMainThread())
                .compose(RxUtil.handleResponse())
                .subscribeWith(new ResultObserver<SearchPlaceModel>() {
                    @Override public void onSuccess(SearchPlaceModel value) {
                        handleSearchPlace(value);
                    }

                    @Override public void onError(ApiError error) {
                        getMvpView().onError(error);
                    }

                    private void handleSearchPlace(SearchPlaceModel value) {
                        getMvpView().showSearchPlace(value);
                    }
                }));
    }

}
