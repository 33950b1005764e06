/*
 * Callbacks for a movie detail screen. The presenter delivers the movie itself, the result of
 * posting a comment, the result of a favorite action, loaded comments and area route
 * recommendations, and reports failures through onError.
 */
package cc.valtetix.app.module.home.view;

import cc.valtetix.app.data.model.city.MovieModel;
import cc.valtetix.app.data.model.collection.FavoriteModel;
import cc.valtetix.app.data.model.comment.CommentResponseModel;
import cc.valtetix.app.data.model.comment.CommentsModel;
import cc.valtetix.app.data.model.route.AreaRouteRmmModel;
import cc.valtetix.app.data.remote.ApiError;
import cc.valtetix.app.module.base.MvpView;

public interface MovieDetailView extends MvpView {
  void onDataLoaded(MovieModel model);

  /**
   * Redeclared from MvpView; implementers receive each request failure here as an ApiError.
   */
  @Override
  void onError(ApiError error);

  void onCommentSuccess(CommentResponseModel model);

  void onFavored(FavoriteModel model);

  void onLoadedComment(CommentsModel model);

  void onLoadedRouteRmm(AreaRouteRmmModel model);
}
