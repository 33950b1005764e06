/*
 * Loads splash counts for a SplishCallback view, first from the cache and then from the network. A
 * cached model is shown at once. The fetched model is always written back to the cache, but it is
 * shown only when nothing was cached at the start of this call.
 */
package cc.valtetix.app.module.splish.presenter;

import cc.valtetix.app.common.util.RxUtil;
import cc.valtetix.app.data.DataRepository;
import cc.valtetix.app.data.model.SplishModel;
import cc.valtetix.app.data.remote.ApiError;
import cc.valtetix.app.data.remote.ResultObserver;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.splish.callback.SplishCallback;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public final class SplishPresenter extends BasePresenter<SplishCallback> {

    public SplishPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Holds the cache read at the start of loadData; handleModel checks it to decide whether the
     * network result is displayed.
     */
    SplishModel cachedModel;

    public void loadData(){

        cachedModel = dataManager.getCachedSplash();
        if(cachedModel != null){
            getMvpView().showSplish(cachedModel);
        }

        addSubscription(dataManager.fetchSplash().compose(RxUtil.<SplishModel>handleResponse())
                .compose(RxUtil.<SplishModel>ioToMainThread())
                .map(new Function<SplishModel, SplishModel>() {
                    @Override
                    public SplishModel apply(@NonNull SplishModel splishModel) throws Exception {
                        // Caching happens in map, so it runs for every response that passed
                        // handleResponse, before onSuccess, even when the result is not shown.
                        dataManager.cacheSplash(splishModel);
                        return splishModel;
                    }
                })
                .subscribeWith(new ResultObserver<SplishModel>() {
                    @Override
                    public void onSuccess(SplishModel data) {
                        handleModel(data);
                    }

                    public void handleModel(SplishModel model){
                        if(cachedModel == null){
                            getMvpView().showSplish(model);
                        }
                    }
                    @Override
                    public void onError(ApiError error) {
                        // On failure the view receives null, which SplishActivity treats as
                        // nothing to show.
                        getMvpView().showSplish(null);
                    }
                }));
    }
}
