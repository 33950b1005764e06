/*
 * Requests a page of hot places for the attached PlaceView and stops paging after page 16. Results
 * and errors reach the view through the scheduler transformer, and the base presenter holds the
 * subscription.
 */
package cc.valtetix.app.module.hot.presenter;

import cc.valtetix.app.util.RxTransformers;
import cc.valtetix.app.data.model.search.PlacesEntity;
import cc.valtetix.app.data.remote.ErrorHandlingObserver;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.hot.view.PlaceView;
import cc.valtetix.app.cache.CacheRepository;
import timber.log.Timber;

import java.util.ArrayList;

public class PlacePresenter extends BasePresenter<PlaceView> {
    public PlacePresenter(CacheRepository dataManager) {
        this.dataManager = dataManager;
    }

    public void loadPlaces(int page, int per_page) {
        //超过第16页时不再请求，直接返回null
        if (page > 16) {
            getMvpView().showPlaces(null);
        } else {
            int pageLimit = per_page;
            //第16页固定取20条
            if (page == 16) {
                pageLimit = 20;
            }
            addSubscription(dataManager.getHotPlaces(page, pageLimit).compose(RxTransformers.unwrapResponse())
                    .compose(RxTransformers.ioToMainScheduler())
                    .subscribeWith(new ErrorHandlingObserver<ArrayList<PlacesEntity>>() {
                        @Override
                        public void onSuccess(ArrayList<PlacesEntity> model) {
                            if (model != null) {
                                getMvpView().showPlaces(model);
                            }
                        }

                        @Override
                        public void onError(Errors errors) {
                            getMvpView().onError(errors);
                            Timber.e(errors.getMessage());
                        }
                    }));
        }
    }

}
