/*
 * Drives a movie detail screen. It loads the movie, its comments and its route recommendations,
 * posts comments and changes the favorite state. Each request takes one path: a repository call,
 * RxUtil.handleResponse, RxUtil.ioToMainThread, a ResultObserver and addSubscription. Nothing is
 * cached here; results go straight to MovieDetailView callbacks. The ByArea variants add an areaId
 * but report to the same callbacks as their plain counterparts, so the view cannot tell from the
 * callback which request produced a result.
 */
package cc.valtetix.app.module.home.presenter;

import cc.valtetix.app.common.util.RxUtil;
import cc.valtetix.app.data.DataRepository;
import cc.valtetix.app.data.model.city.MovieModel;
import cc.valtetix.app.data.model.collection.FavoriteModel;
import cc.valtetix.app.data.model.comment.CommentResponseModel;
import cc.valtetix.app.data.model.comment.CommentsModel;
import cc.valtetix.app.data.model.route.AreaRouteRmmModel;
import cc.valtetix.app.data.remote.ApiError;
import cc.valtetix.app.data.remote.ResultObserver;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.home.view.MovieDetailView;
import timber.log.Timber;

public class MovieDetailPresenter extends BasePresenter<MovieDetailView> {

    public MovieDetailPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    public void loadMovie(String movieId) {

        ResultObserver<MovieModel> subscribe = dataManager.getMovie(movieId)
                .compose(RxUtil.<MovieModel>handleResponse())
                .compose(RxUtil.<MovieModel>ioToMainThread())
                .subscribeWith(new ResultObserver<MovieModel>() {

                    @Override
                    public void onSuccess(MovieModel data) {
                        // A null movie is dropped without any callback, so the view gets neither
                        // onDataLoaded nor onError for it.
                        if (data != null) {
                            getMvpView().onDataLoaded(data);
                        }
                    }

                    @Override
                    public void onError(ApiError apiError) {
                        getMvpView().onError(apiError);
                        Timber.e(apiError.getMessage());
                    }

                });

        addSubscription(subscribe);
    }

    /**
     * The second argument to getComments is always the fixed "1", whatever the caller passes;
     * movieId and page are forwarded unchanged.
     */
    public void loadComments(String movieId, int page) {

        ResultObserver<CommentsModel> subscribe = dataManager.getComments(movieId, "1", page)
                .compose(RxUtil.<CommentsModel>handleResponse())
                .compose(RxUtil.<CommentsModel>ioToMainThread())
                .subscribeWith(new ResultObserver<CommentsModel>() {

                    @Override
                    public void onSuccess(CommentsModel data) {
                        // Unlike loadMovie, there is no null check here, so a null result would
                        // reach onLoadedComment as is.
                        getMvpView().onLoadedComment(data);
                    }

                    @Override
                    public void onError(ApiError apiError) {
                        // A failed comment load is passed to the view's onError, then logged to Timber.e.
                        getMvpView().onError(apiError);
                        Timber.e(apiError.getMessage());
                    }

                });

        addSubscription(subscribe);
    }

    /**
     * Same as loadMovie except that the repository call also takes areaId; results land in the
     * same onDataLoaded and onError callbacks.
     */
    public void loadMovieByArea(String movieId, String areaId) {

        ResultObserver<MovieModel> subscribe = dataManager.getMovieByArea(movieId, areaId)
                .compose(RxUtil.<MovieModel>handleResponse())
                .compose(RxUtil.<MovieModel>ioToMainThread())
                .subscribeWith(new ResultObserver<MovieModel>() {

                    @Override
                    public void onSuccess(MovieModel data) {
                        if (data != null) {
                            getMvpView().onDataLoaded(data);
                        }
                    }

                    @Override
                    public void onError(ApiError apiError) {
                        getMvpView().onError(apiError);
                        Timber.e(apiError.getMessage());
                    }

                });

        addSubscription(subscribe);
    }

