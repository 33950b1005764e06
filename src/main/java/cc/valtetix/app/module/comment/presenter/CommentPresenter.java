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

    public CommentPresenter(CacheRepository dataManager) {
        this.dataManager = dataManager;
    }

    public void loadComments(String type, int pageNo, int pageSize) {
        addSubscription(dataManager.getCommentsByTarget(type, pageNo + "", pageSize)
                .compose(RxTransformers.<CommentsModel>unwrapResponse())
                .compose(RxTransformers.<CommentsModel>ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<CommentsModel>() {
                    @Override
                    public void onSuccess(CommentsModel commentsModel) {
                        getMvpView().onLoadedComments(commentsModel);
                    }

                    @Override
                    public void onError(Errors errors) {
                        getMvpView().onError(errors);
                    }
                }));
    }

    public void addComment(String elementId, String type, String content, List<String> images) {
        addSubscription(dataManager.postComment(elementId, type, content, images)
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

    public void addReply(String elementId, String type, String content, List<String> images) {
        addSubscription(dataManager.postCommentReply(elementId, type, content, images)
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

    public void updateComment(String elementId, String type, String content, List<String> images) {
        addSubscription(dataManager.postReview(elementId, type, content, images)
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

    public void updateReply(String elementId, String type, String content, List<String> images) {
        addSubscription(dataManager.postFeedComment(elementId, type, content, images)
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
        addSubscription(dataManager.fetchById(id)
                .compose(RxTransformers.<String>unwrapResponse())
                .compose(RxTransformers.<String>ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<String>() {
                    @Override
                    public void onSuccess(String s) {

                    }

                    @Override
                    public void onError(Errors errors) {
                        getMvpView().onError(errors);
                    }
                }));
    }
}
