/*
 * View callback through which a presenter delivers a loaded comment list to the screen.
 */
package cc.valtetix.app.module.comment.callback;

import cc.valtetix.app.data.model.comment.CommentListModel;
import cc.valtetix.app.module.base.MvpView;

public interface CommentListView extends MvpView {
    /**
     * 显示评论列表
     *
     * @param commentList CommentListModel
     */
    void showCommentList(CommentListModel commentList);
}
