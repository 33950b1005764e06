/*
 * Loads either the hot movie ranking or the latest movies and pushes the list to the attached
 * MovieView. Both methods call the repository with the fixed arguments 0 and 50, unwrap the
 * response, apply the IO-to-main scheduler transformer and register the subscription with the base
 * presenter. Both deliver through showMovies, so the view receives only the model and not which
 * list it came from.
 */
package cc.valtetix.app.module.hot.presenter;

import cc.valtetix.app.util.RxTransformers;
import cc.valtetix.app.data.model.movie.HotMovieModel;
import cc.valtetix.app.data.remote.ErrorHandlingObserver;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.hot.view.MovieView;
import cc.valtetix.app.cache.CacheRepository;
import timber.log.Timber;

public class MoviePresenter extends BasePresenter<MovieView> {

    public MoviePresenter(CacheRepository dataManager) {
        this.dataManager = dataManager;
    }

    public void loadTopMovies() {
        addSubscription(dataManager.getHotMovies(0, 50).compose(RxTransformers.unwrapResponse())
                .compose(RxTransformers.ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<HotMovieModel>() {
                    @Override
                    public void onSuccess(HotMovieModel model) {
                        // A null model is skipped silently; errors go to the view's onError and
                        // are logged.
                        if (model != null) {
                            getMvpView().showMovies(model);
                        }
                    }

                    @Override
                    public void onError(Errors errors) {
                        getMvpView().onError(errors);
                        Timber.e(errors.getMessage());
                    }
                }));
    }

    public void loadNewMovies() {
        addSubscription(dataManager.getLatestMovies(0, 50).compose(RxTransformers.unwrapResponse())
                .compose(RxTransformers.ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<HotMovieModel>() {
                    @Override
                    public void onSuccess(HotMovieModel model) {
                        // Handled the same way as loadTopMovies; if both loads run, whichever
                        // completes last decides what the view shows.
                        if (model != null) {
                            getMvpView().showMovies(model);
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
