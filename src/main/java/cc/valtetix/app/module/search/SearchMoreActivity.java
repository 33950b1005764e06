/*
 * Shows the full, paged results for one keyword in one result category, chosen by the integer type
 * in the launching intent. onCreate reads the extras and shows a loading indicator, then
 * onPostCreate attaches to the presenter and requests page 0. The presenter answers through one of
 * six onSearched callbacks or through onError. The first successful response installs an adapter
 * for that category and registers this activity as its load-more listener, so reaching the list
 * end calls onLoadMore, which requests the next page. The page field, shared by all these paths,
 * holds the last page requested.
 */
package cc.valtetix.app.module.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.valtetix.app.R;
import cc.valtetix.app.common.tips.LoadingTips;
import cc.valtetix.app.data.model.search.AreasEntity;
import cc.valtetix.app.data.model.search.ArticlesEntity;
import cc.valtetix.app.data.model.search.MoviesEntity;
import cc.valtetix.app.data.model.search.PersonsEntity;
import cc.valtetix.app.data.model.search.PlacesEntity;
import cc.valtetix.app.data.model.search.RoutesEntity;
import cc.valtetix.app.data.model.search.SearchAreaModel;
import cc.valtetix.app.data.model.search.SearchArticleModel;
import cc.valtetix.app.data.model.search.SearchMovieModel;
import cc.valtetix.app.data.model.search.SearchPersonModel;
import cc.valtetix.app.data.model.search.SearchPlacesModel;
import cc.valtetix.app.data.model.search.SearchRouteModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.module.search.adapter.SearchAreaAdapter;
import cc.valtetix.app.module.search.adapter.SearchArticleAdapter;
import cc.valtetix.app.module.search.adapter.SearchMovieAdapter;
import cc.valtetix.app.module.search.adapter.SearchPersonAdapter;
import cc.valtetix.app.module.search.adapter.SearchPlaceAdapter;
import cc.valtetix.app.module.search.adapter.SearchRouteAdapter;
import cc.valtetix.app.module.search.presenter.SearchMorePresenter;
import cc.valtetix.app.module.search.view.SearchMoreView;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.ValtetixTitleBar;
import cc.valtetix.app.views.loadmore.LoadMoreFooterView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.tendcloud.tenddata.TalkingDataSDK;

import java.util.ArrayList;

public final class SearchMoreActivity extends BaseActivity implements SearchMoreView, ValtetixTitleBar.OnTitleClickListener , OnLoadMoreListener {

    /**
     * Filled by the members injector during onCreate. It is package-private because the injector
     * writes it directly, and it must be set before onPostCreate uses it.
     */
    SearchMorePresenter mSearchMorePresenter;
    @BindView(R.id.titlebar)
    ValtetixTitleBar mTitleBar;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    /**
     * Zero-based index of the last page requested. onLoadMore advances it before each request, and
     * onError moves it back one when a later page fails.
     */
    private int page = 0;
    /**
     * Result category from 1 to 6. It selects both the presenter call and the adapter that gets
     * created. It is -1 when the extra is absent, which matches no case, so no request is sent.
     */
    private int type;
    private String keyword;
    private SearchAreaAdapter mAreaAdapter;
    private ArrayList<AreasEntity> mAreas;
    private SearchArticleAdapter mArticleAdapter;
    private ArrayList<ArticlesEntity> mArticles;
    private SearchMovieAdapter mMovieAdapter;
    private ArrayList<MoviesEntity> mMovies;
    private SearchPersonAdapter mPersonAdapter;
    private ArrayList<PersonsEntity> mPersons;
    private SearchPlaceAdapter mPlaceAdapter;
    private ArrayList<PlacesEntity> mPlaces;
    private SearchRouteAdapter mRouteAdapter;
    private ArrayList<RoutesEntity> mRoutes;
    @BindView(R.id.txt_type)
    FontTextView searchType;
    @BindView(R.id.txt_count)
    FontTextView totalCount;

    /**
     * The extra keys written here must match the ones onCreate reads back.
     */
    public static void start(Activity context,int type,String keyword){
        Intent starter =new Intent(context,SearchMoreActivity.class);
        starter.putExtra("type",type);
        starter.putExtra("keyword",keyword);
        context.startActivity(starter);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same page name as onPageBegin in onCreate so that the begin and end calls pair
        // up.
        TalkingDataSDK.onPageEnd(mContext, "更多搜索结果页");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes before binding and before any presenter call, so mSearchMorePresenter
        // and the injected mNavigator passed to the adapters are ready by onPostCreate.
        activityComponent().inject(this);
        setContentView(R.layout.activity_search_more);
        ButterKnife.bind(this);
        TalkingDataSDK.onPageBegin(mContext, "更多搜索结果页");
        type = getIntent().getIntExtra("type", -1);
        keyword = getIntent().getStringExtra("keyword");

        mTitleBar.setLeftIconText(R.mipmap.backbtn, keyword);
        mTitleBar.setOnTitleClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The loading indicator stays over the list until a result callback or onError hides it.
        LoadingTips.show(mRecyclerView);


    }

