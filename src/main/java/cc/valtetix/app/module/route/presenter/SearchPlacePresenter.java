/*
 * Runs a keyword place search for one page and passes the result model or the error to the view,
 * registering each request through addSubscription.
 */
package cc.valtetix.app.module.route.presenter;

import cc.valtetix.app.cache.CacheRepository;
import cc.valtetix.app.module.route.listener.SearchPlaceListener;
import cc.valtetix.app.util.RxTransformers;
import cc.valtetix.app.data.model.route.SearchPlaceModel;
import cc.valtetix.app.data.remote.ErrorHandlingObserver;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BasePresenter;

public class SearchPlacePresenter extends BasePresenter<SearchPlaceListener> {

    public SearchPlacePresenter(CacheRepository dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * keyword and page go to the repository unchanged; nothing here checks for an empty keyword or
     * a negative page.
     */
    public void searchPlace(String keyword, int page) {
        addSubscription(dataManager.searchPlaces(keyword, page)
                .compose(RxTransformers.ioToMainScheduler())
                .compose(RxTransformers.unwrapResponse())
                .subscribeWith(new ErrorHandlingObserver<SearchPlaceModel>() {
                    @Override
                    public void onSuccess(SearchPlaceModel item) {
                        // Each successful page goes to the view as it arrives; this presenter
                        // keeps no earlier results.
                        getMvpView().onSearchPlaceLoaded(item);
                    }

                    @Override
                    public void onError(Errors errors) {
                        getMvpView().onError(errors);
                    }
                }));
    }
}
