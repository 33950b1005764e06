/*
 * Fetches places around a map position and hands them to a WordMapView, reporting failures to the
 * view's onError.
 */
package cc.valtetix.app.module.place.presenter;

import cc.valtetix.app.common.util.RxUtil;
import cc.valtetix.app.data.DataRepository;
import cc.valtetix.app.data.model.place.PlaceNearbyModel;
import cc.valtetix.app.data.remote.ApiError;
import cc.valtetix.app.data.remote.ResultObserver;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.place.view.WordMapView;

public class WordMapPresenter extends BasePresenter<WordMapView> {
    public WordMapPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Makes the same fetchPlaceNearbyByKeyword call as SubPlaceDetailsPresenter.getPlaceNearby,
     * but with sensor fixed at 0. Unlike that method, onDataLoaded receives the payload without a
     * null check, and errors go to the view.
     */
    public void loadData(double lat, double lng, int radius) {
            addSubscription(dataManager.fetchPlaceNearbyByKeyword(lat, lng, radius, 0, "")
                    .compose(RxUtil.handleResponse())
                    .compose(RxUtil.ioToMainThread())
                    .subscribeWith(new ResultObserver<PlaceNearbyModel>() {
                        @Override
                        public void onError(ApiError error) {
                            getMvpView().onError(error);
                        }

                        @Override
                        public void onSuccess(PlaceNearbyModel data) {
                            getMvpView().onDataLoaded(data);
                        }
                    })
            );

    }
}
