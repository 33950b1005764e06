/*
 * Shows a paged, filterable list of places. Country and category tags come from the bundled
 * placeCategory.json. A tag click stores the chosen ids and names, and the presenter is asked for
 * page data by those ids. Results come back through onPlaceSort, which fills the list and drives
 * the adapter's load-more footer. A scroll listener keeps the sort bar's summary matched to the
 * first visible row and folds its tag container once the user scrolls. The presenter is attached
 * in onPostCreate and detached in onDestroy, so every request falls between those two calls.
 */
package cc.valtetix.app.module.place;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.place.PlaceCategory;
import cc.valtetix.app.data.model.place.PlaceSortModel;
import cc.valtetix.app.data.model.search.PlacesEntity;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.module.place.presenter.PlaceSortAdapter;
import cc.valtetix.app.module.place.presenter.PlaceSortPresenter;
import cc.valtetix.app.module.place.view.PlaceSortView;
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

public final class PlaceSortActivity extends BaseActivity implements PlaceSortView, ValtetixTitleBar.OnTitleClickListener, MutiSortView.MutiSortListener,OnLoadMoreListener {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.titlebar)
    ValtetixTitleBar mTitleBar;
    @BindView(R.id.sort_view)
    MutiSortView mMutiSortView;

    PlaceSortPresenter mSortPresenter;
    private ArrayList<PlacesEntity> mDatas = new ArrayList<>();
    private PlaceSortAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * selectNum and position hold the tag preselection passed by start; both are read with default
     * 0 and only handed to addPlaceTags.
     */
    private int selectNum;
    private String country = "";
    private String category = "";
    private int position;
    /**
     * Pixels scrolled since the tag container was last folded or unfolded, summed from each dy and
     * reset to 0 by onFold and onUnFold.
     */
    private int scrollHeight;
    private PlaceCategory dataPlace;
    /**
     * Zero-based page of the last request: at 0 the next result replaces the list, and at higher
     * values it is appended. Every tag click resets it to 0 and onLoadMore raises it.
     */
    private int page = 0;
    /**
     * Filter ids sent to the presenter; they stay null until a tag click sets them, and a
     * deselection sets them to an empty string, not null.
     */
    private String countryId;
    private String categoryId;
    private boolean canSort = false;//允许排序

    /**
     * onCreate reads the extras back under the same keys; a caller that omits them gets 0 for
     * both.
     */
    public static void start(Activity context, int selectNum, int position) {
        Intent starter = new Intent(context, PlaceSortActivity.class);
        starter.putExtra("selectNum", selectNum);
        starter.putExtra("position", position);
        context.startActivity(starter);
    }


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_place_sort);
        ButterKnife.bind(this);

        TalkingDataSDK.onPageBegin(mContext, "地点筛选列表页");
        selectNum = getIntent().getIntExtra("selectNum", 0);
        position = getIntent().getIntExtra("position", 0);

        mTitleBar.setLeftImg(R.mipmap.backbtn);
        mTitleBar.setTitleTxt(getString(R.string.place));
        mTitleBar.setOnTitleClickListener(this);

        // The tag lists are read once into dataPlace, and onSortClick later indexes these same
        // lists with the position a tag reports, so the view and the lookup must both come from
        // this one object.
        Gson gson = new Gson();
        try (InputStream inputStream = getAssets().open("placeCategory.json")) {
            InputStreamReader reader = new InputStreamReader(inputStream);
            dataPlace = gson.fromJson(reader, PlaceCategory.class);
            reader.close();
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        mMutiSortView.setOnSortClickListener(this);
        mMutiSortView.addPlaceTags(selectNum, position, dataPlace.getCountry(), dataPlace.getCategory());

        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new PlaceSortAdapter(this, mDatas, mNavigator);
        mRecyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreFooterView());
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is signed, so scrolling up subtracts; e.g. moves of 8, 8 and 8 pixels reach
                // 24, pass 20 and fold the container, and each further move calls hideContainer
                // again until a fold or unfold resets the sum.
                scrollHeight += dy;
                if (scrollHeight > 20) {
                    mMutiSortView.hideContainer();
                }

                // A hot row at the top shows the hot summary and any other row shows its initial,
                // both with the current filter names; the bounds check covers -1 (no visible row)
                // and a list shorter than that position.
                int first = linearLayoutManager.findFirstVisibleItemPosition();
                if (first >= 0 && mDatas.size() > first) {
                    if (mDatas.get(first).getIsHot().equals("1")) {
                        mMutiSortView.setHotSummary("", "", country, category);
                    } else {
                        mMutiSortView.setSortSummary(mDatas.get(first).getInitial(), country, category);
                    }
                }

            }
        });


    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mSortPresenter.attachView(this);
        // The first request is for page 0 with whatever ids have been recorded so far, both null
        // if no tag has been chosen yet.
        mSortPresenter.getSortData(countryId, categoryId, page);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mSortPresenter.detachView();
        // Closes the page timing that onCreate began under the same page name.
        TalkingDataSDK.onPageEnd(mContext, "地点筛选列表页");
    }


    @Override
    public void onFold() {
        scrollHeight = 0;
    }

    @Override
    public void onUnFold() {
        scrollHeight = 0;
    }

    @Override
    public void onError(Errors errors) {
        toastError(errors);
    }

    @Override
    public void onLeftImgClick() {
        finish();
    }

    @Override
    public void onRightImgClick() {

    }

    //执行了滤选
    @Override
    public void onPlaceSort(PlaceSortModel model) {
        if (model != null) {
            // Page 0 means a fresh query (first load or new filter), so the old rows are dropped;
            // later pages append.
            if (page == 0) {
                mDatas.clear();
            }
            // Hot places are tagged here because the scroll listener and the summary code below
            // tell them apart only by isHot equal to "1"; they go in ahead of this page's regular
            // places.
            if (model.getPlaceHotPage() != null && model.getPlaceHotPage().getPlaces() != null) {
                for (int i = 0; i < model.getPlaceHotPage().getPlaces().size(); i++) {
                    model.getPlaceHotPage().getPlaces().get(i).setIsHot("1");
                }
                mDatas.addAll(model.getPlaceHotPage().getPlaces());
            }
            // Footer state depends only on the regular list: a non-empty page allows another load,
            // and an empty or missing one ends loading, whatever the hot list held.
            if (model.getPlaces() != null && model.getPlaces().size() > 0) {
                adapter.getLoadMoreModule().loadMoreComplete();
            }else {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
            // e.g. page 0 with 3 hot and 20 regular places leaves 23 rows, and while one of the
            // first three is at the top the hot summary is shown.
            if (model.getPlaces() != null) {
                mDatas.addAll(model.getPlaces());
            }
        }else {
            // A null model leaves mDatas untouched, even on page 0, and only switches the footer
            // to its failed state.
            adapter.getLoadMoreModule().loadMoreFail();
        }
        adapter.notifyDataSetChanged();
        if (linearLayoutManager != null) {//初始化时候的标签指示
            int first = linearLayoutManager.findFirstVisibleItemPosition();
            if (first >= 0 && mDatas.size() > first) {
                if (mDatas.get(first).getIsHot().equals("1")) {
                    mMutiSortView.setHotSummary("", "", country, category);
                } else {
                    mMutiSortView.setSortSummary(mDatas.get(first).getInitial(), country, category);
                }
            }
        }
        // From the first result on, tag clicks trigger a reload; before it they only record the
        // filter, which the next request then carries.
        canSort = true;
    }


    @Override
    public void onSortClick(int sortId, int position, boolean flag) {
        // sortId 0 is the country row and 1 the category row, position indexes the matching list
        // in dataPlace, and flag false means a deselection. Any other id leaves both filters as
        // they were but still resets the page.
        switch (sortId) {
            case 0:
                if (flag) {
                    this.countryId = dataPlace.getCountry().get(position).getCategoryId();
                    this.country = dataPlace.getCountry().get(position).getCategoryName();
                } else {
                    this.country = "";
                    this.countryId = "";
                }
                break;
            case 1:
                if (flag) {
                    this.categoryId = dataPlace.getCategory().get(position).getCategoryId();
                    this.category = dataPlace.getCategory().get(position).getCategoryName();
                } else {
                    this.categoryId = "";
                    this.category = "";
                }
                break;
        }
        // An entry named "全部" keeps its id in countryId or categoryId but shows no name in the
        // summary.
        if (this.country.equals("全部")) {
            this.country = "";
        }
        if (this.category.equals("全部")) {
            this.category = "";
        }

        mMutiSortView.setHotSummary("", "", country, category);

        // A filter change always restarts at page 0 and jumps to the top, so onPlaceSort replaces
        // the list instead of appending.
        page = 0;
        if (canSort) {
            linearLayoutManager.scrollToPosition(0);
            mSortPresenter.getSortData(countryId, categoryId, page);
        }
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request, so onPlaceSort appends the result rather than
        // clearing the list.
        page = page + 1;
        mSortPresenter.getSortData(countryId, categoryId, page);
    }
}
