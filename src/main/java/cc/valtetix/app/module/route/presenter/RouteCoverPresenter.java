/*
 * Loads a route's cover and forwards each emitted cover to the view. It subscribes with a plain
 * DisposableObserver, so the response is not unwrapped and failures are only logged.
 */
package cc.valtetix.app.module.route.presenter;

import cc.valtetix.app.cache.CacheRepository;
import cc.valtetix.app.module.route.listener.RouteCoverListener;
import cc.valtetix.app.util.RxTransformers;
import cc.valtetix.app.data.model.route.RouteCoverModel;
import cc.valtetix.app.module.base.BasePresenter;

import io.reactivex.observers.DisposableObserver;
import timber.log.Timber;

public class RouteCoverPresenter extends BasePresenter<RouteCoverListener> {

    public RouteCoverPresenter(CacheRepository dataManager) {
        this.dataManager = dataManager;
    }

    public void loadRouteCover(String routeId) {
        addSubscription(dataManager.getRouteCover(routeId)
                .compose(RxTransformers.<RouteCoverModel>ioToMainScheduler())
                .subscribeWith(new DisposableObserver<RouteCoverModel>() {
                    @Override
                    public void onNext(RouteCoverModel model) {
                        getMvpView().onRouteCoverLoaded(model);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view gets no callback on failure, so anything it shows while waiting
                        // stays as it is.
                        Timber.e(e, "There was an error loading the ribots.");
                    }
                }));
    }
}
