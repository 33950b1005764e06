/*
 * Loads the movie and place counts for the splash screen. Any cached model is shown at once, then
 * a network request fetches a fresh model, writes it to the cache, and shows it only when nothing
 * was cached. On error the view receives null, and the view's showSplish leaves the counters
 * unchanged for null.
 */
package cc.valtetix.app.module.splish.presenter;

import cc.valtetix.app.cache.CacheRepository;
import cc.valtetix.app.util.RxTransformers;
import cc.valtetix.app.data.model.SplishModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.data.remote.ErrorHandlingObserver;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.splish.splash.SplishView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public final class SplashPresenter extends BasePresenter<SplishView> {

    /**
     * The repository goes into the inherited dataManager field and serves both the cache reads and
     * the request.
     */
    public SplashPresenter(CacheRepository repository) {
        this.dataManager = repository;
    }

    /**
     * Kept between loadSplish and the network callback so that the callback knows whether counts
     * were already shown.
     */
    SplishModel cachedSplish;

    public void loadSplish() {
        // show cached counts at once; the fresh result is only shown when nothing was cached
        cachedSplish = dataManager.getCachedSplish();
        if (cachedSplish != null) {
            getMvpView().showSplish(cachedSplish);
        }
        // The map step comes after the scheduler transformer, so the cache write runs on whatever
        // thread that transformer delivers to.
        addSubscription(dataManager.getSplish()
                .compose(RxTransformers.unwrapResponse())
                .compose(RxTransformers.ioToMainScheduler())
                .map(new Function<SplishModel, SplishModel>() {
                    @Override
                    public SplishModel apply(@NonNull SplishModel splishModel) throws Exception {
                        dataManager.saveSplish(splishModel);
                        return splishModel;
                    }
                })
                .subscribeWith(new ErrorHandlingObserver<SplishModel>() {
                    @Override
                    public void onSuccess(SplishModel splishModel) {
                        // For example, a first launch has no cache, so the fresh counts are shown
                        // here; a later launch showed the cached counts, and the fresh ones only
                        // refill the cache for the next launch.
                        if (cachedSplish == null) {
                            getMvpView().showSplish(splishModel);
                        }
                    }

                    @Override
                    public void onError(Errors errors) {
                        getMvpView().showSplish(null);
                    }
                }));
    }
}
