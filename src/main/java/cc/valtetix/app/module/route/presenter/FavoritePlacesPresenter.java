/*
 * Fetches the user's favorite places in a single request and passes the loaded model or the error
 * to the attached view. The call composes the scheduler and response-unwrapping transformers and
 * registers its subscription with the base presenter through addSubscription.
 */
package cc.valtetix.app.module.route.presenter;

import cc.valtetix.app.cache.CacheRepository;
import cc.valtetix.app.module.route.listener.FavoritePlaceListener;
import cc.valtetix.app.util.RxTransformers;
import cc.valtetix.app.data.model.route.FavoritePlaceModel;
import cc.valtetix.app.data.remote.ErrorHandlingObserver;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BasePresenter;

public class FavoritePlacesPresenter extends BasePresenter<FavoritePlaceListener> {

    public FavoritePlacesPresenter(CacheRepository dataManager) {
        this.dataManager = dataManager;
    }

    public void loadFavoritePlaces() {
        // Both paging arguments are strings; the list is requested once with "0" and "10000", and
        // no later page is ever requested from here.
        addSubscription(dataManager.getFavoritePlacePage("0", "10000")
                .compose(RxTransformers.ioToMainScheduler())
                .compose(RxTransformers.unwrapResponse())
                .subscribeWith(new ErrorHandlingObserver<FavoritePlaceModel>() {
                    @Override
                    public void onSuccess(FavoritePlaceModel item) {
                        // Reached only after unwrapResponse has produced a model; the error path
                        // reports the Errors object unchanged.
                        getMvpView().onFavoritePlaceLoaded(item);
                    }

                    @Override
                    public void onError(Errors errors) {
                        getMvpView().onError(errors);
                    }
                }));
    }
}
