/*
 * Loads combined movie data for one id from the cache repository and passes it to the attached
 * MovieInfoView. The response is unwrapped, the work runs off the main thread and the result is
 * delivered on the main thread. The subscription is registered through addSubscription. Failures
 * go to the view's onError and are logged, and a null result is dropped without telling the view.
 */
package cc.valtetix.app.module.movie.presenter;

import cc.valtetix.app.cache.CacheRepository;
import cc.valtetix.app.util.RxTransformers;
import cc.valtetix.app.data.model.city.MovieModel;
import cc.valtetix.app.data.remote.ErrorHandlingObserver;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.movie.view.MovieInfoView;

import timber.log.Timber;

public class MovieInfoPresenter extends BasePresenter<MovieInfoView> {

    public MovieInfoPresenter(CacheRepository cacheRepository) {
        // loadData reads this inherited field, so it must be set before any load.
        dataManager = cacheRepository;
    }

    public void loadData(String movieId) {

        addSubscription(dataManager.getMixMovie(movieId)
                .compose(RxTransformers.unwrapResponse())
                .compose(RxTransformers.ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<MovieModel>() {
                    @Override
                    public void onError(Errors error) {
                        getMvpView().onError(error);
                        Timber.e(error.getMessage());
                    }

                    @Override
                    public void onSuccess(MovieModel data) {
                        if (data != null) {
                            getMvpView().onDataLoaded(data);
                        }
                    }
                })
        );
    }


}
