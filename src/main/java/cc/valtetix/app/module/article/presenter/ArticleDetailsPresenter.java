/*
 * Drives the article details screen. Each public method starts one repository request and unwraps
 * the response envelope with RxTransformers.unwrapResponse. The work runs on an IO thread, is
 * delivered on the main thread through ioToMainScheduler, and the result or an Errors value is
 * passed to the ArticleDetailsView. Every request is registered through
 * BasePresenter.addSubscription. The methods share only the inherited repository and view, so they
 * can be called in any order. Their callbacks reach the view through getMvpView() with no null
 * check.
 */
package cc.valtetix.app.module.article.presenter;

import cc.valtetix.app.util.RxTransformers;
import cc.valtetix.app.cache.CacheRepository;
import cc.valtetix.app.data.model.article.ArticleDetailsModel;
import cc.valtetix.app.data.model.collection.FavoriteModel;
import cc.valtetix.app.data.model.comment.CommentResponseModel;
import cc.valtetix.app.data.model.comment.CommentsModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.data.remote.ErrorHandlingObserver;
import cc.valtetix.app.module.article.view.ArticleDetailsView;
import cc.valtetix.app.module.base.BasePresenter;

import java.util.List;

import timber.log.Timber;

public class ArticleDetailsPresenter extends BasePresenter<ArticleDetailsView> {

    /**
     * Stores the repository in the field inherited from BasePresenter; every request method reads
     * it, so a null argument only fails once a request is started.
     */
    public ArticleDetailsPresenter(CacheRepository dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Forwards all four arguments unchanged to the repository; the unwrapped CommentResponseModel
     * goes to onCommentSuccess and any failure to onError.
     */
    public void comment(String articleId, String pid, String comment, List<String> imgs) {
        addSubscription(dataManager
                .postArticleComment(articleId, pid, comment, imgs)
                .compose(RxTransformers.unwrapResponse())
                .compose(RxTransformers.ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<CommentResponseModel>() {
                    @Override public void onError(Errors errors) {
                        getMvpView().onError(errors);
                    }

                    @Override public void onSuccess(CommentResponseModel response) {
                        getMvpView().onCommentSuccess(response);
                    }
                })
        );
    }

    /**
     * A successful deletion calls nothing on the view; only failures are reported, through
     * onError.
     */
    public void deleteComment(String id) {
        addSubscription(dataManager
                .deleteComment(id)
                .compose(RxTransformers.unwrapResponse())
                .compose(RxTransformers.ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<String>() {
                    @Override public void onError(Errors errors) {
                        getMvpView().onError(errors);
                    }

                    @Override public void onSuccess(String response) {

                    }
                })
        );
    }

    /**
     * Adds the article to favorites and hands the returned FavoriteModel to onFavorite; errors are
     * both shown through onError and logged with Timber.
     */
    public void favor(String id) {
        addSubscription(dataManager
                .addFavoriteArticle(id)
                .compose(RxTransformers.unwrapResponse())
                .compose(RxTransformers.ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<FavoriteModel>() {
                    @Override public void onError(Errors errors) {
                        getMvpView().onError(errors);
                        Timber.e(errors.getMessage());
                    }

                    @Override public void onSuccess(FavoriteModel response) {
                        getMvpView().onFavorite(response);
                    }
                })
        );
    }

    /**
     * Loads one page of comments for the given id, always passing the fixed string "3" as the
     * second repository argument; page is forwarded unchanged, with no bounds check here.
     */
    public void getComments(String id, int page) {
        addSubscription(dataManager
                .getCommentsByTarget(id, "3", page)
                .compose(RxTransformers.unwrapResponse())
                .compose(RxTransformers.ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<CommentsModel>() {
                    @Override public void onError(Errors errors) {
                        getMvpView().onError(errors);
                        Timber.e(errors.getMessage());
                    }

                    @Override public void onSuccess(CommentsModel response) {
                        getMvpView().onLoadedComment(response);
                    }
                })
        );
    }

    /**
     * The String body of a successful like is ignored; the view is only told through
     * onLikedArticle that the call succeeded.
     */
    public void likeArticle(String id) {
        addSubscription(dataManager
                .likeArticle(id)
                .compose(RxTransformers.unwrapResponse())
                .compose(RxTransformers.ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<String>() {
                    @Override public void onError(Errors errors) {
                        getMvpView().onError(errors);
                    }

                    @Override public void onSuccess(String response) {
                        getMvpView().onLikedArticle();

                    }
                })
        );
    }

    /**
     * Fetches the article details; failures are reported to the view and also logged with Timber.
     */
    public void loadData(String id) {
        addSubscription(dataManager
                .getArticleDetails(id)
                .compose(RxTransformers.unwrapResponse())
                .compose(RxTransformers.ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<ArticleDetailsModel>() {
                    @Override public void onError(Errors errors) {
                        getMvpView().onError(errors);
                        Timber.e(errors.getMessage());
                    }

                    @Override public void onSuccess(ArticleDetailsModel response) {

                        // A null model is dropped without any view callback, so onLoadedArticles
                        // only ever receives a non-null value.
                        if(response != null){
                            getMvpView().onLoadedArticles(response);
                        }
                    }
                })
        );
    }

    /**
     * On success onFavorite is called with null, which is how the view learns the article is no
     * longer a favorite, so onFavorite implementations have to accept null.
     */
    public void unFavorite(String id) {
        addSubscription(dataManager
                .deleteFavorite(id)
                .compose(RxTransformers.unwrapResponse())
                .compose(RxTransformers.ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<String>() {
                    @Override public void onError(Errors errors) {
                        getMvpView().onError(errors);
                    }

                    @Override public void onSuccess(String response) {
                        getMvpView().onFavorite(null);

                    }
                })
        );
    }
}
