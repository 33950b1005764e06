/*
 * Lists either movie filming spots (type 0) or travel routes (type 1) for one city, as chosen by
 * the fragment arguments. onViewCreated builds the matching adapter, attaches the fragment to the
 * presenter and requests the first page of 30. The presenter answers through onCityMoviesLoaded,
 * onMovieRouteLoaded or onError. Each kind has its own page counter and loading flag: onLoadMore
 * sets the flag and requests the next page, and a result or an error clears it. Results append to
 * lists that the adapters share.
 */
package cc.valtetix.app.module.city;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.city.CityMovieEntity;
import cc.valtetix.app.data.model.city.MovieCityModel;
import cc.valtetix.app.data.model.movie.MovieRouteModel;
import cc.valtetix.app.data.model.route.RouteModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BaseFragment;
import cc.valtetix.app.module.city.contract.CityMovieView;
import cc.valtetix.app.module.city.presenter.CityMovieAdapter;
import cc.valtetix.app.module.city.presenter.CityMoviePresenter;
import cc.valtetix.app.module.hot.presenter.HotRouteAdapter;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.loadmore.LoadMoreFooterView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;

/**
 * 城市详情页子界面
 */
public final class CitySubFragment extends BaseFragment implements CityMovieView, OnLoadMoreListener {

    CityMoviePresenter presenter;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    /**
     * Only 0 and 1 trigger loads. Any non-zero type gets the route adapter, but only type 1
     * requests routes.
     */
    private int type; // 类型:1旅游路线 0电影
    private String areaId; // 城市ID
    private String areaName;
    private HotRouteAdapter routeAdapter; // 数据适配器
    private CityMovieAdapter movieAdapter; // 数据适配器
    private ArrayList<RouteModel> routes = new ArrayList<>(); // 路线数据
    private ArrayList<CityMovieEntity> movies = new ArrayList<>(); // 电影数据
    /**
     * Zero-based page counters, one for each kind; only onLoadMore advances them.
     */
    private int routePage = 0;
    private int moviePage = 0;
    private int pageSize = 30;

    // 外部传进来的参数
    public static CitySubFragment newInstance(int type, String areaId, String areaName) {
        // The arguments survive fragment recreation. onViewCreated reads them back, and reads both
        // ids as Strings.
        CitySubFragment fragment = new CitySubFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putSerializable("areaId", areaId);
        bundle.putSerializable("areaName", areaName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection happens here, before onViewCreated first uses presenter.
        getFragmentComponent().inject(this);
        View view = inflater.inflate(R.layout.fragment_city_sub, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments must not be null here; that holds when the fragment is created through
        // newInstance.
        type = getArguments().getInt("type");
        areaId= getArguments().getString("areaId");
        areaName = getArguments().getString("areaName");

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        if (type == 0) {
            movieAdapter = new CityMovieAdapter(movies, getActivity(), mNavigator, areaId, areaName);
            mRecyclerView.setAdapter(movieAdapter);
            movieAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreFooterView());
            movieAdapter.getLoadMoreModule().setOnLoadMoreListener(this); // 往Adapter里设置自己的监听器

            // 加载总电影数量
            headerView = LayoutInflater.from(mContext).inflate(R.layout.header_city_movie_list, mRecyclerView, false);
            totalCountView = headerView.findViewById(R.id.txt_total);
            movieAdapter.addHeaderView(headerView);
        } else {
            routeAdapter = new HotRouteAdapter(routes, getActivity(), mNavigator);
            routeAdapter.setShowDivider(false);
            mRecyclerView.setAdapter(routeAdapter);
            routeAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreFooterView());
            routeAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        }

        presenter.attachView(this);

        if (type == 1) {
            presenter.loadMovieRoute(areaId, routePage, pageSize);
        }else if (type == 0) {
            presenter.loadCityMovies(areaId, moviePage, pageSize);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onError(Errors errors) {
        toastError(errors);
        // One error callback serves both kinds, so both flags are cleared to let the next scroll
        // send a request again.
        loadingMovies = false;
        loadingRoutes = false;
    }

    @Override
    public void onLoadMore() {
        if (type == 1) { // 自助游路线
            // Drops a load-more while the previous route request is still pending. Example: with
            // routePage at 0, the first call sets the flag and requests page 1; a second call that
            // arrives before the result returns at once.
            if (loadingRoutes) {
                return;
            }
            loadingRoutes = true;
            presenter.loadMovieRoute(areaId, ++routePage, pageSize);
        }else if (type == 0) { // 电影取景地
            if (loadingMovies) {
                return;
            }
            loadingMovies = true;
            presenter.loadCityMovies(areaId, ++moviePage, pageSize);
        }
    }

    // 城市推荐路线了
    boolean loadingRoutes = false;
    @Override
    public void onMovieRouteLoaded(MovieRouteModel movieRouteModel) {
        loadingRoutes = false;
        // The empty view is set on every result, so it appears once a load leaves the list still
        // empty.
        routeAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.empty_city_route, null));
        // A null model, a null list or an empty page ends loading; otherwise the page is appended
        // and earlier pages are never replaced.
        if (movieRouteModel != null&&movieRouteModel.getRoutes() != null&&movieRouteModel.getRoutes()
                .size()>0) {
            routeAdapter.getLoadMoreModule().loadMoreComplete();
            routes.addAll(movieRouteModel.getRoutes());
        }else{
            routeAdapter.getLoadMoreModule().loadMoreEnd();
        }
        routeAdapter.notifyDataSetChanged();
    }

    // 电影取景地体验了
    boolean loadingMovies = false;
    private FontTextView totalCountView;
    private View headerView;

    @Override
    public void onCityMoviesLoaded(MovieCityModel movieCityModel) {
        loadingMovies = false;
        movieAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.empty_city_movie, null));
        if (movieCityModel != null&&movieCityModel.getMovies() != null&&movieCityModel.getMovies()
                .size()>0) {
            // The total is updated only from a non-empty page, so an empty later page keeps the
            // last count on screen.
            totalCountView.setText(String.format(getString(R.string.total_count_bu), movieCityModel.getTotal()));
            movieAdapter.getLoadMoreModule().loadMoreComplete();
            movies.addAll(movieCityModel.getMovies());
        }else{
            movieAdapter.getLoadMoreModule().loadMoreEnd();
        }

        movieAdapter.notifyDataSetChanged();
    }

} // end class
