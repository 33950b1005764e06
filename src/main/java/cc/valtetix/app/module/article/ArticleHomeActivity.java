/*
 * Shows a paged article list under a banner header, with pull-to-refresh and load-more at the
 * bottom. The presenter is injected in onCreate, then attached and asked for the banner and the
 * first page in onPostCreate, and detached in onDestroy. It reports back through onLoadBanner,
 * onLoadList and onError. The page field is shared by all paths: load-more raises it before
 * requesting, refresh sets it to 0, and onLoadList clears the old rows whenever it is 0. mArticles
 * is the same list the adapter holds, so the code edits it in place and then calls
 * notifyDataSetChanged.
 */
package cc.valtetix.app.module.article;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.article.ArticleListModel;
import cc.valtetix.app.data.model.article.Articles;
import cc.valtetix.app.data.model.article.ArticlesBannerModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.article.presenter.ArticleHomePresenter;
import cc.valtetix.app.module.article.presenter.ArticleListAdapter;
import cc.valtetix.app.module.article.view.ArticleHomeView;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.views.ArticleImageHolderView;
import cc.valtetix.app.views.ValtetixTitleBar;
import cc.valtetix.app.views.RefreshHeaderView;
import cc.valtetix.app.views.TopBannerView;
import cc.valtetix.app.views.loadmore.LoadMoreFooterView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.tendcloud.tenddata.TalkingDataSDK;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;

/**
 * Description:场记
 */
public class ArticleHomeActivity extends BaseActivity implements ArticleHomeView, ValtetixTitleBar.OnTitleClickListener {

    /**
     * Starts the screen with no extras; all content is fetched after it opens.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ArticleHomeActivity.class);
        activity.startActivity(intent);
    }

    @BindView(R.id.titlebar)
    ValtetixTitleBar mTitleBar;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    ArticleHomePresenter mArticleHomePresenter;
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;

    /**
     * Zero-based index of the most recently requested page; each request asks for size (30) items.
     */
    int page = 0;
    int size = 30;

    private ArticleListAdapter mArticleListAdapter;

    /**
     * The adapter gets this exact list, so it must only be changed in place; assigning a new list
     * would leave the adapter showing the old one.
     */
    private ArrayList<Articles> mArticles=new ArrayList<>();

    private View header;

    private ConvenientBanner mConvenientBanner;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because it sets both mContext, used in the next lines, and
        // the presenter.
        activityComponent().inject(this);
        setContentView(R.layout.activity_article_home);
        // Binding must follow setContentView, since the views are looked up from the window's
        // content.
        ButterKnife.bind(this);
        TalkingDataSDK.onPageBegin(mContext, "场记首页");
        initView();
    }

    private void initView() {
        mTitleBar.setLeftImg(R.mipmap.backbtn);
        mTitleBar.setTitleTxt(getString(R.string.changji));
        mTitleBar.setOnTitleClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // The header is inflated with the list as parent so it gets layout params, but it is not
        // attached, because the adapter adds it as a header row.
        header = LayoutInflater.from(this).inflate(R.layout.header_article_list, mRecyclerView, false);
        mConvenientBanner = (ConvenientBanner) header.findViewById(R.id.convenientBanner);
        mArticleListAdapter=new ArticleListAdapter(this,mArticles,mNavigator);
        mArticleListAdapter.addHeaderView(header);
        mRecyclerView.setAdapter(mArticleListAdapter);
        mArticleListAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreFooterView());
        mArticleListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
               // Raised before the request, so the first load-more after the initial page 0 asks
               // for page 1.
               page++;
               mArticleHomePresenter.loadList(page,size);
            }
        });
        RefreshHeaderView refreshHeaderView = new RefreshHeaderView(mContext);
        // The refresh header takes 1500 ms to close.
        ptrFrame.setDurationToCloseHeader(1500);
        ptrFrame.setHeaderView(refreshHeaderView);
        ptrFrame.addPtrUIHandler(refreshHeaderView);
        ptrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View content, View headerView) {
                // Asks whether mRecyclerView can be pulled down, not the content view passed in,
                // so a refresh starts only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, mRecyclerView, headerView);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                mArticleHomePresenter.loadBanner();
                // a refresh starts over from the first page
                page = 0;
                // Because page is now 0, onLoadList will replace the old rows instead of appending
                // to them.
                mArticleHomePresenter.loadList(page,size);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the attachView call in onPostCreate.
        mArticleHomePresenter.detachView();
        TalkingDataSDK.onPageEnd(mContext, "场记首页");
    }

    @Override
    public void onError(Errors errors) {
        ptrFrame.refreshComplete();
        toastError(errors);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The view is attached before the first banner and list requests are sent.
        mArticleHomePresenter.attachView(this);
        mArticleHomePresenter.loadBanner();
        mArticleHomePresenter.loadList(page, size);
    }

    @Override
    public void onLeftImgClick() {
        finish();
    }

    @Override
    public void onRightImgClick() {

    }


    @Override
    public void onLoadBanner(ArticlesBannerModel articlesBannerModel) {
        // A null model leaves the banner untouched, but still closes the refresh header.
        ptrFrame.refreshComplete();
        if (articlesBannerModel!=null){
            if (articlesBannerModel.getArticleBanners()!=null) {
                mConvenientBanner.setPages(new CBViewHolderCreator() {
                    @Override
                    public Holder createHolder(View view) {
                        return new ArticleImageHolderView((TopBannerView) view, mContext,mNavigator);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.layot_banner;
                    }
                }, articlesBannerModel.getArticleBanners()).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
                // Only with more than one banner do the indicator dots appear and pages turn on
                // their own every 5000 ms.
                if (articlesBannerModel.getArticleBanners().size() > 1) {
                    mConvenientBanner.setPageIndicator(new int[]{R.mipmap.square_banner_dot, R.mipmap.square_banner_dot_activated});
                    //开始自动翻页
                    mConvenientBanner.startTurning(5000L);
                } else {
                    mConvenientBanner.stopTurning();
                }
            }
        }
    }

    @Override
    public void onLoadList(ArticleListModel articleListModel) {
        if (articleListModel!=null){
            // A refresh after pages 0–2 (up to 90 rows) drops all of them, so only the new first
            // page is shown.
            if (page==0){
                mArticles.clear();
            }
            // A non-empty page lets load-more trigger again; a null or empty page ends load-more,
            // so no further page is requested.
            if (articleListModel.getArticles()!=null&&articleListModel.getArticles().size()>0) {
                mArticleListAdapter.getLoadMoreModule().loadMoreComplete();
            }else {
                mArticleListAdapter.getLoadMoreModule().loadMoreEnd();
            }
            // A null article list still falls through to notifyDataSetChanged, which shows the
            // clear done above for page 0.
            if (articleListModel.getArticles()!=null) {
                mArticles.addAll(articleListModel.getArticles());
            }
            mArticleListAdapter.notifyDataSetChanged();
        }else {
            // A null model marks the load as failed and leaves page unchanged at the value already
            // raised.
            mArticleListAdapter.getLoadMoreModule().loadMoreFail();
        }
    }
}
