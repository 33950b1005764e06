/*
 * Requests one page of recommended cities for a category and hands the unwrapped CityRmmModel to
 * CityRecommendView on the main thread. The request is held through addSubscription; failures are
 * shown on the view and logged.
 */
package cc.valtetix.app.module.city.presenter;

import cc.valtetix.app.cache.CacheRepository;
import cc.valtetix.app.data.model.city.CityRmmModel;
import cc.valtetix.app.data.remote.ErrorHandlingObserver;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.city.contract.CityRecommendView;
import cc.valtetix.app.util.RxTransformers;

import timber.log.Timber;

public class CityRecommendPresenter extends BasePresenter<CityRecommendView> {

    public CityRecommendPresenter(CacheRepository dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Only the category and page go to the repository; no page size is passed from here.
     */
    public void loadRecommend(String categoryId, int page) {
        addSubscription(dataManager.getCityRmm(categoryId, page)
                .compose(RxTransformers.<CityRmmModel>unwrapResponse())
                .compose(RxTransformers.ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<CityRmmModel>() {
                    @Override
                    public void onSuccess(CityRmmModel cityRmmModel) {
                        // A null result is dropped with no callback, so the view sees neither data
                        // nor an error for that page.
                        if(cityRmmModel != null){
                            getMvpView().onRecommendLoaded(cityRmmModel);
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
