/*
 * Shows a filterable, paginated movie list. onCreate reads the tag catalogue from the
 * movieCategory.json asset with Gson, fills the MutiSortView tag rows, and sets up the
 * RecyclerView adapter with a load-more footer. onPostCreate then attaches the presenter and
 * requests page 0. A tag click in onSortClick updates one of four id/label pairs, resets the page
 * to 0 and, once a first result has arrived, requests again. A load-more request increments the
 * page. onDataLoaded appends the results, with hot movies flagged and placed first. Both
 * onDataLoaded and the scroll listener refresh the sort view's summary from the first visible
 * item.
 */
package cc.valtetix.app.module.movie;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.home.Movie;
import cc.valtetix.app.data.model.movie.MovieCategories;
import cc.valtetix.app.data.model.movie.MovieListModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.module.movie.presenter.MovieSortAdapter;
import cc.valtetix.app.module.movie.presenter.MovieSortPresenter;
import cc.valtetix.app.module.movie.view.MovieSortView;
import cc.valtetix.app.views.ValtetixTitleBar;
import cc.valtetix.app.views.MutiSortView;
import cc.valtetix.app.views.loadmore.LoadMoreFooterView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;
import com.tendcloud.tenddata.TalkingDataSDK;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import javax.inject.Inject;

