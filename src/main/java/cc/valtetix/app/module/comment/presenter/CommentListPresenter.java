package cc.valtetix.app.module.comment.presenter;

import cc.valtetix.app.cache.CacheRepository;
import cc.valtetix.app.data.model.comment.CommentListModel;
import cc.valtetix.app.data.remote.ErrorHandlingObserver;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.comment.view.CommentListView;
import cc.valtetix.app.util.RxTransformers;

public class CommentListPresenter extends BasePresenter<CommentListView> {

    public CommentListPresenter(CacheRepository dataManager) {
        this.dataManager = dataManager;
    }

    public void loadLatestComments(int pageNum, int pageSize) {
        addSubscription(dataManager.getRecentComments(pageNum, pageSize)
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

    public void loadHotComments(int pageNum, int pageSize) {
        addSubscription(dataManager.getCommentList(pageNum, pageSize)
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

    public void loadMyComments(int pageNum, int pageSize) {
        addSubscription(dataManager.getCommentsPage(pageNum, pageSize)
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

    public void loadFavoriteComments(int pageNum, int pageSize) {
        addSubscription(dataManager.getMyComments(pageNum, pageSize)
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

    public void loadReplies(int pageNum, int pageSize) {
        addSubscription(dataManager.getLatestComments(pageNum, pageSize)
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
