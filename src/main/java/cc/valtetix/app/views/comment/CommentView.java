/*
 * Lays out a title line, a comment list and a link to all comments vertically, all built in code.
 * display refills the list that the inner CommentAdapter was built on, then updates the count text
 * and the link's visibility. setOnCommentClickListener hands one listener to both the link and the
 * adapter.
 */
package cc.valtetix.app.views.comment;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.valtetix.app.data.model.comment.Comment;
import cc.valtetix.app.module.article.model.DetailComments;

import java.util.ArrayList;
import java.util.List;

/**
 * The comments block at the end of a detail list: the count, the first comments, and a link to all
 * comments when there are more than shown.
 */
public class CommentView extends LinearLayout {
    private final TextView titleView;
    private final TextView moreView;
    /**
     * The adapter is given this same list instance, so display changes the adapter's data in
     * place.
     */
    private final List<Comment> comments = new ArrayList<>();
    private final CommentAdapter adapter;
    private CommentAdapter.OnCommentClickListener onCommentClickListener;

    public CommentView(Context context) {
        this(context, null);
    }

    public CommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // 12dp converted to pixels for the screen's density, used as padding for both text lines.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setPadding(pad, pad, pad, pad);
        addView(titleView);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        // With nested scrolling off, the list does not scroll on its own and moves with the
        // scrolling parent it sits in.
        list.setNestedScrollingEnabled(false);
        adapter = new CommentAdapter(context, comments);
        list.setAdapter(adapter);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        moreView = new TextView(context);
        moreView.setGravity(Gravity.CENTER);
        moreView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        moreView.setTextColor(Color.parseColor("#2E9AFE"));
        moreView.setPadding(pad, pad, pad, pad);
        moreView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after construction is still used.
                if (onCommentClickListener != null) {
                    onCommentClickListener.onMoreCommentClick();
                }
            }
        });
        addView(moreView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void display(DetailComments data) {
        comments.clear();
        // A null comment list leaves the block empty instead of failing.
        if (data.getComments() != null) {
            comments.addAll(data.getComments());
        }
        // The count shown is never below the number of comments listed. A total of 12 with 3
        // comments shows 12 and the link; a total of 0 with 2 comments shows 2 and hides the link.
        int total = Math.max(data.getTotal(), comments.size());
        titleView.setText("评论 (" + total + ")");
        moreView.setText("查看全部" + total + "条评论");
        moreView.setVisibility(total > comments.size() ? VISIBLE : GONE);
        // A full refresh is needed because the adapter's list was changed directly, not through
        // the adapter's own methods.
        adapter.notifyDataSetChanged();
    }

    public void setOnCommentClickListener(CommentAdapter.OnCommentClickListener listener) {
        this.onCommentClickListener = listener;
        adapter.setOnCommentClickListener(listener);
    }
}
