/*
 * Reads and writes comments on a single target through the cache repository and reports the
 * results to a CommentView2. loadComments fetches one page for a target id and comment type. The
 * four add methods post a comment, with a parent id and an image list, to an article, movie,
 * person or place, and deleteComment removes a comment by id. Every method composes the same
 * unwrap and scheduler transformers and subscribes an ErrorHandlingObserver through
 * addSubscription, whose onError forwards Errors to the view.
 */
package cc.valtetix.app.module.comment.presenter;

import cc.valtetix.app.cache.CacheRepository;
import cc.valtetix.app.data.model.comment.CommentResponseModel;
import cc.valtetix.app.data.model.comment.CommentsModel;
import cc.valtetix.app.data.remote.ErrorHandlingObserver;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.comment.view.CommentView2;
import cc.valtetix.app.util.RxTransformers;

import java.util.List;

public class CommentPresenter extends BasePresenter<CommentView2> {

    /**
     * Stores the repository in the dataManager field inherited from BasePresenter.
     */
    public CommentPresenter(CacheRepository dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * commentType becomes its decimal string through + "" (for example 2 becomes "2") because the
     * repository takes it as a String. targetId and page pass through unchanged.
     */
    public void loadComments(String targetId, int commentType, int page) {
        addSubscription(dataManager.getCommentsByTarget(targetId, commentType + "", page)
                .compose(RxTransformers.<CommentsModel>unwrapResponse())
                .compose(RxTransformers.<CommentsModel>ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<CommentsModel>() {
                    @Override
                    public void onSuccess(CommentsModel commentsModel) {
                        // The whole CommentsModel page goes to the view; this presenter keeps no
                        // earlier pages, so merging pages is up to the view.
                        getMvpView().onLoadedComments(commentsModel);
                    }

                    @Override
                    public void onError(Errors errors) {
                        getMvpView().onError(errors);
                    }
                }));
    }

    /**
     * targetId, pid, content and images go straight to the repository; nothing here checks content
     * or images for null or emptiness.
     */
    public void addArticleComment(String targetId, String pid, String content, List<String> images) {
        addSubscription(dataManager.postArticleComment(targetId, pid, content, images)
                .compose(RxTransformers.<CommentResponseModel>unwrapResponse())
                .compose(RxTransformers.<CommentResponseModel>ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<CommentResponseModel>() {
                    @Override
                    public void onSuccess(CommentResponseModel model) {
                        // All four add methods use this same onCommentSuccess callback, so the
                        // view cannot tell from it which kind of target was posted to.
                        getMvpView().onCommentSuccess(model);
                    }

                    @Override
                    public void onError(Errors errors) {
                        getMvpView().onError(errors);
                    }
                }));
    }

    /**
     * Same as addArticleComment, but posts through the repository's postMovieComment.
     */
    public void addMovieComment(String targetId, String pid, String content, List<String> images) {
        addSubscription(dataManager.postMovieComment(targetId, pid, content, images)
                .compose(RxTransformers.<CommentResponseModel>unwrapResponse())
                .compose(RxTransformers.<CommentResponseModel>ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<CommentResponseModel>() {
                    @Override
                    public void onSuccess(CommentResponseModel model) {
                        getMvpView().onCommentSuccess(model);
                    }

                    @Override
                    public void onError(Errors errors) {
                        getMvpView().onError(errors);
                    }
                }));
    }

    /**
     * Same as addArticleComment, but posts through the repository's postPersonComment.
     */
    public void addPersonComment(String targetId, String pid, String content, List<String> images) {
        addSubscription(dataManager.postPersonComment(targetId, pid, content, images)
                .compose(RxTransformers.<CommentResponseModel>unwrapResponse())
                .compose(RxTransformers.<CommentResponseModel>ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<CommentResponseModel>() {
                    @Override
                    public void onSuccess(CommentResponseModel model) {
                        getMvpView().onCommentSuccess(model);
                    }

                    @Override
                    public void onError(Errors errors) {
                        getMvpView().onError(errors);
                    }
                }));
    }

    /**
     * Same as addArticleComment, but posts through the repository's postPlaceComment.
     */
    public void addPlaceComment(String targetId, String pid, String content, List<String> images) {
        addSubscription(dataManager.postPlaceComment(targetId, pid, content, images)
                .compose(RxTransformers.<CommentResponseModel>unwrapResponse())
                .compose(RxTransformers.<CommentResponseModel>ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<CommentResponseModel>() {
                    @Override
                    public void onSuccess(CommentResponseModel model) {
                        getMvpView().onCommentSuccess(model);
                    }

                    @Override
                    public void onError(Errors errors) {
                        getMvpView().onError(errors);
                    }
                }));
    }

    /**
     * 删除评论
     */
    public void deleteComment(String id) {
        // The repository returns a String payload for a delete, so the transformers and the
        // observer are typed on String.
        addSubscription(dataManager.deleteComment(id)
                .compose(RxTransformers.<String>unwrapResponse())
                .compose(RxTransformers.<String>ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<String>() {
                    @Override
                    public void onSuccess(String s) {

                    }

                    @Override
                    public void onError(Errors errors) {
                        // A failed delete reaches the view through the same onError as failed
                        // loads and posts.
                        getMvpView().onError(errors);
                    }
                }));
    }
}