    @Override
    public void onError(Errors errors) {
        LoadingTips.hide(mRecyclerView);
        // Only a failed later page is undone. If page 1 fails, page returns to 0 and the footer
        // shows the failure, so the next onLoadMore asks for page 1 again. A failed first request
        // leaves page at 0 and only shows the toast.
        if (page > 0) {
            page--;
            // No adapter is set until a result arrives, so it can be absent here. The instanceof
            // test is also false for null.
            RecyclerView.Adapter<?> adapter = mRecyclerView.getAdapter();
            if (adapter instanceof BaseQuickAdapter) {
                ((BaseQuickAdapter<?, ?>) adapter).getLoadMoreModule().loadMoreFail();
            }
        }
        toastError(errors);
    }

    @Override
    public void onLeftImgClick() {
        finish();
    }

    @Override
    public void onLoadMore() {
        // The pre-increment sends the new page number: after the first load, page is 0, so the
        // first load-more requests page 1. A type outside 1 to 6 sends nothing and leaves page
        // unchanged.
        switch (type){
            case 1:
                mSearchMorePresenter.searchMovie(keyword,++page);
                break;
            case 2:
                mSearchMorePresenter.searchPlace(keyword,++page);
                break;
            case 3:
                mSearchMorePresenter.searchArea(keyword,++page);
                break;
            case 4:
                mSearchMorePresenter.searchRoute(keyword,++page);
                break;
            case 5:
                mSearchMorePresenter.searchArticle(keyword,++page);
                break;
            case 6:
                mSearchMorePresenter.searchPerson(keyword,++page);
                break;
        }
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The view is attached before the first request so the presenter has somewhere to deliver
        // the response.
        mSearchMorePresenter.attachView(this);
        // page is still 0 here, so this is the first request. The type numbering must stay the
        // same as in onLoadMore, or load-more would query a different category.
        switch (type){
            case 1:
                searchType.setText(getString(R.string.movie_tv));
                mSearchMorePresenter.searchMovie(keyword,page);
                break;
            case 2:
                searchType.setText(getString(R.string.place));
                mSearchMorePresenter.searchPlace(keyword,page);
                break;
            case 3:
                searchType.setText(getString(R.string.city));
                mSearchMorePresenter.searchArea(keyword,page);
                break;
            case 4:
                searchType.setText(getString(R.string.route));
                mSearchMorePresenter.searchRoute(keyword,page);
                break;
            case 5:
                searchType.setText(getString(R.string.article));
                mSearchMorePresenter.searchArticle(keyword,page);
                break;
            case 6:
                searchType.setText(getString(R.string.people));
                mSearchMorePresenter.searchPerson(keyword,page);
                break;
        }
    }

    @Override
    public void onRightImgClick() {

    }