    /**
     * movieId, content and code are forwarded exactly as given; this presenter neither trims nor
     * validates them.
     */
    public void postComment(String movieId, String content, String code) {

        ResultObserver<CommentResponseModel> subscribe = dataManager.postComment(movieId, content, code)
                .compose(RxUtil.<CommentResponseModel>handleResponse())
                .compose(RxUtil.<CommentResponseModel>ioToMainThread())
                .subscribeWith(new ResultObserver<CommentResponseModel>() {

                    @Override
                    public void onSuccess(CommentResponseModel data) {
                        // The response model goes to onCommentSuccess without a null check.
                        getMvpView().onCommentSuccess(data);
                    }

                    @Override
                    public void onError(ApiError apiError) {
                        getMvpView().onError(apiError);
                        Timber.e(apiError.getMessage());
                    }

                });

        addSubscription(subscribe);
    }

    /**
     * Route recommendations keyed by movieId alone; loadRouteRmmByArea narrows them with an
     * areaId, and both end in onLoadedRouteRmm.
     */
    public void loadRouteRmm(String movieId) {

        ResultObserver<AreaRouteRmmModel> subscribe = dataManager.getAreaRouteRmm(movieId)
                .compose(RxUtil.<AreaRouteRmmModel>handleResponse())
                .compose(RxUtil.<AreaRouteRmmModel>ioToMainThread())
                .subscribeWith(new ResultObserver<AreaRouteRmmModel>() {

                    @Override
                    public void onSuccess(AreaRouteRmmModel data) {
                        // Passed on without a null check, so onLoadedRouteRmm receives whatever
                        // the pipeline emits.
                        getMvpView().onLoadedRouteRmm(data);
                    }

                    @Override
                    public void onError(ApiError apiError) {

                    }

                });

        addSubscription(subscribe);
    }

    public void loadRouteRmmByArea(String movieId, String areaId) {

        ResultObserver<AreaRouteRmmModel> subscribe = dataManager.getAreaRouteRmmByArea(movieId, areaId)
                .compose(RxUtil.<AreaRouteRmmModel>handleResponse())
                .compose(RxUtil.<AreaRouteRmmModel>ioToMainThread())
                .subscribeWith(new ResultObserver<AreaRouteRmmModel>() {

                    @Override
                    public void onSuccess(AreaRouteRmmModel data) {
                        getMvpView().onLoadedRouteRmm(data);
                    }

                    @Override
                    public void onError(ApiError apiError) {

                    }

                });

        addSubscription(subscribe);
    }

    /**
     * favorite and addFavorite both end at onFavored; this one passes the FavoriteModel returned
     * by the repository.
     */
    public void favorite(String movieId) {

        ResultObserver<FavoriteModel> subscribe = dataManager.favorite(movieId)
                .compose(RxUtil.<FavoriteModel>handleResponse())
                .compose(RxUtil.<FavoriteModel>ioToMainThread())
                .subscribeWith(new ResultObserver<FavoriteModel>() {

                    @Override
                    public void onSuccess(FavoriteModel data) {
                        getMvpView().onFavored(data);
                    }

                    @Override
                    public void onError(ApiError apiError) {

                    }

                });

        addSubscription(subscribe);
    }

    /**
     * Takes a favoriteId rather than a movieId, so the caller must already hold the id of an
     * existing favorite.
     */
    public void removeFavorite(String favoriteId) {

        ResultObserver<String> subscribe = dataManager.removeFavorite(favoriteId)
                .compose(RxUtil.<String>handleResponse())
                .compose(RxUtil.<String>ioToMainThread())
                .subscribeWith(new ResultObserver<String>() {

                    @Override
                    public void onSuccess(String data) {

                    }

                    @Override
                    public void onError(ApiError apiError) {

                    }

                });

        addSubscription(subscribe);
    }

    public void addFavorite(String movieId) {

        ResultObserver<String> subscribe = dataManager.addFavorite(movieId)
                .compose(RxUtil.<String>handleResponse())
                .compose(RxUtil.<String>ioToMainThread())
                .subscribeWith(new ResultObserver<String>() {

                    @Override
                    public void onSuccess(String data) {
                        // The String result is ignored and onFavored receives null, so onFavored
                        // must handle both a FavoriteModel from favorite and null from here.
                        getMvpView().onFavored(null);
                    }

                    @Override
                    public void onError(ApiError apiError) {

                    }

                });

        addSubscription(subscribe);
    }

}
