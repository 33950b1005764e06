/*
 * View callback through which a presenter hands a loaded comment set, or the reply to a posted
 * comment, back to the screen.
 */
package cc.valtetix.app.module.comment.callback;

import cc.valtetix.app.data.model.comment.CommentResponseModel;
import cc.valtetix.app.data.model.comment.CommentsModel;
import cc.valtetix.app.module.base.MvpView;

public interface CommentDataView extends MvpView {
    /**
     * 显示评论
     *
     * @param comments CommentsModel
     */
    void showComments(CommentsModel comments);

    /**
     * 显示评论结果
     *
     * @param response CommentResponseModel
     */
    void showResponse(CommentResponseModel response);
}
