/*
 * Pages through the places list for a PlacesCallback view and stops paging after page 16. Each
 * request goes through RxUtil.handleResponse, switches to the main thread and is registered with
 * addSubscription. Non-null results go to onPlacesLoaded and failures go to onError.
 */
package cc.valtetix.app.module.hot.adapter;

import cc.valtetix.app.common.util.RxUtil;
import cc.valtetix.app.data.DataRepository;
import cc.valtetix.app.data.model.search.PlacesEntity;
import cc.valtetix.app.data.remote.ApiError;
import cc.valtetix.app.data.remote.ResultObserver;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.hot.callback.PlacesCallback;

import java.util.ArrayList;

import timber.log.Timber;

public class HotPlacePresenter extends BasePresenter<PlacesCallback> {
    public HotPlacePresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    public void loadPlaces(int page, int pageSize) {
        // Past page 16 no request is made; null is sent to onPlacesLoaded at once, on the caller's
        // thread.
        if (page > 16) {
            getMvpView().onPlacesLoaded(null);
        } else {
            // Page 16 always asks for 20 items whatever pageSize is. For example, loadPlaces(16,
            // 10) requests 20, while loadPlaces(15, 10) requests 10.
            int size = page == 16 ? 20 : pageSize;
            addSubscription(dataManager.fetchPlacesList(page, size)
                    .compose(RxUtil.handleResponse())
                    .compose(RxUtil.ioToMainThread())
                    .subscribeWith(new ResultObserver<ArrayList<PlacesEntity>>() {
                        @Override
                        public void onSuccess(ArrayList<PlacesEntity> placesEntities) {
                            // A null list is dropped without calling the view.
                            if (placesEntities != null)
                                getMvpView().onPlacesLoaded(placesEntities);
                        }

                        @Override
                        public void onError(ApiError error) {
                            getMvpView().onError(error);
                            Timber.e(error.getMessage());
                        }
                    }));
        }
    }
}
