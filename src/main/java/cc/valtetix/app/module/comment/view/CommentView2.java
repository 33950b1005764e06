/*
 * View callbacks for a target's loaded comments and for the reply after posting a comment.
 */
package cc.valtetix.app.module.comment.view;

import cc.valtetix.app.data.model.comment.CommentResponseModel;
import cc.valtetix.app.data.model.comment.CommentsModel;
import cc.valtetix.app.module.base.MvpView;

public interface CommentView2 extends MvpView {

    void onLoadedComments(CommentsModel commentsModel);

    void onCommentSuccess(CommentResponseModel model);
}
