/*
 * Turns requests from the person screen into remote calls through the inherited dataManager and
 * reports the results to the attached PeopleView. Every method follows one pattern: call the
 * repository, apply RxUtil.handleResponse and then RxUtil.ioToMainThread in that order, subscribe
 * with a ResultObserver, and register the result with addSubscription. Only loadPeople passes
 * failures on to the view; the other methods leave their onError empty.
 */
package cc.valtetix.app.module.people.presenter;

import cc.valtetix.app.common.util.RxUtil;
import cc.valtetix.app.data.DataRepository;
import cc.valtetix.app.data.model.collection.FavoriteModel;
import cc.valtetix.app.data.model.comment.CommentResponseModel;
import cc.valtetix.app.data.model.comment.CommentsModel;
import cc.valtetix.app.data.model.people.PeopleDetailModel;
import cc.valtetix.app.data.remote.ApiError;
import cc.valtetix.app.data.remote.ResultObserver;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.people.view.PeopleView;

import timber.log.Timber;

public class PeoplePresenter extends BasePresenter<PeopleView> {

  public PeoplePresenter(DataRepository dataManager) {
    // dataManager is not declared in this class, so it is the field inherited from BasePresenter,
    // and every method below reads it.
    this.dataManager = dataManager;
  }

  public void loadPeople(String id) {
    addSubscription(dataManager.fetchPeopleDetail(id)
        .compose(RxUtil.handleResponse())
        .compose(RxUtil.ioToMainThread())
        .subscribeWith(new ResultObserver<PeopleDetailModel>() {
          @Override
          public void onSuccess(PeopleDetailModel model) {
            // A null model is ignored, so the view gets no callback at all for that response.
            if (model != null) getMvpView().showPeopleDetail(model);
          }

          @Override
          public void onError(ApiError error) {
            // This is the only request whose failure reaches the view; the message is then passed
            // to Timber.e.
            getMvpView().onError(error);
            Timber.e(error.getMessage());
          }
        }));
  }

  public void loadComments(String placeId, int page) {
    // The second argument is always the literal "0"; only placeId and page change between calls.
    addSubscription(dataManager.fetchComments(placeId, "0",page)
        .compose(RxUtil.handleResponse())
        .compose(RxUtil.ioToMainThread())
        .subscribeWith(new ResultObserver<CommentsModel>() {
          @Override public void onSuccess(CommentsModel model) {
            getMvpView().showComments(model);
          }

          // A failure here calls nothing, so showComments runs only on success.
          @Override public void onError(ApiError error) {
          }
        }));
  }

  public void sendComment(String placeId, String comment,String commentId) {
    addSubscription(dataManager.postComment(placeId, comment,commentId)
        .compose(RxUtil.handleResponse())
        .compose(RxUtil.ioToMainThread())
        .subscribeWith(new ResultObserver<CommentResponseModel>() {
          @Override public void onSuccess(CommentResponseModel model) {
            // The response model goes to the view unchanged.
            getMvpView().showCommentResult(model);
          }

          @Override public void onError(ApiError error) {

          }
        }));
  }

  public void addFavorite(String placeId) {
    addSubscription(dataManager.fetchFavoriteByCity(placeId)
        .compose(RxUtil.handleResponse())
        .compose(RxUtil.ioToMainThread())
        .subscribeWith(new ResultObserver<FavoriteModel>() {
          @Override public void onSuccess(FavoriteModel model) {
            // showFavorite gets the fetched model here, while cancelFavorite calls the same method
            // with null, so implementations must accept both.
            getMvpView().showFavorite(model);
          }

          @Override public void onError(ApiError error) {

          }
        }));
  }

  public void deleteComment(String commentId) {
    addSubscription(dataManager.updateRoute(commentId)
        .compose(RxUtil.handleResponse())
        .compose(RxUtil.ioToMainThread())
        .subscribeWith(new ResultObserver<String>() {
          // Success and failure both leave the view untouched, so nothing tells the caller that
          // this request finished.
          @Override public void onSuccess(String model) {
          }

          @Override public void onError(ApiError error) {

          }
        }));
  }

  public void cancelFavorite(String id) {
    addSubscription(dataManager.deleteRouteById(id)
        .compose(RxUtil.handleResponse())
        .compose(RxUtil.ioToMainThread())
        .subscribeWith(new ResultObserver<String>() {
          @Override public void onSuccess(String model) {
            // On success showFavorite is called with null, the same callback addFavorite feeds
            // with a model.
            getMvpView().showFavorite(null);
          }

          @Override public void onError(ApiError error) {

          }
        }));
  }
}
