/*
 * Callback for a view that receives one page of a comment list.
 */
package cc.valtetix.app.module.comment.view;

import cc.valtetix.app.data.model.comment.CommentListModel;
import cc.valtetix.app.module.base.MvpView;

public interface CommentListView extends MvpView {
    void onCommentListLoaded(CommentListModel commentListModel);
}
