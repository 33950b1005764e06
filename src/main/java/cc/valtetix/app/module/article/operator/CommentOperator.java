/*
 * Binds a DetailComments item to a CommentView in the recycler list and acts as that view's click
 * listener, relaying comment, user, more-comments and delete clicks to an outer
 * OnCommentClickListener. The row is shown only when there is at least one comment; otherwise it
 * is set to GONE so it takes no space. The outer listener can be swapped later through the setter,
 * and each relay does nothing while it is null.
 */
package cc.valtetix.app.module.article.operator;

import android.content.Context;
import android.view.View;

import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.module.article.model.DetailComments;
import cc.valtetix.app.views.comment.CommentAdapter;
import cc.valtetix.app.views.comment.CommentView;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerItemOperator;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerViewHolder;

public class CommentOperator extends SimpleRecyclerItemOperator<DetailComments> implements CommentAdapter.OnCommentClickListener {

    private Context mContext;
    private Navigator mNavigator;
    private CommentAdapter.OnCommentClickListener mOnCommentClickListener;

    public CommentOperator(Context context, Navigator navigator, CommentAdapter.OnCommentClickListener listener) {
        // The row view is given as a class instead of a layout id, and bindViewData casts the
        // holder's view back to CommentView.
        super(CommentView.class);
        this.mContext = context;
        this.mNavigator = navigator;
        this.mOnCommentClickListener = listener;
    }

    @Override
    public void bindViewData(SimpleRecyclerViewHolder holder, DetailComments data) {
        CommentView commentView = (CommentView) holder.getCastView();
        if(data.getComments() != null && data.getComments().size() > 0) {
            commentView.setVisibility(View.VISIBLE);
            commentView.display(data);
            // Registering this operator rather than the outer listener lets
            // setOnCommentClickListener change the target without a rebind.
            commentView.setOnCommentClickListener(this);
        } else {
            commentView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCommentClick(String commentId, String username, String comment) {
        if(mOnCommentClickListener != null){
            mOnCommentClickListener.onCommentClick(commentId, username, comment);
        }
    }

    @Override
    public void onUserClick(String userId) {
        if(mOnCommentClickListener != null){
            mOnCommentClickListener.onUserClick(userId);
        }
    }

    @Override
    public void onMoreCommentClick() {
        if(mOnCommentClickListener != null){
            mOnCommentClickListener.onMoreCommentClick();
        }
    }

    @Override
    public void onDeleteComment(int position, String commentId) {
        if(mOnCommentClickListener != null){
            mOnCommentClickListener.onDeleteComment(position, commentId);
        }
    }

    public void setOnCommentClickListener(CommentAdapter.OnCommentClickListener onCommentClickListener) {
        mOnCommentClickListener = onCommentClickListener;
    }
}
