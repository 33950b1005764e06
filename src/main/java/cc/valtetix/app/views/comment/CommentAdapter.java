/*
 * Binds each comment to a row and turns taps into calls on one OnCommentClickListener. convert
 * fills in the author label, avatar, relative time, comment text, an optional quoted parent
 * comment and an optional picture grid, then sets that row's tap handlers. isMine compares the
 * comment's uid with the logged-in user's id. That one result picks both the author label and
 * whether a row tap asks to delete or to reply. The listener may be set at any time, because each
 * handler reads it when tapped and does nothing while it is null.
 */
package cc.valtetix.app.views.comment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.comment.Comment;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.image.UserSession;
import cc.valtetix.app.util.DateUtils;
import cc.valtetix.app.views.FontTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Comments under a movie, person, place or article (item_comment_list rows). Tapping another
 * user's comment replies to it, tapping one's own comment offers to delete it, tapping the avatar
 * opens the author.
 */
public class CommentAdapter extends BaseQuickAdapter<Comment, BaseViewHolder> implements LoadMoreModule {

    /**
     * Callbacks for the row taps and for the link to all comments; CommentView passes its own
     * listener through to this adapter.
     */
    public interface OnCommentClickListener {
        /** Reply to the comment commentId written by username. */
        void onCommentClick(String commentId, String username, String comment);

        /**
         * uid is the comment's uid turned into a string.
         */
        void onUserClick(String uid);

        void onMoreCommentClick();

        /**
         * position is the comment's index in this adapter's list, looked up when the row is
         * tapped.
         */
        void onDeleteComment(int position, String commentId);
    }

    private final Context context;
    /**
     * Stays null until set, and every handler checks for null before calling it.
     */
    private OnCommentClickListener onCommentClickListener;

    public CommentAdapter(Context context, List<Comment> comments) {
        super(R.layout.item_comment_list, comments);
        this.context = context;
    }

    public void setOnCommentClickListener(OnCommentClickListener onCommentClickListener) {
        this.onCommentClickListener = onCommentClickListener;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final Comment comment) {
        ImageView head = holder.getView(R.id.img_avatar);
        FontTextView userName = holder.getView(R.id.txt_comment_user);
        FontTextView commentText = holder.getView(R.id.txt_comment);
        FontTextView commentBottom = holder.getView(R.id.txt_comment_bottom);
        LinearLayout commentTo = holder.getView(R.id.ll_comment_to);
        FontTextView commentToName = holder.getView(R.id.txt_comment_name);
        FontTextView commentToContent = holder.getView(R.id.txt_comment_content);
        RecyclerView pictures = holder.getView(R.id.rv_picture);
        // The row's source label is hidden for every comment in this list.
        holder.getView(R.id.txt_from).setVisibility(View.GONE);

        final boolean mine = isMine(comment);
        // Another user's name gets ": " appended; one's own comments show the localized label
        // without it.
        userName.setText(mine ? context.getString(R.string.me) : comment.getUsername() + ": ");
        ImageLoader.loadCircleImage(context, comment.getHeadPath(), head);
        holder.setText(R.id.txt_comment_time, DateUtils.formatTimeAgo(comment.getCreateTime()));
        // The text goes in the bottom line, and txt_comment stays hidden; a null or empty text
        // hides the bottom line as well.
        commentText.setVisibility(View.GONE);
        commentBottom.setText(comment.getComment());
        commentBottom.setVisibility(comment.getComment() == null || comment.getComment().isEmpty() ? View.GONE : View.VISIBLE);
        // The quoted block needs both the parent comment's text and the name of the user replied
        // to. If either is null or empty the block is hidden, which also clears a block left over
        // from the recycled row's previous comment.
        if (comment.getPcomment() == null || comment.getPcomment().getComment() == null
                || comment.getPcomment().getComment().isEmpty()
                || comment.getRateeUsername() == null || comment.getRateeUsername().isEmpty()) {
            commentTo.setVisibility(View.GONE);
        } else {
            commentTo.setVisibility(View.VISIBLE);
            commentToName.setText(comment.getRateeUsername() + ": ");
            commentToContent.setText(comment.getPcomment().getComment());
        }
        if (comment.getPics() != null && !comment.getPics().isEmpty()) {
            pictures.setVisibility(View.VISIBLE);
            // A new three-column grid and adapter are set on every bind, because the row may be
            // recycled from another comment's pictures.
            pictures.setLayoutManager(new GridLayoutManager(context, 3));
            pictures.setAdapter(new CommentListPicAdapter(comment.getPics()));
        } else {
            pictures.setVisibility(View.GONE);
        }

        // Handlers are replaced on each bind so they capture this row's comment and its mine flag,
        // not those of a recycled row.
        head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCommentClickListener != null) {
                    onCommentClickListener.onUserClick(String.valueOf(comment.getUid()));
                }
            }
        });
        holder.getView(R.id.rl_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCommentClickListener == null) {
                    return;
                }
                if (mine) {
                    // getItemPosition finds the comment at tap time, so the index stays right even
                    // if earlier rows were removed after this one was bound.
                    onCommentClickListener.onDeleteComment(getItemPosition(comment), String.valueOf(comment.getId()));
                } else {
                    onCommentClickListener.onCommentClick(String.valueOf(comment.getId()),
                            comment.getUsername(), comment.getComment());
                }
            }
        });
    }

    private static boolean isMine(Comment comment) {
        UserSession session = UserSession.getInstance();
        // A logged-out session never owns a comment. Otherwise the uid, turned into a string, must
        // equal the session's user id exactly.
        return session.isLoggedIn() && String.valueOf(comment.getUid()).equals(session.getUserId());
    }
}
