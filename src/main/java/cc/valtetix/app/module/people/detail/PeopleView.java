/*
 * Declares the callbacks a people-detail presenter uses to deliver a loaded person, a posted
 * comment, a favorite result and a page of comments. Because of @UiThread, every callback is
 * expected to run on the main thread.
 */
package cc.valtetix.app.module.people.detail;

import androidx.annotation.UiThread;

import cc.valtetix.app.data.model.collection.FavoriteModel;
import cc.valtetix.app.data.model.comment.CommentResponseModel;
import cc.valtetix.app.data.model.comment.CommentsModel;
import cc.valtetix.app.data.model.people.PeopleDetailModel;
import cc.valtetix.app.module.base.MvpView;

@UiThread
public interface PeopleView extends MvpView {
    void onPeopleDetailLoaded(PeopleDetailModel person);

    void onCommentSuccess(CommentResponseModel responseModel);

    void onFavored(FavoriteModel favoriteModel);

    void onLoadedComments(CommentsModel commentsModel);
}