    @Override
    public void onSearchedArea(SearchAreaModel model) {
        // The six onSearched callbacks follow this same flow; this one is described step by step.
        LoadingTips.hide(mRecyclerView);
        // The list and adapter are created on the first response and then reused for every later
        // page. Because type is fixed for the activity, only one of the six adapters is ever
        // installed.
        if(mAreas==null){
            mAreas = new ArrayList<>();
        }
        if(mAreaAdapter ==null){
            // The adapter is built over mAreas. Later pages are added to mAreas and announced with
            // notifyDataSetChanged; the data is never passed to the adapter again.
            mAreaAdapter =new SearchAreaAdapter(mContext,mAreas,mNavigator);
            mAreaAdapter.setKeyword(keyword);
            mRecyclerView.setAdapter(mAreaAdapter);
            mAreaAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreFooterView());
            // Registering this activity here is what makes scrolling to the list end call
            // onLoadMore.
            mAreaAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        }
        // A null model or an empty list is treated as the end of results, and loadMoreEnd marks
        // paging finished. A non-empty page instead resets the load-more state with
        // loadMoreComplete, so further pages can be requested.
        if(model!=null && model.getList().size()>0){
            mAreaAdapter.getLoadMoreModule().loadMoreComplete();
            // Clearing on page 0 keeps a repeated first page from duplicating rows, while later
            // pages append. For example, page 0 with 10 rows followed by page 1 with 10 rows
            // leaves 20 rows.
            if(page==0){
                mAreas.clear();
            }
            mAreas.addAll(model.getList());
            // The count label is rewritten from each response, so it shows the figure from the
            // most recent page.
            totalCount.setText(model.getTotal());
            mAreaAdapter.notifyDataSetChanged();
        }else{
            mAreaAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void onSearchedArticle(SearchArticleModel model) {
        // Same flow as onSearchedArea, applied to article results and mArticles.
        LoadingTips.hide(mRecyclerView);
        if(mArticles==null){
            mArticles = new ArrayList<>();
        }
        if(mArticleAdapter ==null){
            mArticleAdapter =new SearchArticleAdapter(mContext,mArticles,mNavigator);
            mArticleAdapter.setKeyword(keyword);
            mRecyclerView.setAdapter(mArticleAdapter);
            mArticleAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreFooterView());
            mArticleAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        }
        if(model!=null && model.getList().size()>0){
            mArticleAdapter.getLoadMoreModule().loadMoreComplete();
            if(page==0){
                mArticles.clear();
            }
            mArticles.addAll(model.getList());
            totalCount.setText(model.getTotal());
            mArticleAdapter.notifyDataSetChanged();
        }else{
            mArticleAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void onSearchedMovie(SearchMovieModel model) {
        // Same flow as onSearchedArea, except the total is set before rows are added. The order
        // makes no difference, because notifyDataSetChanged runs after both.
        LoadingTips.hide(mRecyclerView);
        if(mMovies==null){
            mMovies = new ArrayList<>();
        }
        if(mMovieAdapter ==null){
            mMovieAdapter =new SearchMovieAdapter(mContext,mMovies,mNavigator);
            mMovieAdapter.setKeyword(keyword);
            mRecyclerView.setAdapter(mMovieAdapter);
            mMovieAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreFooterView());
            mMovieAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        }
        if(model!=null && model.getList().size()>0){
            mMovieAdapter.getLoadMoreModule().loadMoreComplete();
            if(page==0){
                mMovies.clear();
            }
            totalCount.setText(model.getTotal());
            mMovies.addAll(model.getList());
            mMovieAdapter.notifyDataSetChanged();
        }else{
            mMovieAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void onSearchedPerson(SearchPersonModel model) {
        // Same flow as onSearchedArea, applied to person results and mPersons.
        LoadingTips.hide(mRecyclerView);
        if(mPersons==null){
            mPersons = new ArrayList<>();
        }
        if(mPersonAdapter ==null){
            mPersonAdapter =new SearchPersonAdapter(mContext,mPersons,mNavigator);
            mPersonAdapter.setKeyword(keyword);
            mRecyclerView.setAdapter(mPersonAdapter);
            mPersonAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreFooterView());
            mPersonAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        }
        if(model!=null && model.getList().size()>0){
            mPersonAdapter.getLoadMoreModule().loadMoreComplete();
            if(page==0){
                mPersons.clear();
            }
            mPersons.addAll(model.getList());
            totalCount.setText(model.getTotal());
            mPersonAdapter.notifyDataSetChanged();
        }else{
            mPersonAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void onSearchedPlaces(SearchPlacesModel model) {
        // Same flow as onSearchedArea, applied to place results and mPlaces.
        LoadingTips.hide(mRecyclerView);
        if(mPlaces==null){
            mPlaces = new ArrayList<>();
        }
        if(mPlaceAdapter ==null){
            mPlaceAdapter =new SearchPlaceAdapter(mContext,mPlaces,mNavigator);
            mPlaceAdapter.setKeyword(keyword);
            mRecyclerView.setAdapter(mPlaceAdapter);
            mPlaceAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreFooterView());
            mPlaceAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        }
        if(model!=null && model.getList().size()>0){
            mPlaceAdapter.getLoadMoreModule().loadMoreComplete();
            if(page==0){
                mPlaces.clear();
            }
            mPlaces.addAll(model.getList());
            totalCount.setText(model.getTotal());
            mPlaceAdapter.notifyDataSetChanged();
        }else{
            mPlaceAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void onSearchedRoute(SearchRouteModel model) {
        // Same flow as onSearchedArea, applied to route results and mRoutes.
        LoadingTips.hide(mRecyclerView);
        if(mRoutes==null){
            mRoutes = new ArrayList<>();
        }
        if(mRouteAdapter ==null){
            mRouteAdapter =new SearchRouteAdapter(mContext,mRoutes,mNavigator);
            mRouteAdapter.setKeyword(keyword);
            mRecyclerView.setAdapter(mRouteAdapter);
            mRouteAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreFooterView());
            mRouteAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        }
        if(model!=null && model.getList().size()>0){
            mRouteAdapter.getLoadMoreModule().loadMoreComplete();
            if(page==0){
                mRoutes.clear();
            }
            mRoutes.addAll(model.getList());
            totalCount.setText(model.getTotal());
            mRouteAdapter.notifyDataSetChanged();
        }else{
            mRouteAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }
}
