/*
 * Presenter behind a place detail screen, working through the CacheRepository. It loads the place
 * (by id, or by id plus a movie id), its comments and nearby places, and it handles favouriting,
 * unfavouriting, commenting and comment deletion. Every method builds an Rx chain composed with
 * RxTransformers.unwrapResponse and ioToMainScheduler, registers it with addSubscription, and
 * routes the outcome to a BigPlaceDetailsView callback. Both favourite calls report through the
 * same onFavorited callback: adding passes the value from the response, and removing passes null.
 * Error handling differs per call: most pass Errors to onError, while the nearby query only logs.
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
import cc.valtetix.app.module.place.view.BigPlaceDetailsView;

import timber.log.Timber;

import java.util.List;

public class BigPlaceDetailsPresenter extends BasePresenter<BigPlaceDetailsView> {

  public BigPlaceDetailsPresenter(CacheRepository dataManager) {
    this.dataManager = dataManager;
  }

  /**
   * Loads a place by its id alone. A null model is dropped silently, so in that case the view gets
   * neither data nor an error.
   */
  public void loadData(String id) {
    addSubscription(
        dataManager.getPlaceDetail(id)
            .compose(RxTransformers.unwrapResponse())
            .compose(RxTransformers.ioToMainScheduler())
            .subscribeWith(new ErrorHandlingObserver<PlaceDetailModel>() {
              @Override
              public void onSuccess(PlaceDetailModel bigPlaceDetailsModel) {
                if (bigPlaceDetailsModel != null) {
                  getMvpView().onLoadedData(bigPlaceDetailsModel);
                }
              }

              @Override
              public void onError(Errors errors) {
                getMvpView().onError(errors);
                // Failures are both handed to the view and written to the log with the error
                // message.
                Timber.e(errors.getMessage());
              }
            })
    );
  }

  /**
   * Same flow as the single-id overload, but the detail is fetched through getPlaceDetailByIds
   * with the movie id as well. Both overloads feed the same onLoadedData callback.
   */
  public void loadData(String id, String movieId) {
    addSubscription(
        dataManager.getPlaceDetailByIds(id, movieId)
            .compose(RxTransformers.unwrapResponse())
            .compose(RxTransformers.ioToMainScheduler())
            .subscribeWith(new ErrorHandlingObserver<PlaceDetailModel>() {
              @Override
              public void onSuccess(PlaceDetailModel bigPlaceDetailsModel) {
                if (bigPlaceDetailsModel != null) {
                  getMvpView().onLoadedData(bigPlaceDetailsModel);
                }
              }

              @Override
              public void onError(Errors errors) {
                getMvpView().onError(errors);
                Timber.e(errors.getMessage());
              }
            })
    );
  }

  public void favorPlace(String id) {
    addSubscription(dataManager.addFavoritePlace(id)
        .compose(RxTransformers.unwrapResponse()).compose(RxTransformers.ioToMainScheduler())
        .subscribeWith(new ErrorHandlingObserver<FavoriteModel>() {
          @Override
          public void onSuccess(FavoriteModel favoriteModel) {
            // Only the getFavorite value from the response reaches the view, not the whole model.
            getMvpView().onFavorited(favoriteModel.getFavorite());
          }

          @Override
          public void onError(Errors errors) {
            getMvpView().onError(errors);
          }
        }));
  }

  /**
   * The literal "2" is passed as the second argument of getCommentsByTarget, together with the
   * place id and the page number.
   */
  public void getPlaceComments(String id, int page) {
    addSubscription(dataManager.getCommentsByTarget(id, "2", page)
        .compose(RxTransformers.unwrapResponse()).compose(RxTransformers.ioToMainScheduler())
        .subscribeWith(new ErrorHandlingObserver<CommentsModel>() {
          @Override
          public void onSuccess(CommentsModel commentsModel) {
            getMvpView().onLoadedComments(commentsModel);
          }

          @Override
          public void onError(Errors errors) {
            getMvpView().onError(errors);
          }
        })
    );
  }

  public void getPlaceNearby(String id, int distance, int page) {
    // Passes an empty string as the last argument. A null result is skipped without any callback.
    addSubscription(dataManager.getNearbyPlacesWithSize(id, distance, page, "")
        .compose(RxTransformers.unwrapResponse()).compose(RxTransformers.ioToMainScheduler())
        .subscribeWith(new ErrorHandlingObserver<PlaceNearbyModel>() {
          @Override
          public void onSuccess(PlaceNearbyModel placeNearbyModel) {
            if (placeNearbyModel != null) {
              getMvpView().onLoadNearby(placeNearbyModel);
            }
          }

          @Override
          public void onError(Errors errors) {
            // A failed nearby query is only logged. The view is not told, so it keeps whatever
            // nearby list it already shows.
            Timber.e(errors.getMessage());
          }
        })
    );
  }

  //删除评论
  public void deleteComment(String comentId) {
    // Nothing is sent to the view on success; only a failure reaches it, through onError.
    addSubscription(
        dataManager.deleteComment(comentId).compose(RxTransformers.unwrapResponse())
            .compose(RxTransformers.ioToMainScheduler())
            .subscribeWith(new ErrorHandlingObserver<String>() {
              @Override
              public void onSuccess(String s) {
              }

              @Override
              public void onError(Errors errors) {
                getMvpView().onError(errors);
              }
            })
    );
  }

  //留下评论
  public void comment(String placeId, String pid, String comment, List<String> list) {
    // Posts the comment text with pid and the list of strings, then passes the returned
    // CommentResponseModel to onCommentSuccess.
    addSubscription(
        dataManager.postPlaceComment(placeId, pid, comment, list).compose(RxTransformers.unwrapResponse())
            .compose(RxTransformers.ioToMainScheduler())
            .subscribeWith(new ErrorHandlingObserver<CommentResponseModel>() {
              @Override
              public void onSuccess(CommentResponseModel commentResponseModel) {
                getMvpView().onCommentSuccess(commentResponseModel);
              }

              @Override
              public void onError(Errors errors) {
                getMvpView().onError(errors);
              }
            })
    );
  }

  public void unFavoritePlace(String id) {
    addSubscription(dataManager.deleteFavorite(id).compose(RxTransformers.unwrapResponse())
        .compose(RxTransformers.ioToMainScheduler())
        .subscribeWith(new ErrorHandlingObserver<String>() {
          @Override
          public void onSuccess(String s) {
            // Null is passed to the same onFavorited callback that favorPlace feeds with a real
            // value, so the view can tell the two outcomes apart only by the null.
            getMvpView().onFavorited(null);
          }

          @Override
          public void onError(Errors errors) {
            getMvpView().onError(errors);
          }
        }));
  }
}
