/*
 * Loads one page of comments from the cache repository for one of five sources (all comments,
 * articles, movies, people or places) and passes the result to a CommentListView. Each load method
 * builds the same chain: the repository call for its source, an unwrap transformer, a scheduler
 * transformer, then an ErrorHandlingObserver whose two callbacks forward either the model or an
 * Errors value to the view. The observer is registered through addSubscription, and both callbacks
 * reach the view through getMvpView() at the moment the result arrives.
 */
package cc.valtetix.app.module.comment.presenter;

import cc.valtetix.app.cache.CacheRepository;
import cc.valtetix.app.data.model.comment.CommentListModel;
import cc.valtetix.app.data.remote.ErrorHandlingObserver;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.comment.view.CommentListView;
import cc.valtetix.app.util.RxTransformers;

/**
 * Every loader reports through the same onCommentListLoaded callback, so the view gets no sign of
 * which source a page came from; a screen that switches sources has to track that itself.
 */
public class CommentListPresenter extends BasePresenter<CommentListView> {

    /**
     * dataManager is not declared in this class; it is a field inherited from BasePresenter, and
     * every loader reads it.
     */
    public CommentListPresenter(CacheRepository dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * pageNum and pageSize go to the repository unchanged, with no range check here. The unwrap
     * step is composed before the scheduler step, and the observer is typed on the unwrapped
     * CommentListModel.
     */
    public void loadAllComments(int pageNum, int pageSize) {
        // subscribeWith returns the observer it was given, and that observer is what
        // addSubscription receives.
        addSubscription(dataManager.getComments(pageNum, pageSize)
                .compose(RxTransformers.<CommentListModel>unwrapResponse())
                .compose(RxTransformers.<CommentListModel>ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<CommentListModel>() {
                    @Override
                    public void onSuccess(CommentListModel commentListModel) {
                        getMvpView().onCommentListLoaded(commentListModel);
                    }

                    @Override
                    public void onError(Errors errors) {
                        // The view receives a failure as the Errors value that this observer's
                        // onError is given.
                        getMvpView().onError(errors);
                    }
                }));
    }

    /**
     * Same chain as loadAllComments; only the repository call differs, here article comments.
     */
    public void loadArticleComments(int pageNum, int pageSize) {
        addSubscription(dataManager.getArticleComments(pageNum, pageSize)
                .compose(RxTransformers.<CommentListModel>unwrapResponse())
                .compose(RxTransformers.<CommentListModel>ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<CommentListModel>() {
                    @Override
                    public void onSuccess(CommentListModel commentListModel) {
                        getMvpView().onCommentListLoaded(commentListModel);
                    }

                    @Override
                    public void onError(Errors errors) {
                        getMvpView().onError(errors);
                    }
                }));
    }

    /**
     * Same chain as loadAllComments, using the repository's movie comment call.
     */
    public void loadMovieComments(int pageNum, int pageSize) {
        addSubscription(dataManager.getMovieComments(pageNum, pageSize)
                .compose(RxTransformers.<CommentListModel>unwrapResponse())
                .compose(RxTransformers.<CommentListModel>ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<CommentListModel>() {
                    @Override
                    public void onSuccess(CommentListModel commentListModel) {
                        getMvpView().onCommentListLoaded(commentListModel);
                    }

                    @Override
                    public void onError(Errors errors) {
                        getMvpView().onError(errors);
                    }
                }));
    }

    /**
     * Same chain as loadAllComments, using the repository's person comment call.
     */
    public void loadPersonComments(int pageNum, int pageSize) {
        addSubscription(dataManager.getPersonComments(pageNum, pageSize)
                .compose(RxTransformers.<CommentListModel>unwrapResponse())
                .compose(RxTransformers.<CommentListModel>ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<CommentListModel>() {
                    @Override
                    public void onSuccess(CommentListModel commentListModel) {
                        getMvpView().onCommentListLoaded(commentListModel);
                    }

                    @Override
                    public void onError(Errors errors) {
                        getMvpView().onError(errors);
                    }
                }));
    }

    /**
     * Same chain as loadAllComments, using the repository's place comment call.
     */
    public void loadPlaceComments(int pageNum, int pageSize) {
        addSubscription(dataManager.getPlaceComments(pageNum, pageSize)
                .compose(RxTransformers.<CommentListModel>unwrapResponse())
                .compose(RxTransformers.<CommentListModel>ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<CommentListModel>() {
                    @Override
                    public void onSuccess(CommentListModel commentListModel) {
                        getMvpView().onCommentListLoaded(commentListModel);
                    }

                    @Override
                    public void onError(Errors errors) {
                        getMvpView().onError(errors);
                    }
                }));
    }
}
