/*
 * Requests one page of cities for a category code and hands the unwrapped CityListModel to the
 * attached CityListView on the main thread. The request is registered through addSubscription;
 * failures are shown on the view and logged.
 */
package cc.valtetix.app.module.city.presenter;

import cc.valtetix.app.cache.CacheRepository;
import cc.valtetix.app.data.model.city.CityListModel;
import cc.valtetix.app.data.remote.ErrorHandlingObserver;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.city.contract.CityListView;
import cc.valtetix.app.util.RxTransformers;

import timber.log.Timber;

public class CityListPresenter extends BasePresenter<CityListView> {

    public CityListPresenter(CacheRepository dataManager) {
        this.dataManager = dataManager;
    }


    /**
     * page and size pass straight to the repository; a null result is dropped without any view
     * callback, so the screen gets neither data nor an error.
     */
    public void loadCityList(final String categoryCode, int page, int size){
        addSubscription(dataManager.getCityList(categoryCode, page, size)
                .compose(RxTransformers.<CityListModel>unwrapResponse())
                .compose(RxTransformers.<CityListModel>ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<CityListModel>() {
                    @Override
                    public void onSuccess(CityListModel response) {
                        if (response != null) {
                            getMvpView().onCityListLoaded(response);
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
