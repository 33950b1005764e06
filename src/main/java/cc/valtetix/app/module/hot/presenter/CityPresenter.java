/*
 * Fetches one page of hot cities from the cache repository and hands the result to the attached
 * CityView. The request is unwrapped from its response envelope, moved through the IO-to-main
 * scheduler transformer, and registered with addSubscription so the base presenter holds the
 * subscription.
 */
package cc.valtetix.app.module.hot.presenter;

import cc.valtetix.app.util.RxTransformers;
import cc.valtetix.app.data.model.city.HotCityModel;
import cc.valtetix.app.data.remote.ErrorHandlingObserver;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.hot.view.CityView;
import cc.valtetix.app.cache.CacheRepository;
import timber.log.Timber;

public class CityPresenter extends BasePresenter<CityView> {
    public CityPresenter(CacheRepository dataManager) {
        this.dataManager = dataManager;
    }

    public void loadCities(int pageSize, int page) {
        addSubscription(dataManager.getHotCities(pageSize, page).compose(RxTransformers.unwrapResponse())
                .compose(RxTransformers.ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<HotCityModel>() {
                    @Override
                    public void onSuccess(HotCityModel model) {
                        // A null model is dropped without calling the view, so the view then gets
                        // neither data nor an error.
                        if (model != null) {
                            getMvpView().showCities(model);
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
