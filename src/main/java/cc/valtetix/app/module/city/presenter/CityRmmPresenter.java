/*
 * Loads the CityRmmModel for a city id and count through DataRepository and passes it to
 * CityRmmView. It uses the shared handleResponse and ioToMainThread chain, registered with
 * addSubscription.
 */
package cc.valtetix.app.module.city.presenter;

import cc.valtetix.app.common.util.RxUtil;
import cc.valtetix.app.data.DataRepository;
import cc.valtetix.app.data.model.city.CityRmmModel;
import cc.valtetix.app.data.remote.ApiError;
import cc.valtetix.app.data.remote.ResultObserver;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.city.view.CityRmmView;

import timber.log.Timber;

public class CityRmmPresenter extends BasePresenter<CityRmmView> {

    public CityRmmPresenter(DataRepository dataManager) {
        super();
        this.dataManager = dataManager;
    }

    /**
     * cityId and num are forwarded unchanged to fetchCityRmm.
     */
    public void loadRmmCities(String cityId, int num) {
        addSubscription(dataManager.fetchCityRmm(cityId, num)
                .compose(RxUtil.handleResponse())
                .compose(RxUtil.ioToMainThread())
                .subscribeWith(new ResultObserver<CityRmmModel>() {
                    @Override
                    public void onSuccess(CityRmmModel cityRmmModel) {
                        // A null model is skipped, so the view receives nothing.
                        if (null != cityRmmModel) {
                            getMvpView().showRmmCities(cityRmmModel);
                        }
                    }

                    @Override
                    public void onError(ApiError error) {
                        // The view is told of the failure first, then the message is logged.
                        getMvpView().onError(error);
                        Timber.e(error.getMessage());
                    }
                }));
    }

}
