/*
 * Screen that lists either hot movies or the latest movies, chosen by the type extra passed to
 * start. onCreate reads the type once. It selects the title, the analytics page name opened in
 * onCreate and closed in onDestroy, and whether the presenter is asked for top or new movies, both
 * on the first load in onPostCreate and on every pull-to-refresh. Results arrive in showMovies,
 * which replaces the contents of the list shared with the adapter. Tapping a row opens either a
 * series page or a movie detail page.
 */
package cc.valtetix.app.module.hot;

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
import cc.valtetix.app.data.model.home.Movie;
import cc.valtetix.app.data.model.movie.HotMovieModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.module.hot.presenter.HotMovieAdapter;
import cc.valtetix.app.module.hot.presenter.MoviePresenter;
import cc.valtetix.app.module.hot.view.MovieView;
import cc.valtetix.app.views.ValtetixTitleBar;
import cc.valtetix.app.views.RefreshHeaderView;

import com.tendcloud.tenddata.TalkingDataSDK;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 更多热门电影
 */
public final class HotMovieActivity extends BaseActivity implements MovieView,
        ValtetixTitleBar.OnTitleClickListener, HotMovieAdapter.ItemClickListener {

    @BindView(R.id.titlebar)
    ValtetixTitleBar mTitleBar;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @Inject
    MoviePresenter presenter;

    private HotMovieAdapter adapter;

    /**
     * The adapter holds this same list, so showMovies clears it and adds to it rather than
     * assigning a new list.
     */
    private ArrayList<Movie> movies = new ArrayList<>();

    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;
    /**
     * 0 selects hot movies; any other value selects the latest movies.
     */
    private int type = 0;

    /**
     * The type is stored as an int extra under the key that onCreate reads; if the extra is
     * missing, onCreate falls back to 0.
     */
    public static void start(Activity context, int type) {
        Intent intent = new Intent(context, HotMovieActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityComponent().inject(this);

        setContentView(R.layout.activity_hot_movie);
        ButterKnife.bind(this);
        // Read before the title bar is set up, because the title, the analytics name and the load
        // call all depend on it.
        type = getIntent().getIntExtra("type", 0);
        mTitleBar.setLeftImg(R.mipmap.backbtn);

        if (type == 0) {
            mTitleBar.setTitleTxt(getString(R.string.hot_movies));
            TalkingDataSDK.onPageBegin(mContext, "热门电影更多页");
        } else {
            mTitleBar.setTitleTxt(getString(R.string.latest_movies));
            TalkingDataSDK.onPageBegin(mContext, "最新电影列表页");
        }
        mTitleBar.setOnTitleClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new HotMovieAdapter(HotMovieActivity.this, movies);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter);
        adapter.setItemClickListener(this);

        final RefreshHeaderView header = new RefreshHeaderView(mContext);
        ptrFrame.setDurationToCloseHeader(1500);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        ptrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh can start only when the list is scrolled to its top, so pulling down
                // mid-list scrolls instead of refreshing.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mRecyclerView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A refresh repeats the same request as the first load, chosen by the same type
                // check.
                if (type == 0) {
                    presenter.loadTopMovies();
                } else {
                    presenter.loadNewMovies();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        // The page name must match the one passed to onPageBegin in onCreate for the same type.
        if (type == 0) {
            TalkingDataSDK.onPageEnd(mContext, "热门电影更多页");
        } else {
            TalkingDataSDK.onPageEnd(mContext, "最新电影列表页");
        }
    }

    @Override
    public void onError(Errors error) {
        ptrFrame.refreshComplete();
        toastError(error);
    }

    @Override
    public void onLeftImgClick() {
        finish();
    }

    @Override
    public void onRightImgClick() {

    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        presenter.attachView(this);
        // Attaching here, after onCreate has built the adapter, means the view and list are ready
        // before the first request is made.
        if (type == 0) {
            presenter.loadTopMovies();
        } else {
            presenter.loadNewMovies();
        }
    }

    @Override
    public void showMovies(HotMovieModel model) {
        // Stopped first, so the spinner ends even when the model is null.
        ptrFrame.refreshComplete();
        // A null model or a null movie list leaves the current rows as they are. Otherwise every
        // row is replaced rather than added to.
        if (model != null && model.getMovies() != null) {
            movies.clear();
            movies.addAll(model.getMovies());
            // The count check makes sure the no-more footer is added only once across repeated
            // refreshes.
            if (adapter.getFooterLayoutCount() == 0) {
                adapter.addFooterView(LayoutInflater.from(mContext).inflate(R.layout.view_no_more,
                        mRecyclerView, false));
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(int position) {
        // position is used directly as an index into movies, with no header offset. Series entries
        // open the series page and all others open the detail page; both receive the id converted
        // to a string.
        if (movies.get(position).isSeries()) {
            mNavigator.openSerialMovies(
                    HotMovieActivity.this,
                    "" + movies.get(position).getId()
            );
        } else {
            mNavigator.openMovieDetail(
                    HotMovieActivity.this,
                    "" + movies.get(position).getId());
        }
    }
}
