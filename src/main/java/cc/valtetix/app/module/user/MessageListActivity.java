/*
 * Shows the user's messages as a paged list that loads more as it scrolls. The injected presenter
 * is attached in onPostCreate, after onCreate has built the adapter, and it answers through
 * showMessages or onError. The page field counts requests: onLoadMore advances it before each
 * request, and both failure paths step it back so the next load-more asks for the same page again.
 * Each loaded page is appended to the messages list that the adapter shares, so pages add up in
 * one list.
 */
package cc.valtetix.app.module.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.user.MessageModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.module.user.presenter.MessagePresenter;
import cc.valtetix.app.module.user.routeview.MessageListView;
import cc.valtetix.app.module.user.adapter.MessageListAdapter;
import cc.valtetix.app.views.ValtetixTitleBar;
import cc.valtetix.app.views.loadmore.LoadMoreFooterView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.tendcloud.tenddata.TalkingDataSDK;

import java.util.ArrayList;

import javax.inject.Inject;

public class MessageListActivity extends BaseActivity implements MessageListView, ValtetixTitleBar.OnTitleClickListener, OnLoadMoreListener {
    @Inject
    MessagePresenter presenter;

    @BindView(R.id.titlebar)
    ValtetixTitleBar mTitleBar;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    /**
     * Index of the page last requested; the first request in onPostCreate uses 0. If that first
     * request fails, page drops to -1, and the next onLoadMore asks for page 0 again.
     */
    private int page = 0;
    private int pageSize = 30;
    /**
     * Shared with the adapter built in onCreate; this activity only ever appends to it.
     */
    private ArrayList<MessageModel.Message> messages = new ArrayList<>();
    private MessageListAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MessageListActivity.class));
    }

    @Override
    public void showMessages(MessageModel model) {
        // A null model counts as a failed request. A missing or empty list marks the end of the
        // data and leaves page unchanged.
        if (model != null) {
            if (model.getList() != null && model.getList().size() > 0) {
                adapter.getLoadMoreModule().loadMoreComplete();
                messages.addAll(model.getList());
                adapter.notifyDataSetChanged();
            } else {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        } else {
            // Undoes the increment made in onLoadMore: with page at 3, a null result sets it to 2,
            // so the retry requests 3 again.
            page--;
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityComponent().inject(this);
        setContentView(R.layout.activity_message_list);
        ButterKnife.bind(this);
        // The same page name goes to onPageEnd in onDestroy, so the two strings must stay
        // identical for the calls to pair up.
        TalkingDataSDK.onPageBegin(mContext, "消息列表页");

        mTitleBar.setLeftImg(R.mipmap.backbtn);
        mTitleBar.setOnTitleClickListener(this);
        mTitleBar.setTitleTxt(getString(R.string.message));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        adapter = new MessageListAdapter(mContext, messages, mNavigator);
        // Load-more callbacks reach onLoadMore, which only advances the page. The footer shows the
        // complete, end and fail states that showMessages and onError set.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreFooterView());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        TalkingDataSDK.onPageEnd(mContext, "消息列表页");
    }

    @Override
    public void onError(Errors err) {
        page--;
        adapter.getLoadMoreModule().loadMoreFail();
        toastError(err);
    }

    @Override
    public void onLeftImgClick() {
        finish();
    }

    @Override
    public void onLoadMore() {
        page++;
        presenter.loadMessages(page, pageSize);
    }

    @Override
    public void onRightImgClick() {

    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Attaching and the first load happen here rather than in onCreate, so the adapter already
        // exists when showMessages or onError runs.
        presenter.attachView(this);
        presenter.loadMessages(page, pageSize);
    }
}
