/*
 * Backs a movie detail screen. It loads the movie by id alone or by id plus target, pages its
 * comments, loads related routes, posts a comment, favorites or unfavorites the movie and deletes
 * a comment. Every call builds the same chain: unwrap the response, switch to the main thread,
 * register with addSubscription. Results go to the matching CommentView2 callback. Failures go to
 * onError, except in the two route loaders, which ignore them. Nothing here is cached.
 */
package cc.valtetix.app.module.home.presenter;

import cc.valtetix.app.util.RxTransformers;
import cc.valtetix.app.data.model.city.MovieModel;
import cc.valtetix.app.data.model.collection.FavoriteModel;
import cc.valtetix.app.data.model.comment.CommentResponseModel;
import cc.valtetix.app.data.model.comment.CommentsModel;
import cc.valtetix.app.data.model.route.AreaRouteRmmModel;
import cc.valtetix.app.data.remote.ErrorHandlingObserver;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.home.view.CommentView2;
import cc.valtetix.app.cache.CacheRepository;

import java.util.List;

import timber.log.Timber;

public class CommentPresenter extends BasePresenter<CommentView2> {


    public CommentPresenter(CacheRepository dataManager) {
        this.dataManager = dataManager;
    }


    /**
     * Uses getMovieDetail with the id only. Both loadData overloads report through onDataLoaded,
     * so the view cannot tell which request produced the model.
     */
    public void loadData(String id) {
        addSubscription(
                dataManager.getMovieDetail(id)
                        .compose(RxTransformers.unwrapResponse())
                        .compose(RxTransformers.ioToMainScheduler())
                        .subscribeWith(new ErrorHandlingObserver<MovieModel>() {
                            @Override
                            public void onError(Errors errors) {
                                getMvpView().onError(errors);
                                Timber.e(errors.getMessage());
                            }

                            @Override
                            public void onSuccess(MovieModel movieModel) {
                                // A null model is dropped silently: the view gets neither data nor
                                // an error.
                                if (movieModel != null) {
                                    getMvpView().onDataLoaded(movieModel);
                                }

                            }
                        })
        );
    }

    /**
     * Uses getMovie with both id and target. Handling is identical to the one-argument overload.
     */
    public void loadData(String id, String target) {
        addSubscription(
                dataManager.getMovie(id, target)
                        .compose(RxTransformers.unwrapResponse())
                        .compose(RxTransformers.ioToMainScheduler())
                        .subscribeWith(new ErrorHandlingObserver<MovieModel>() {
                            @Override
                            public void onError(Errors errors) {
                                getMvpView().onError(errors);
                                Timber.e(errors.getMessage());
                            }

                            @Override
                            public void onSuccess(MovieModel movieModel) {
                                if (movieModel != null) {
                                    getMvpView().onDataLoaded(movieModel);
                                }

                            }
                        })
        );
    }

    /**
     * Requests comments for targetId, always with the fixed second argument "1", plus the given
     * page. The page number goes through unchanged.
     */
    public void loadComments(String targetId, int page) {
        addSubscription(
                dataManager.getCommentsByTarget(targetId, "1", page)
                        .compose(RxTransformers.unwrapResponse())
                        .compose(RxTransformers.ioToMainScheduler())
                        .subscribeWith(new ErrorHandlingObserver<CommentsModel>() {
                            @Override
                            public void onError(Errors errors) {
                                getMvpView().onError(errors);
                                Timber.e(errors.getMessage());
                            }

                            @Override
                            public void onSuccess(CommentsModel response) {
                                // Unlike the movie loaders, the response is passed on without a
                                // null check, so the view must handle null.
                                getMvpView().onLoadedComment(response);
                            }
                        })
        );
    }


    /**
     * loadRoute and loadAreaRoute both deliver through onLoadedRouteRmm. Their failures get no
     * callback and no log, so a view waiting on this result is never told the request failed.
     */
    public void loadRoute(String id) {
        addSubscription(
                dataManager.getMovieRoutes(id)
                        .compose(RxTransformers.unwrapResponse())
                        .compose(RxTransformers.ioToMainScheduler())
                        .subscribeWith(new ErrorHandlingObserver<AreaRouteRmmModel>() {
                            @Override
                            public void onSuccess(AreaRouteRmmModel response) {
                                getMvpView().onLoadedRouteRmm(response);
                            }

                            @Override
                            public void onError(Errors errors) {

                            }
                        })
        );
    }

    /**
     * Fetches routes by area and city instead of by movie id. The view receives the result through
     * the same callback as loadRoute.
     */
    public void loadAreaRoute(String areaId, String cityId) {
        addSubscription(
                dataManager.getAreaRouteList(areaId, cityId)
                        .compose(RxTransformers.unwrapResponse())
                        .compose(RxTransformers.ioToMainScheduler())
                        .subscribeWith(new ErrorHandlingObserver<AreaRouteRmmModel>() {
                            @Override
                            public void onSuccess(AreaRouteRmmModel response) {
                                getMvpView().onLoadedRouteRmm(response);
                            }

                            @Override
                            public void onError(Errors errors) {

                            }
                        })
        );
    }


    /**
     * Forwards pid, text and imgUrls unchanged. A failure reaches the view but, unlike the
     * loaders, is not logged.
     */
    public void comment(String targetId, String pid, String text, List<String> imgUrls) {
        addSubscription(
                dataManager.postMovieComment(targetId, pid, text, imgUrls)
                        .compose(RxTransformers.unwrapResponse())
                        .compose(RxTransformers.ioToMainScheduler())
                        .subscribeWith(new ErrorHandlingObserver<CommentResponseModel>() {
                            @Override
                            public void onError(Errors errors) {
                                getMvpView().onError(errors);
                            }

                            @Override
                            public void onSuccess(CommentResponseModel response) {
                                getMvpView().onCommentSuccess(response);
                            }
                        })
        );
    }


    /**
     * Success passes the returned FavoriteModel to onFavored.
     */
    public void favorMovie(String targetId) {
        addSubscription(
                dataManager.addFavoriteMovie(targetId)
                        .compose(RxTransformers.unwrapResponse())
                        .compose(RxTransformers.ioToMainScheduler())
                        .subscribeWith(new ErrorHandlingObserver<FavoriteModel>() {
                            @Override
                            public void onError(Errors errors) {
                                getMvpView().onError(errors);
                            }

                            @Override
                            public void onSuccess(FavoriteModel response) {
                                getMvpView().onFavored(response);
                            }
                        })
        );
    }

    /**
     * Removing a favorite also calls onFavored, but with null. A null argument is therefore how
     * the view tells an unfavorite from a favorite.
     */
    public void unFavorite(String targetId) {
        addSubscription(dataManager.deleteFavorite(targetId)
                .compose(RxTransformers.unwrapResponse())
                .compose(RxTransformers.ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<String>() {
                    @Override
                    public void onError(Errors errors) {
                        getMvpView().onError(errors);
                    }

                    @Override
                    public void onSuccess(String response) {
                        getMvpView().onFavored(null);
                    }
                })
        );
    }

    /**
     * Success triggers no callback at all. The view hears back only when the delete fails, so any
     * list refresh after a delete must come from elsewhere.
     */
    public void deleteComment(String commentId) {

        addSubscription(dataManager.deleteComment(commentId)
                .compose(RxTransformers.unwrapResponse())
                .compose(RxTransformers.ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<String>() {
                    @Override
                    public void onError(Errors errors) {
                        getMvpView().onError(errors);
                    }

                    @Override
                    public void onSuccess(String response) {

                    }
                })
        );
    }

}