//电影分类页面
public final class MovieSortActivity extends BaseActivity implements MovieSortView, ValtetixTitleBar.OnTitleClickListener, MutiSortView.MutiSortListener, MovieSortAdapter.OnItemClickListener, OnLoadMoreListener {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.titlebar)
    ValtetixTitleBar mTitleBar;
    @BindView(R.id.sort_view)
    MutiSortView mMutiSortView;
    @Inject
    MovieSortPresenter mSortPresenter;
    private ArrayList<Movie> mDatas = new ArrayList<>();
    private MovieSortAdapter movieSortAdapter;
    /**
     * Tab index from the "selectNum" extra, default 0; passed with position to addMovieTags so
     * that tag starts selected.
     */
    private int selectNum;//选中的tab
    /**
     * Vertical scroll in pixels accumulated since the sort view last folded or unfolded; once it
     * passes 20 the tag container is hidden.
     */
    private int scrollHeight;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Tag index within the selected tab, from the "position" extra, default 0.
     */
    private int position;
    /**
     * An empty id leaves that dimension unfiltered; onSortClick always sets or clears an id
     * together with its label.
     */
    private String timeId = ""; //电影时间id
    private String typeId = ""; //电影类型id
    private String countryId = "";   //电影地区id
    private String categoryId = "";   //电影分类id
    /**
     * Labels only feed the sort view summary, never the request.
     */
    private String time = ""; //电影时间
    private String type = "";   //电影类型
    private String country = "";  //电影地区
    private String category = "";   //电影分类
    /**
     * Stays null if the asset cannot be opened, in which case no tags are added and onSortClick
     * ignores every click.
     */
    private MovieCategories datamovie = null;
    /**
     * Zero-based page index: 0 replaces the list contents, higher values append.
     */
    private int page = 0;
    /**
     * False until the first onDataLoaded; before that, onSortClick records the filter and summary
     * but neither scrolls nor requests.
     */
    private boolean canSort = false;

    /**
     * Opens with no extras, so selectNum and position both default to 0.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MovieSortActivity.class);
        activity.startActivity(intent);
    }

    //跳转并且定位tab
    public static void start(Activity activity, int selectNum, int position) {
        Intent intent = new Intent(activity, MovieSortActivity.class);
        intent.putExtra("selectNum", selectNum);
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_movie_sort);
        ButterKnife.bind(this);
        TalkingDataSDK.onPageBegin(mContext, "电影筛选列表页");
        selectNum = getIntent().getIntExtra("selectNum", 0);
        position = getIntent().getIntExtra("position", 0);
        mTitleBar.setLeftImg(R.mipmap.backbtn);
        mTitleBar.setTitleTxt(getResources().getString(R.string.movie));
        mTitleBar.setOnTitleClickListener(this);
        Gson gson = new Gson();
        // The stream is closed in finally whether parsing succeeds or fails; an IOException is
        // only printed and leaves datamovie null.
        InputStream in = null;
        try {
            in = getAssets().open("movieCategory.json");
            datamovie = gson.fromJson(new InputStreamReader(in), MovieCategories.class);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        mMutiSortView.setOnSortClickListener(this);
        if (datamovie != null) {
            // The list order here (type, time, place, category) matches tabPosition 0 to 3 in
            // onSortClick, so the two must change together.
            mMutiSortView.addMovieTags(selectNum, position, datamovie.getMovieType(), datamovie.getMovieTime(), datamovie.getMoviePlace(), datamovie.getMovieCategory());
        }
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is given mDatas; the activity only clears and appends to that list, never
        // reassigns it, and calls notifyDataSetChanged after each change.
        movieSortAdapter=new MovieSortAdapter(this, mDatas);
        mRecyclerView.setAdapter(movieSortAdapter);
        movieSortAdapter.setOnItemClickListener(this);
        movieSortAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreFooterView());
        movieSortAdapter.getLoadMoreModule().setOnLoadMoreListener(this);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is negative when scrolling up, so the sum can fall back. For example, scrolls
                // of 8, 8 and 8 give 24, which is over 20 and hides the container; onFold and
                // onUnFold reset the sum to 0.
                scrollHeight += dy;
                if (scrollHeight > 20) {
                    mMutiSortView.hideContainer();
                }
                // A hot item shows only the filter labels; any other item adds its initial to
                // them.
                int position = linearLayoutManager.findFirstVisibleItemPosition();
                if (position >= 0) {
                    if (mDatas.get(position).getIsHot().equals("1")) {
                        mMutiSortView.setHotSummary(type, time, country, category);
                    } else {
                        mMutiSortView.setExtendedSummary(mDatas.get(position).getInitial(), type, time, country, category);
                    }
                }
            }
        });
    }

    @Override
    public void onDataLoaded(MovieListModel movieListModels) {
        if (movieListModels != null && movieListModels.getMovies() != null) {
            // Page 0 means a fresh query, so earlier results are dropped before appending.
            if (page == 0) {
                mDatas.clear();
            }
            if (movieListModels.getMovieHotPage() != null && movieListModels.getMovieHotPage().getMovies() != null)
            {
                // Hot movies are marked "1" so the summary code can tell them apart; each response
                // adds its hot movies ahead of its regular ones.
                for (int i = 0; i < movieListModels.getMovieHotPage().getMovies().size(); i++) {
                    movieListModels.getMovieHotPage().getMovies().get(i).setIsHot("1");
                }
                mDatas.addAll(movieListModels.getMovieHotPage().getMovies());
            }


            // An empty regular list ends load-more for good; a non-empty one completes this load
            // so the footer can trigger the next onLoadMore.
            if (movieListModels.getMovies() != null && movieListModels.getMovies().size() > 0) {
                movieSortAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                movieSortAdapter.getLoadMoreModule().loadMoreEnd();
            }
            mDatas.addAll(movieListModels.getMovies());
            movieSortAdapter.notifyDataSetChanged();
        }
        // Recomputed here because the scroll listener only fires on scroll, and a replaced list
        // may show a different first item; the size check guards an emptied list.
        if (linearLayoutManager!=null){
            int position = linearLayoutManager.findFirstVisibleItemPosition();
            if (position >= 0&&mDatas.size()>position) {
                if (mDatas.get(position).getIsHot().equals("1")) {
                    mMutiSortView.setHotSummary(type, time, country, category);
                } else {
                    mMutiSortView.setExtendedSummary(mDatas.get(position).getInitial(), type, time, country, category);
                }
            }
        }
        // Set even when the model or its list is null, so later tag clicks trigger requests.
        canSort = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mSortPresenter.detachView();
        TalkingDataSDK.onPageEnd(mContext, "电影筛选列表页");
    }

    @Override
    public void onError(Errors errors) {
        // page above 0 means the failed request was a load-more. Stepping back lets a retry ask
        // for the same page: if page 2 fails, page returns to 1 and the next onLoadMore requests 2
        // again. A page-0 failure only shows the toast.
        if (page > 0) {
            page--;
            movieSortAdapter.getLoadMoreModule().loadMoreFail();
        }
        toastError(errors);
    }

    @Override
    public void onFold() {
        scrollHeight = 0;
    }

    @Override
    public void onItemClick(int position) {
        // Series open the serial list, others the detail page; both receive the id as a string.
        if (mDatas.get(position).isSeries()) {
            mNavigator.openSerialMovies(this, "" + mDatas.get(position).getId());
        } else {
            mNavigator.openMovieDetail(this, "" + mDatas.get(position).getId());
        }
    }

    @Override
    public void onLeftImgClick() {
        finish();
    }

    @Override
    public void onLoadMore() {
        // Pre-increment, so the request carries the new page: from page 0 this asks for page 1.
        mSortPresenter.getMovieSortData(timeId, typeId, countryId, categoryId, ++page);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The view is attached before the first request so its callbacks have a target; that
        // request uses whatever filter ids are set at this point.
        mSortPresenter.attachView(this);
        mSortPresenter.getMovieSortData(timeId, typeId, countryId, categoryId, page);
    }

    @Override
    public void onRightImgClick() {

    }

    @Override
    public void onSortClick(int tabPosition, int tagPosition, boolean isSelected) {
        // Without the catalogue there is nothing to map tagPosition to.
        if (datamovie == null) return;
        switch (tabPosition) {
            case 0:
                if (isSelected) {
                    // tagPosition indexes the catalogue list for this tab; a deselection clears
                    // both the id and the label.
                    typeId = "" + datamovie.getMovieType().get(tagPosition).getCategoryId();
                    type = "" + datamovie.getMovieType().get(tagPosition).getCategoryName();
                } else {
                    typeId = "";
                    type = "";
                }
                break;
            case 1:
                if (isSelected) {
                    timeId = "" + datamovie.getMovieTime().get(tagPosition).getCategoryId();
                    time = datamovie.getMovieTime().get(tagPosition).getCategoryName();
                } else {
                    timeId = "";
                    time = "";
                }
                break;
            case 2:
                if (isSelected) {
                    countryId = "" + datamovie.getMoviePlace().get(tagPosition).getCategoryId();
                    country = "" + datamovie.getMoviePlace().get(tagPosition).getCategoryName();
                } else {
                    countryId = "";
                    country = "";
                }
                break;
            case 3:
                if (isSelected) {
                    categoryId = "" + datamovie.getMovieCategory().get(tagPosition).getCategoryId();
                    category = "" + datamovie.getMovieCategory().get(tagPosition).getCategoryName();
                } else {
                    categoryId = "";
                    category = "";
                }
                break;
        }
        // A "全部" tag leaves its label blank so the summary omits it; the id is kept, so the
        // request still sends that tag's id.
        if(type.equals("全部")){
            type = "";
        }
        if(time.equals("全部")){
            time = "";
        }
        if(country.equals("全部")){
            country = "";
        }
        if(category.equals("全部")){
            category = "";
        }

        mMutiSortView.setHotSummary(type, time, country, category);
        // Page 0 makes the next onDataLoaded clear the list instead of appending to it.
        page = 0;
        if (canSort) {
            // Scrolls to the top so the refreshed list is viewed from its first item.
            linearLayoutManager.scrollToPosition(0);
            mSortPresenter.getMovieSortData(timeId, typeId, countryId, categoryId, page);
        }
    }

    @Override
    public void onUnFold() {
        scrollHeight = 0;
    }
}
