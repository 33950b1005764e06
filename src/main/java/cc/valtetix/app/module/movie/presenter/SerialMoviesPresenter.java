/*
 * Drives the serial-movies screen: it loads a page of related movies and adds or removes a
 * favourite through the cache repository, passing each result or error to the attached
 * SerialMoviesView. Every request passes through RxTransformers' unwrapResponse and
 * ioToMainScheduler and is registered with addSubscription.
 */
package cc.valtetix.app.module.movie.presenter;

import cc.valtetix.app.cache.CacheRepository;
import cc.valtetix.app.data.model.collection.FavoriteModel;
import cc.valtetix.app.data.model.movie.MovieSerialModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.data.remote.ErrorHandlingObserver;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.movie.view.SerialMoviesView;
import cc.valtetix.app.util.RxTransformers;

import timber.log.Timber;

public class SerialMoviesPresenter extends BasePresenter<SerialMoviesView> {
    public SerialMoviesPresenter(CacheRepository dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * 加载系列电影列表
     */
    public void loadDatas(String movieId, int page, int pageSize) {
        // page and pageSize go straight to the repository; a null model is not forwarded to the
        // view.
        addSubscription(dataManager.getMovieSerials(movieId, page, pageSize)
                .compose(RxTransformers.unwrapResponse())
                .compose(RxTransformers.ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<MovieSerialModel>() {
                    @Override
                    public void onSuccess(MovieSerialModel object) {
                        if (object != null) {
                            getMvpView().onDataLoaded(object);
                        }
                    }

                    @Override
                    public void onError(Errors error) {
                        // As in the other two requests, the view is told of the error first and
                        // the message is logged afterwards.
                        getMvpView().onError(error);
                        Timber.e(error.getMessage());
                    }
                }));
    }

    /**
     * 收藏
     */
    public void favorMovie(String movieId) {
        // Unlike loadDatas, the result is passed to onFavored without a null check.
        addSubscription(dataManager.addFavoriteMovie(movieId)
                .compose(RxTransformers.unwrapResponse())
                .compose(RxTransformers.ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<FavoriteModel>() {
                    @Override
                    public void onSuccess(FavoriteModel object) {
                        getMvpView().onFavored(object);
                    }

                    @Override
                    public void onError(Errors error) {
                        getMvpView().onError(error);
                        Timber.e(error.getMessage());
                    }
                }));
    }

    /**
     * 取消收藏
     */
    public void unFavorite(String favoriteId) {
        // Takes a favourite id rather than a movie id. The returned string is ignored, and
        // onFavored receives null to mark the movie as no longer favoured.
        addSubscription(dataManager.deleteFavorite(favoriteId)
                .compose(RxTransformers.unwrapResponse())
                .compose(RxTransformers.ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<String>() {
                    @Override
                    public void onSuccess(String object) {
                        getMvpView().onFavored(null);
                    }

                    @Override
                    public void onError(Errors error) {
                        getMvpView().onError(error);
                        Timber.e(error.getMessage());
                    }
                }));
    }
}
