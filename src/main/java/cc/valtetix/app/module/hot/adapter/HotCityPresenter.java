/*
 * Fetches the hot-city list for a level and delivers it to the attached HotCityCallback view.
 * RxUtil.handleResponse unwraps the response, then the result is switched to the main thread. The
 * subscription is registered through addSubscription. A non-null model goes to onCityLoaded and a
 * failure goes to onError.
 */
package cc.valtetix.app.module.hot.adapter;

import cc.valtetix.app.common.util.RxUtil;
import cc.valtetix.app.data.DataRepository;
import cc.valtetix.app.data.model.city.HotCityModel;
import cc.valtetix.app.data.remote.ApiError;
import cc.valtetix.app.data.remote.ResultObserver;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.hot.callback.HotCityCallback;

import timber.log.Timber;

public class HotCityPresenter extends BasePresenter<HotCityCallback> {
    public HotCityPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    public void loadHotCities(int level, int page) {
        addSubscription(dataManager.fetchHotCities(level, page)
                .compose(RxUtil.handleResponse())
                .compose(RxUtil.ioToMainThread())
                .subscribeWith(new ResultObserver<HotCityModel>() {
                    @Override
                    public void onSuccess(HotCityModel model) {
                        // A null model is dropped quietly, so in that case the view gets neither
                        // onCityLoaded nor onError.
                        if (model != null)
                            getMvpView().onCityLoaded(model);
                    }

                    @Override
                    public void onError(ApiError error) {
                        // The view is told first; the message is logged through Timber afterwards.
                        getMvpView().onError(error);
                        Timber.e(error.getMessage());
                    }
                }));
    }
}
