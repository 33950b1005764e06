/*
 * Callbacks that PeoplePresenter uses to deliver results to the person screen, one for each kind
 * of response.
 */
package cc.valtetix.app.module.people.view;

import cc.valtetix.app.data.model.collection.FavoriteModel;
import cc.valtetix.app.data.model.comment.CommentResponseModel;
import cc.valtetix.app.data.model.comment.CommentsModel;
import cc.valtetix.app.data.model.people.PeopleDetailModel;
import cc.valtetix.app.module.base.MvpView;

public interface PeopleView extends MvpView {
  void showPeopleDetail(PeopleDetailModel model);

  void showComments(CommentsModel model);

  void showCommentResult(CommentResponseModel model);

  /**
   * Called with a model after a favorite is fetched and with null after one is cancelled.
   */
  void showFavorite(FavoriteModel model);
}
