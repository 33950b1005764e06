/*
 * Drives a sub-place detail screen. Each public method starts one CacheRepository request for
 * details, comments, favourites or nearby places, unwraps the response, moves delivery to the main
 * thread and hands the result to the matching SubPlaceDetailsView callback. Every subscription
 * goes through the base presenter's addSubscription. The methods share no state of their own, so
 * results arrive in whatever order their requests finish. Failures of details, comment and
 * favourite calls reach the view through onError, while failures of the two nearby queries are
 * only logged.
 */
package cc.valtetix.app.module.place.presenter;

import cc.valtetix.app.util.RxTransformers;
import cc.valtetix.app.cache.CacheRepository;
import cc.valtetix.app.data.model.collection.FavoriteModel;
import cc.valtetix.app.data.model.comment.CommentResponseModel;
import cc.valtetix.app.data.model.comment.CommentsModel;
import cc.valtetix.app.data.model.place.PlaceDetailModel;
import cc.valtetix.app.data.model.place.PlaceNearbyModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.data.remote.ErrorHandlingObserver;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.place.view.SubPlaceDetailsView;

import java.util.List;

import timber.log.Timber;

public class SubPlaceDetailsPresenter extends BasePresenter<SubPlaceDetailsView> {
  public SubPlaceDetailsPresenter(CacheRepository dataManager) {
    super.dataManager = dataManager;
  }

  public void getPlaceDetails(String id) {
    addSubscription(dataManager.getPlaceDetailById(id)
        .compose(RxTransformers.unwrapResponse())
        .compose(RxTransformers.ioToMainScheduler())
        .subscribeWith(new ErrorHandlingObserver<PlaceDetailModel>() {
          @Override public void onError(Errors errors) {
            getMvpView().onError(errors);
          }

          @Override public void onSuccess(PlaceDetailModel placeDetailModel) {
            // A null detail is ignored and the view gets no callback.
            if (placeDetailModel != null) {
              getMvpView().onLoadDetail(placeDetailModel);
            }
          }
        }));
  }

  /**
   * Posts content and the image list against targetId, with pid passed through to the repository.
   * On success the CommentResponseModel goes straight to the view without a null check.
   */
  public void comment(String targetId, String pid, String content,
      List<String> images) {
    addSubscription(dataManager.postPlaceComment(targetId, pid, content, images)

        .compose(RxTransformers.unwrapResponse())
        .compose(RxTransformers.ioToMainScheduler())
        .subscribeWith(new ErrorHandlingObserver<CommentResponseModel>() {
          @Override public void onError(Errors errors) {
            getMvpView().onError(errors);
          }

          @Override public void onSuccess(CommentResponseModel commentResponseModel) {
            getMvpView().onCommentSuccess(commentResponseModel);
          }
        }));
  }

  public void deleteComment(String id) {
    addSubscription(dataManager.deleteComment(id)
        .compose(RxTransformers.unwrapResponse())
        .compose(RxTransformers.ioToMainScheduler())
        .subscribeWith(new ErrorHandlingObserver<String>() {
          @Override public void onError(Errors errors) {
            getMvpView().onError(errors);
          }

          // Success is silent: after a delete the view hears nothing, and only failures are
          // reported.
          @Override public void onSuccess(String s) {
          }
        }));
  }

  public void favorPlace(String id) {
    addSubscription(dataManager.addFavoritePlace(id)
        .compose(RxTransformers.unwrapResponse())
        .compose(RxTransformers.ioToMainScheduler())
        .subscribeWith(new ErrorHandlingObserver<FavoriteModel>() {
          @Override public void onError(Errors errors) {
            getMvpView().onError(errors);
          }

          @Override public void onSuccess(FavoriteModel favoriteModel) {
            getMvpView().onFavorited(favoriteModel);
          }
        }));
  }

  public void unFavorite(String itemId) {
    addSubscription(dataManager.deleteFavorite(itemId)
        .compose(RxTransformers.unwrapResponse())
        .compose(RxTransformers.ioToMainScheduler())
        .subscribeWith(new ErrorHandlingObserver<String>() {
          @Override public void onError(Errors errors) {
            getMvpView().onError(errors);
          }

          // Removal is reported through onFavorited with null, the same callback favorPlace uses
          // for its result.
          @Override public void onSuccess(String s) {
            getMvpView().onFavorited(null);
          }
        }));
  }

  /**
   * Loads a page of places within distance of the given id through getNearbyPlacesPage. Like
   * getPlaceNearby, it delivers through onLoadNearby with two 0.0 arguments; only the repository
   * call differs.
   */
  public void getAssPlaceNearby(String id, int distance, int page) {
    addSubscription(dataManager.getNearbyPlacesPage(id, distance, page)
        .compose(RxTransformers.unwrapResponse())
        .compose(RxTransformers.ioToMainScheduler())
        .subscribeWith(new ErrorHandlingObserver<PlaceNearbyModel>() {

          // Failures are logged and never reach the view.
          @Override public void onError(Errors errors) {
            Timber.e(errors.getMessage());
          }

          @Override public void onSuccess(PlaceNearbyModel placeNearbyModel) {
            if (placeNearbyModel != null) {
              getMvpView().onLoadNearby(placeNearbyModel, 0.0, 0.0);
            }
          }
        }));
  }

  public void getPlaceNearby(String id, int distance, int page) {
    addSubscription(dataManager.getNearbyPlacesWithSize(id, distance, page, "")
        .compose(RxTransformers.unwrapResponse())
        .compose(RxTransformers.ioToMainScheduler())
        .subscribeWith(new ErrorHandlingObserver<PlaceNearbyModel>() {

          // As with the other nearby query, an error is logged and the view is not told.
          @Override public void onError(Errors errors) {
            Timber.e(errors.getMessage());
          }

          @Override public void onSuccess(PlaceNearbyModel placeNearbyModel) {
            if (placeNearbyModel != null) {
              getMvpView().onLoadNearby(placeNearbyModel, 0.0, 0.0);
            }
          }
        }));
  }

  public void getPlaceComments(String id, int page) {
    // The fixed "2" is sent as the second argument of getCommentsByTarget on every call; only id
    // and page vary.
    addSubscription(dataManager.getCommentsByTarget(id, "2", page)
        .compose(RxTransformers.unwrapResponse())
        .compose(RxTransformers.ioToMainScheduler())
        .subscribeWith(new ErrorHandlingObserver<CommentsModel>() {
          @Override public void onError(Errors errors) {
            getMvpView().onError(errors);
          }

          @Override public void onSuccess(CommentsModel commentsModel) {
            getMvpView().onLoadedComments(commentsModel);
          }
        }));
  }
}
