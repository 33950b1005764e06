/*
 * Lists comments loaded by CommentListPresenter, filtered by a tab for all, person, movie, place
 * or article, with pull-to-refresh and paged load-more. filterType picks which presenter loader
 * the tab clicks, refresh and load-more call, and page with pageSize 30 selects the slice. Each
 * tab click sets filterType, moves the divider marker, updates the empty text and reloads from
 * page 0. onCommentListLoaded replaces the list on page 0 and appends otherwise. A pull refresh is
 * allowed only while the app bar is fully expanded; its offset is tracked by a listener added in
 * onResume and removed in onPause.
 */
package cc.valtetix.app.module.comment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.comment.Comment;
import cc.valtetix.app.data.model.comment.CommentListModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.module.comment.adapter.CommentsAdapter;
import cc.valtetix.app.module.comment.presenter.CommentListPresenter;
import cc.valtetix.app.module.comment.view.CommentListView;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.ValtetixTitleBar;
import cc.valtetix.app.views.RefreshHeaderView;
import cc.valtetix.app.views.loadmore.LoadMoreFooterView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.android.material.appbar.AppBarLayout;
import com.tendcloud.tenddata.TalkingDataSDK;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;

public class MyCommentActivity extends BaseActivity implements
    CommentListView,
    ValtetixTitleBar.OnTitleClickListener,
    AppBarLayout.OnOffsetChangedListener,
    OnLoadMoreListener {

    @BindView(R.id.titlebar)
    ValtetixTitleBar mTitleBar;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;


    @BindView(R.id.coordinator)
    CoordinatorLayout coordinatorLayout;

    /**
     * Adapter and list share one ArrayList, which is changed in place and never reassigned.
     */
    private CommentsAdapter adapter;
    private ArrayList<Comment> comments = new ArrayList<>();

    @BindView(R.id.appbar)
    AppBarLayout mAppBarLayout;

    /**
     * Starts at -1 to match the all-comments load in onPostCreate.
     */
    private int filterType = -1;// -1全部 0人物 1电影 2地点 3文章

    /**
     * Latest AppBarLayout offset; 0 means fully expanded and is required before a pull refresh may
     * start.
     */
    private int verticalOffset;

    @BindView(R.id.count)
    FontTextView count;

    @BindView(R.id.movie_divider)
    View movieDivider;
    @BindView(R.id.place_divider)
    View placeDivider;
    @BindView(R.id.person_divider)
    View personDivider;
    @BindView(R.id.article_divider)
    View articleDivider;

    @BindView(R.id.total)
    FontTextView total;
    @BindView(R.id.movie_rl)
    RelativeLayout movieRl;
    @BindView(R.id.person_rl)
    RelativeLayout personRl;
    @BindView(R.id.place_rl)
    RelativeLayout placeRl;
    @BindView(R.id.article_rl)
    RelativeLayout articleRl;

    /**
     * The text inside the adapter's empty view; updateEmptyText rewrites it for the current tab.
     */
    private FontTextView emptyText;
    private int page = 0;
    private int pageSize = 30;

    CommentListPresenter presenter;

    /**
     * For example, the movie tab fills the no_comment_to format with the movie string; filterType
     * -1 uses the plain no_comment text.
     */
    private void updateEmptyText() {
        switch (filterType) {
            case -1:
                emptyText.setText(getString(R.string.no_comment));
                break;
            case 0:
                emptyText.setText(String.format(getString(R.string.no_comment_to),
                    getString(R.string.person)));
                break;
            case 1:
                emptyText.setText(String.format(getString(R.string.no_comment_to),
                    getString(R.string.movie)));
                break;
            case 2:
                emptyText.setText(String.format(getString(R.string.no_comment_to),
                    getString(R.string.place)));
                break;
            case 3:
                emptyText.setText(String.format(getString(R.string.no_comment_to),
                    getString(R.string.article)));
                break;
            default:
                break;
        }
    }

    /**
     * One visible divider marks the active tab, so each tab handler hides all four and then shows
     * its own.
     */
    private void hideDividers() {
        movieDivider.setVisibility(View.GONE);
        placeDivider.setVisibility(View.GONE);
        personDivider.setVisibility(View.GONE);
        articleDivider.setVisibility(View.GONE);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MyCommentActivity.class);
        context.startActivity(intent);
    }

    @OnClick
    void onArticleClick() {
        // Tapping the active tab again does nothing, so it does not reload.
        if (filterType == 3) {
            return;
        }
        filterType = 3;
        hideDividers();
        updateEmptyText();
        articleDivider.setVisibility(View.VISIBLE);
        // Page 0 makes onCommentListLoaded replace the list with the new tab's comments.
        page = 0;
        presenter.loadArticleComments(page, pageSize);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_my_comment);
        ButterKnife.bind(this);

        TalkingDataSDK.onPageBegin(mContext, "我的评论页");

        mTitleBar.setLeftImg(R.mipmap.backbtn);
        mTitleBar.setTitleTxt(getString(R.string.my_comments));
        mTitleBar.setOnTitleClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new CommentsAdapter(this, comments, mNavigator);
        mRecyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreFooterView());
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);

        // Inflated without a parent; the adapter shows it while the list is empty.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_comment, null);
        emptyText = (FontTextView) emptyView.findViewById(R.id.txt_empty);
        adapter.setEmptyView(emptyView);

        RefreshHeaderView header = new RefreshHeaderView(mContext);
        ptrFrame.setDurationToCloseHeader(1500);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        ptrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh starts only when the app bar is fully expanded and neither the list
                // nor the coordinator can scroll further up.
                return  verticalOffset == 0 && !mRecyclerView.canScrollVertically(-1)
                    && !coordinatorLayout.canScrollVertically(-1);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The refresh reloads page 0 for whichever tab is active.
                page = 0;
                switch (filterType) {
                    case -1:
                        presenter.loadAllComments(page, pageSize);
                        break;
                    case 0:
                        presenter.loadPersonComments(page, pageSize);
                        break;
                    case 1:
                        presenter.loadMovieComments(page, pageSize);
                        break;
                    case 2:
                        presenter.loadPlaceComments(page, pageSize);
                        break;
                    case 3:
                        presenter.loadArticleComments(page, pageSize);
                        break;
                    default:
                        break;
                }
            }
        });
        // Sets the empty text for the initial all-comments tab.
        updateEmptyText();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();

        TalkingDataSDK.onPageEnd(mContext, "我的评论页");
    }

    @Override
    public void onError(Errors errors) {
        ptrFrame.refreshComplete();
        // page > 0 means a load-more failed: it is rolled back so a retry asks for the same page,
        // for example page 3 back to 2. A page-0 error only stops the refresh.
        if (page > 0) {
            page--;
            adapter.getLoadMoreModule().loadMoreFail();
        }
        toastError(errors);
    }

    @Override
    public void onLeftImgClick() {
        finish();
    }

    @Override
    public void onLoadMore() {
        switch (filterType) {
            case -1:
                // The pre-increment raises page before each request, so from page 0 the first
                // load-more asks for page 1.
                presenter.loadAllComments(++page, pageSize);
                break;
            case 0:
                presenter.loadPersonComments(++page, pageSize);
                break;
            case 1:
                presenter.loadMovieComments(++page, pageSize);
                break;
            case 2:
                presenter.loadPlaceComments(++page, pageSize);
                break;
            case 3:
                presenter.loadArticleComments(++page, pageSize);
                break;
            default:
                break;
        }
    }

    @OnClick
    void onMovieClick() {
        if (filterType == 1) {
            return;
        }
        filterType = 1;
        hideDividers();
        updateEmptyText();
        movieDivider.setVisibility(View.VISIBLE);
        page = 0;
        presenter.loadMovieComments(page, pageSize);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        this.verticalOffset = verticalOffset;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the add in onResume; verticalOffset keeps its last value while paused.
        mAppBarLayout.removeOnOffsetChangedListener(this);
    }

    @OnClick
    void onPersonClick() {
        if (filterType == 0) {
            return;
        }
        filterType = 0;
        hideDividers();
        updateEmptyText();
        personDivider.setVisibility(View.VISIBLE);
        page = 0;
        presenter.loadPersonComments(page, pageSize);
    }

    @OnClick
    void onPlaceClick() {
        if (filterType == 2) {
            return;
        }
        filterType = 2;
        hideDividers();
        updateEmptyText();
        placeDivider.setVisibility(View.VISIBLE);
        page = 0;
        presenter.loadPlaceComments(page, pageSize);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        presenter.attachView(this);
        // The first load is for all comments on page 0, matching the initial filterType of -1.
        presenter.loadAllComments(page, pageSize);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning from another screen runs a refresh, which reloads page 0 of the active tab
        // through onRefreshBegin.
        ptrFrame.autoRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAppBarLayout.addOnOffsetChangedListener(this);
    }

    @Override
    public void onRightImgClick() {

    }

    @Override
    public void onCommentListLoaded(CommentListModel commentListModel) {
        ptrFrame.refreshComplete();
        if (commentListModel != null) {
            // The total header is updated only on the all tab, while the count line shows the
            // total for each load.
            if (filterType == -1) {
                total.setText(commentListModel.getTotal() + "");
            }

            count.setText(String.format(getString(R.string.total_count), commentListModel.getTotal() + ""));

            // A null or empty page ends load-more; a non-empty page allows the next request.
            if (commentListModel != null && commentListModel.getComments() != null
                && commentListModel.getComments().size() != 0) {
                adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
            // Page 0 replaces the list, and later pages are appended.
            if (page == 0) {
                comments.clear();
            }
            if (commentListModel.getComments() != null) {
                comments.addAll(commentListModel.getComments());
            }
            adapter.notifyDataSetChanged();
        }
    }
}
