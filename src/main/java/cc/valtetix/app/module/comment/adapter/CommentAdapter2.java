/*
 * Binds Comment objects to rows of the item_comment_list layout in a BaseQuickAdapter list. Each
 * bind sets the author label, avatar, comment text and relative time, and shows the quoted parent
 * comment when the comment is a reply. It also fills a coloured source label describing what the
 * comment was posted on. Both the source label and the whole row container open the commented
 * target through the injected Navigator, choosing the screen from the comment's target type.
 */
package cc.valtetix.app.module.comment.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cc.valtetix.app.R;
import cc.valtetix.app.common.util.TimeUtil;
import cc.valtetix.app.data.model.comment.Comment;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.session.ImageLoader;
import cc.valtetix.app.session.UserSession;
import cc.valtetix.app.views.FontTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Uses the raw BaseQuickAdapter type, so items arrive as Object and are cast in convert. The list
 * passed in must therefore hold only Comment instances.
 */
public class CommentAdapter2 extends BaseQuickAdapter {

    private Context context;
    private Navigator navigator;

    public CommentAdapter2(Context context, List<Comment> data, Navigator navigator) {
        super(R.layout.item_comment_list, data);
        this.context = context;
        this.navigator = navigator;
    }

    /**
     * A non-Comment item throws ClassCastException here.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object item) {
        Comment comment = (Comment) item;
        bindComment(baseViewHolder, comment);
    }


    protected void bindComment(BaseViewHolder baseViewHolder, final Comment comment) {
        int position = baseViewHolder.getLayoutPosition() - getHeaderLayoutCount();

        ImageView headImage = baseViewHolder.getView(R.id.img_avatar);
        FontTextView txtComment = baseViewHolder.getView(R.id.txt_comment);
        FontTextView txt_comment_bottom = baseViewHolder.getView(R.id.txt_comment_bottom);
        FontTextView txtName = baseViewHolder.getView(R.id.txt_comment_user);
        FontTextView txtTime = baseViewHolder.getView(R.id.txt_comment_time);
        LinearLayout ll_comment_to = baseViewHolder.getView(R.id.ll_comment_to);
        FontTextView txt_comment_name = baseViewHolder.getView(R.id.txt_comment_name);
        FontTextView txt_comment_content = baseViewHolder.getView(R.id.txt_comment_content);
        RelativeLayout rl_container = baseViewHolder.getView(R.id.rl_container);
        FontTextView txt_from = baseViewHolder.getView(R.id.txt_from);

        // Compares against the session user's name to show the localized "me" string instead of
        // the author's name. comment.getUsername() must be non-null, since equals is called on it.
        if (comment.getUsername().equals(UserSession.getInstance().getUser().getUsername())) {
            txtName.setText(context.getString(R.string.me));
        } else {
            txtName.setText(comment.getUsername() + ": ");
        }
        ImageLoader.loadCircleImage(context, comment.getHeadPath(), headImage);
        // The reply block is shown only when the parent comment exists with non-empty text and
        // both the ratee uid and the ratee username are non-null and non-empty. For example, a
        // reply whose ratee username is set but whose ratee uid is empty falls to the plain
        // branch. The parent's getComment() is called without a null check, so it must be non-null
        // whenever getPcomment() is.
        if (comment.getPcomment() != null && !comment.getPcomment().getComment().equals("") && comment.getRateeUid() != null && !comment.getRateeUid().equals("") && comment.getRateeUsername() != null && !comment.getRateeUsername().equals("")) {
            //显示ll_comment_to下被回复的评论,txtComment不显示
            ll_comment_to.setVisibility(View.VISIBLE);
            txt_comment_bottom.setVisibility(View.VISIBLE);
            txtComment.setVisibility(View.GONE);
            // The quoted author gets the same "me" substitution as the main author.
            if (comment.getRateeUsername().equals(UserSession.getInstance().getUser().getUsername())) {
                txt_comment_name.setText(context.getString(R.string.me));
            } else {
                txt_comment_name.setText(comment.getRateeUsername() + ": ");

            }
            txt_comment_content.setText(comment.getPcomment().getComment());

        } else {
            //ll_comment_to及其子控件和txtComment都不显示
            ll_comment_to.setVisibility(View.GONE);
            // Both branches show txt_comment_bottom and hide txtComment, so the comment body
            // always renders in the bottom view. The branches differ only in the reply block.
            // Setting it GONE here also hides it in a recycled row that last showed a reply.
            txt_comment_bottom.setVisibility(View.VISIBLE);
            txtComment.setVisibility(View.GONE);
        }
        txt_comment_bottom.setText(comment.getComment());
        txtTime.setText(TimeUtil.formatRelativeTime(comment.getCreateTime()));

        String from;

        //1:movie, 3:article, 2:place, 0:people
        switch (comment.getTargetType()) {
            case 0:
                from = context.getString(R.string.people);
                txt_from.setTextColor(context.getResources().getColor(R.color.people));
                txt_from.setText(from + ":" + comment.getTargetCname());
                break;

            case 1:
                from = context.getString(R.string.movie);
                txt_from.setTextColor(context.getResources().getColor(R.color.movie));
                txt_from.setText(from + "《" + comment.getTargetCname() + "》");
                break;
            case 2:
                from = context.getString(R.string.place);
                txt_from.setTextColor(context.getResources().getColor(R.color.place));
                txt_from.setText(from + ":" + comment.getTargetCname());
                break;
            case 3:
                from = context.getString(R.string.article);
                txt_from.setTextColor(context.getResources().getColor(R.color.article));
                txt_from.setText(from + ":" + comment.getTargetCname());
                break;
            default:
                break;
        }

        // Listeners are reattached on every bind, replacing the previous one, so each captures the
        // current comment. The target id is turned into a string by concatenating an empty string.
        // A place opens with the fixed extra arguments -1, null and false.
        txt_from.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (comment.getTargetType()) {
                    case 0:
                        navigator.openPeople(context, comment.getTargetId() + "");
                        break;
                    case 1:
                        navigator.openMovieDetailById(context, comment.getTargetId() + "");
                        break;
                    case 2:
                        navigator.openPlaceDetails(context, comment.getTargetId() + "", -1, null, false);
                        break;
                    case 3:
                        navigator.openArticleDetails(context, comment.getTargetId() + "");
                        break;
                    default:
                        break;
                }
            }
        });

        // Tapping anywhere in the row container repeats the label's navigation. Unknown type codes
        // do nothing in either listener.
        rl_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (comment.getTargetType()) {
                    case 0:
                        navigator.openPeople(context, comment.getTargetId() + "");
                        break;
                    case 1:
                        navigator.openMovieDetailById(context, comment.getTargetId() + "");
                        break;
                    case 2:
                        navigator.openPlaceDetails(context, comment.getTargetId() + "", -1, null, false);
                        break;
                    case 3:
                        navigator.openArticleDetails(context, comment.getTargetId() + "");
                        break;
                    default:
                        break;
                }
            }
        });

    }

}
