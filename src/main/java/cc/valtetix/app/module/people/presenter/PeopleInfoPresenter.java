/*
 * Drives the person screen through its PeopleView. Each public method starts one repository
 * request, unwraps the response envelope and applies the io-to-main scheduler transformer. The
 * subscription is registered with the base presenter through addSubscription. Every failure goes
 * to the view's onError as Errors, and each success calls the view method that matches the action.
 */
package cc.valtetix.app.module.people.presenter;

import cc.valtetix.app.cache.CacheRepository;
import cc.valtetix.app.data.model.collection.FavoriteModel;
import cc.valtetix.app.data.model.comment.CommentResponseModel;
import cc.valtetix.app.data.model.comment.CommentsModel;
import cc.valtetix.app.data.model.people.PeopleDetailModel;
import cc.valtetix.app.data.remote.ErrorHandlingObserver;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.people.detail.PeopleView;
import cc.valtetix.app.util.RxTransformers;

import java.util.List;

/**
 * Presenter of PeopleActivity: loads the person and the comments on them (target type 0), posts
 * and deletes comments, and adds or removes the person from the favourites.
 */
public class PeopleInfoPresenter extends BasePresenter<PeopleView> {

    /**
     * dataManager is inherited from the base presenter and is set here, before any load method can
     * run.
     */
    public PeopleInfoPresenter(CacheRepository dataManager) {
        this.dataManager = dataManager;
    }

    public void loadData(String peopleId) {
        // addSubscription hands the subscription to the base presenter instead of keeping it in
        // this class.
        addSubscription(dataManager
                .getPeopleDetail(peopleId)
                .compose(RxTransformers.unwrapResponse())
                .compose(RxTransformers.ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<PeopleDetailModel>() {
                    @Override public void onError(Errors errors) {
                        getMvpView().onError(errors);
                    }

                    @Override public void onSuccess(PeopleDetailModel response) {
                        // The only null check among the success handlers. A null payload causes no
                        // view call at all, while the comment and favourite handlers pass their
                        // payload on unchecked.
                        if (response != null) {
                            getMvpView().onPeopleDetailLoaded(response);
                        }
                    }
                })
        );
    }

    /**
     * Passes page through unchanged, so the caller decides which page to load next. The string "0"
     * selects the person target on the shared comments call.
     */
    public void loadComments(String peopleId, int page) {
        addSubscription(dataManager
                .getCommentsByTarget(peopleId, "0", page)
                .compose(RxTransformers.unwrapResponse())
                .compose(RxTransformers.ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<CommentsModel>() {
                    @Override public void onError(Errors errors) {
                        getMvpView().onError(errors);
                    }

                    @Override public void onSuccess(CommentsModel response) {
                        getMvpView().onLoadedComments(response);
                    }
                })
        );
    }

    /** Posts content on the person; pid is the comment replied to, or empty. */
    public void comment(String peopleId, String pid, String content, List<String> images) {
        // Passes images to the repository unchanged as strings; onCommentSuccess then receives the
        // server's CommentResponseModel.
        addSubscription(dataManager
                .postPersonComment(peopleId, pid, content, images)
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
     * Deletes by comment id alone. Only a failure reaches the view; success makes no view call.
     */
    public void deleteComment(String commentId) {
        addSubscription(dataManager
                .deleteComment(commentId)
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
     * onFavored receives the FavoriteModel returned by the server.
     */
    public void favorite(String peopleId) {
        addSubscription(dataManager
                .addFavoritePerson(peopleId)
                .compose(RxTransformers.unwrapResponse())
                .compose(RxTransformers.ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<FavoriteModel>() {
                    @Override public void onError(Errors errors) {
                        getMvpView().onError(errors);
                    }

                    @Override public void onSuccess(FavoriteModel response) {
                        getMvpView().onFavored(response);
                    }
                })
        );
    }

    /**
     * Takes a favourite id rather than the person id, since that is what deleteFavorite is given.
     */
    public void unFavorite(String favoriteId) {
        addSubscription(dataManager
                .deleteFavorite(favoriteId)
                .compose(RxTransformers.unwrapResponse())
                .compose(RxTransformers.ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<String>() {
                    @Override public void onError(Errors errors) {
                        getMvpView().onError(errors);
                    }

                    @Override public void onSuccess(String response) {
                        // Passing null is how the view learns the person is no longer a favourite,
                        // so onFavored must handle both a model and null.
                        getMvpView().onFavored(null);
                    }
                })
        );
    }
}
