/*
 * Binds comment rows in a paged RecyclerView. For each comment, convert fills in the author,
 * avatar, optional quoted parent comment, body, relative time and a coloured label for the
 * commented item. Both the label and the row container open the target item through Navigator,
 * choosing the screen from getTargetType. Attached pictures go in a nested three-column grid whose
 * taps open the photo list. LoadMoreModule adds the base adapter's load-more support.
 */
package cc.valtetix.app.module.comment.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.valtetix.app.R;
import cc.valtetix.app.util.DateUtils;
import cc.valtetix.app.data.model.comment.Comment;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.image.UserSession;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.comment.CommentListPicAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CommentsAdapter extends BaseQuickAdapter<Comment, BaseViewHolder> implements LoadMoreModule {

    private Context context;
    private Navigator navigator;
    /**
     * Holds the same list reference given to the base adapter, so callers that change it change
     * the displayed data.
     */
    public List<Comment> comments;

    public CommentsAdapter(Context context, List<Comment> comments, Navigator navigator) {
        super(R.layout.item_comment_list, comments);
        this.context = context;
        this.navigator = navigator;
        this.comments = comments;
    }

    /**
     * Runs for every bind of a recycled holder, so each view whose visibility or text depends on
     * the comment is set on both branches; otherwise values from an earlier row would show.
     */
    @Override
    protected void convert(BaseViewHolder holder, final Comment comment) {
        final int pos = holder.getLayoutPosition() - getHeaderLayoutCount();
        final ImageView mHead = holder.getView(R.id.img_avatar);
        final FontTextView mComment = holder.getView(R.id.txt_comment);
        final FontTextView mCommentBottom = holder.getView(R.id.txt_comment_bottom);
        final FontTextView mUserName = holder.getView(R.id.txt_comment_user);
        final FontTextView mCommentTime = holder.getView(R.id.txt_comment_time);

        final LinearLayout mCommentToLL = holder.getView(R.id.ll_comment_to);
        final FontTextView mCommentToName = holder.getView(R.id.txt_comment_name);
        final FontTextView mCommentToContent = holder.getView(R.id.txt_comment_content);
        final RelativeLayout mCommentContainer = holder.getView(R.id.rl_container);
        final FontTextView mFromName = holder.getView(R.id.txt_from);
        final RecyclerView picRecyclerView = holder.getView(R.id.rv_picture);

        // Comments written by the logged-in user show the localized "me" string; other authors
        // show their name followed by ": ".
        if (comment.getUsername().equals(UserSession.getInstance().getUser().getUsername())) {
            mUserName.setText(context.getString(R.string.me));
        } else {
            mUserName.setText(comment.getUsername() + ": ");
        }
        ImageLoader.loadCircleImage(context, comment.getHeadPath(), mHead);
        // The quoted-reply block shows only when there is a parent comment with non-empty text and
        // both the ratee uid and the ratee username are non-empty; if any one is missing, the
        // whole block is hidden.
        if (comment.getPcomment() == null || comment.getPcomment().getComment().equals("")
                || comment.getRateeUid() == null || comment.getRateeUid().equals("")
                || comment.getRateeUsername() == null || comment.getRateeUsername().equals("")) {
            mCommentToLL.setVisibility(View.GONE);
            // The body visibility set on either branch is provisional; the check after the text is
            // set decides it from the comment's own text.
            mCommentBottom.setVisibility(View.VISIBLE);
            mComment.setVisibility(View.GONE);
        } else {
            mCommentToLL.setVisibility(View.VISIBLE);
            mCommentBottom.setVisibility(View.VISIBLE);
            mComment.setVisibility(View.GONE);
            // The replied-to name uses the same rule as the author: "me" when it matches the
            // logged-in user's username.
            if (comment.getRateeUsername().equals(UserSession.getInstance().getUser().getUsername())) {
                mCommentToName.setText(context.getString(R.string.me));
            } else {
                mCommentToName.setText(comment.getRateeUsername() + ": ");
            }
            mCommentToContent.setText(comment.getPcomment().getComment());
        }
        mCommentBottom.setText(comment.getComment());
        // The body is hidden when its text is null or empty, even on the reply branch where it was
        // just made visible.
        if (comment.getComment() != null && !comment.getComment().equals("")) {
            mCommentBottom.setVisibility(View.VISIBLE);
        } else {
            mCommentBottom.setVisibility(View.GONE);
        }
        mCommentTime.setText(DateUtils.formatTimeAgo(comment.getCreateTime()));
        String fromStr;
        // Target types 0 to 3 map to person, movie, place and article, each with its own colour.
        // For example, type 1 with cname X gives the movie string plus 《X》, while the others
        // append ":" and the name. Any other value leaves the label text and colour as a recycled
        // holder last set them.
        switch (comment.getTargetType()) {
            case 0:
                fromStr = context.getString(R.string.people);
                mFromName.setTextColor(context.getResources().getColor(R.color.people));
                fromStr += ":" + comment.getTargetCname();
                mFromName.setText(fromStr);
                break;
            case 1:
                fromStr = context.getString(R.string.movie);
                mFromName.setTextColor(context.getResources().getColor(R.color.movie));
                fromStr += "《" + comment.getTargetCname() + "》";
                mFromName.setText(fromStr);
                break;
            case 2:
                fromStr = context.getString(R.string.place);
                mFromName.setTextColor(context.getResources().getColor(R.color.place));
                fromStr += ":" + comment.getTargetCname();
                mFromName.setText(fromStr);
                break;
            case 3:
                fromStr = context.getString(R.string.article);
                mFromName.setTextColor(context.getResources().getColor(R.color.article));
                fromStr += ":" + comment.getTargetCname();
                mFromName.setText(fromStr);
                break;
        }

        // targetId + "" turns the id into the string the Navigator methods take; a type outside 0
        // to 3 does nothing on tap.
        mFromName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (comment.getTargetType()) {
                    case 0:
                        navigator.openPeople(context, comment.getTargetId() + "");
                        break;
                    case 1:
                        navigator.openMovieDetail(context, comment.getTargetId() + "");
                        break;
                    case 2:
                        // Place details get the extra arguments -1, null and false in addition to
                        // the id.
                        navigator.openPlaceDetails(context, comment.getTargetId() + "", -1, null, false);
                        break;
                    case 3:
                        navigator.openArticleDetails(context, comment.getTargetId() + "");
                        break;
                }
            }
        });

        // Tapping anywhere on the row container repeats the label's switch, so both lead to the
        // same detail screen.
        mCommentContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (comment.getTargetType()) {
                    case 0:
                        navigator.openPeople(context, comment.getTargetId() + "");
                        break;
                    case 1:
                        navigator.openMovieDetail(context, comment.getTargetId() + "");
                        break;
                    case 2:
                        navigator.openPlaceDetails(context, comment.getTargetId() + "", -1, null, false);
                        break;
                    case 3:
                        navigator.openArticleDetails(context, comment.getTargetId() + "");
                        break;
                }
            }
        });
        // A new pic adapter and a GridLayoutManager with 3 spans are created on every bind, so the
        // grid never keeps a previous comment's pictures.
        List<String> commentPicUrls = comment.getPics();
        if (commentPicUrls != null && commentPicUrls.size() > 0) {
            picRecyclerView.setVisibility(View.VISIBLE);
            CommentListPicAdapter recyclerViewPictureAdapter = new CommentListPicAdapter(comment.getPics());
            picRecyclerView.setLayoutManager(new GridLayoutManager(picRecyclerView.getContext(), 3));
            picRecyclerView.setAdapter(recyclerViewPictureAdapter);
            recyclerViewPictureAdapter.notifyDataSetChanged();

            recyclerViewPictureAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                    // The pics are copied into a new ArrayList and passed with i, the tapped
                    // position in the grid, to openPhotoList.
                    ArrayList<String> urls = new ArrayList<>();
                    urls.addAll(comment.getPics());
                    navigator.openPhotoList(view.getContext(), urls, i);
                }
            });
        } else {
            // The grid is hidden when the list is null or empty, so a reused holder doesn't show
            // another comment's pictures.
            picRecyclerView.setVisibility(View.GONE);
        }
    }
}
