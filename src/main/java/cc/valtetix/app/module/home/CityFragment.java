/*
 * Shows the city home screen: a top banner and a second banner, five regional area panels, a
 * featured route card and a route list. onCreateView injects the presenter and binds the views.
 * onViewCreated configures the title bar, the area panels and pull-to-refresh, attaches the
 * presenter and starts loadCity and loadRoute, whose results come back through showHomeCity and
 * showRouteRmm. Pulling down reruns both loads. Clicks on banners, panels, the route card and list
 * items are sent to mNavigator, and TalkingData page tracking begins and ends around creation,
 * destruction and hiding.
 */
package cc.valtetix.app.module.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.home.HomeCityModel;
import cc.valtetix.app.data.model.route.RouteRmmModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.module.base.BaseFragment;
import cc.valtetix.app.module.home.adapter.MovieSenceAdapter;
import cc.valtetix.app.module.home.bean.MovieSenceBean;
import cc.valtetix.app.module.home.presenter.RouteCityPresenter;
import cc.valtetix.app.module.home.view.CityView;
import cc.valtetix.app.views.CityAreaRightView;
import cc.valtetix.app.views.CityAreaView;
import cc.valtetix.app.views.CityChooseView;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.ValtetixTitleBar;
import cc.valtetix.app.views.RefreshHeaderView;
import cc.valtetix.app.views.TopBannerView;
import cc.valtetix.app.views.VerticalSlideScrollview;
import cc.valtetix.app.views.footer.BottomSlogan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tendcloud.tenddata.TalkingDataSDK;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements CityView for presenter callbacks, plus the title-bar listener and the "more"
 * listeners of both area view types; onViewCreated registers this fragment as each of them.
 */
public final class CityFragment extends BaseFragment implements CityView,
        ValtetixTitleBar.OnTitleClickListener, CityAreaView.OnMoreClickListener, CityAreaRightView.OnMoreClickListener {

    /**
     * Injected in onCreateView, so it is null before that; it is attached in onViewCreated and
     * detached in onDestroy.
     */
    @Inject
    RouteCityPresenter presenter;
    /**
     * Backs the route RecyclerView. setupRecyclerView creates it, showRouteRmm refills it and
     * onMovieClick indexes into it, so its positions must match the adapter's item positions.
     */
    List<MovieSenceBean> movieList;
    MovieSenceAdapter movieAdapter;
    @BindView(R.id.border_big_banner)
    TopBannerView mTopBannerView;
    @BindView(R.id.citychooseview)
    CityChooseView mCityChooseView;
    @BindView(R.id.titleBar)
    ValtetixTitleBar mTitleBar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.scrollview)
    VerticalSlideScrollview mScrollview;
    @BindView(R.id.ptrFrame)
    PtrClassicFrameLayout ptrFrame;
    @BindView(R.id.areaView01)
    CityAreaView mCityAreaView01;
    @BindView(R.id.areaView02)
    CityAreaRightView mCityAreaView02;
    @BindView(R.id.areaView03)
    CityAreaView mCityAreaView03;
    @BindView(R.id.areaView04)
    CityAreaRightView mCityAreaView04;
    @BindView(R.id.areaView05)
    CityAreaView mCityAreaView05;
    @BindView(R.id.bannerImg2)
    ImageView bannerImg2;
    @BindView(R.id.bannerTitle2)
    FontTextView bannerTitle2;
    @BindView(R.id.bannerDes2)
    FontTextView bannerDes2;

    @BindView(R.id.route_views)
    LinearLayout routeRecommendView;
    @BindView(R.id.routeRecommend)
    ImageView routeRecommend;
    @BindView(R.id.routeRecommendBig)
    ImageView routeRecommendBig;
    @BindView(R.id.routeRecommendFilms)
    FontTextView routeRecommendFilms;
    @BindView(R.id.routeRecommendBtn)
    FontTextView routeRecommendBtn;
    @BindView(R.id.routeRecommendTitle)
    FontTextView routeRecommendTitle;
    @BindView(R.id.route_divider)
    View routeDivider;

    /**
     * The argument bundle is empty; nothing is read from it in this class.
     */
    public static CityFragment newInstance() {
        CityFragment fragment = new CityFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Page tracking begins here and ends in onDestroy. onHiddenChanged ends and restarts it
        // under the same page label, so hidden periods fall outside a begin/end pair.
        TalkingDataSDK.onPageBegin(mContext, "城市首页");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs before inflation and binding, so presenter is set by the time
        // onViewCreated uses it.
        getFragmentComponent().inject(this);
        View view = inflater.inflate(R.layout.fragment_city, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        TalkingDataSDK.onPageEnd(mContext, "城市首页");
    }

    @Override
    public void onError(Errors errors) {
        // A failure closes the refresh header first, so a failed pull does not leave it open, and
        // then shows the error.
        ptrFrame.refreshComplete();
        toastError(errors);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            TalkingDataSDK.onPageEnd(mContext, "城市首页");
        } else {
            TalkingDataSDK.onPageBegin(mContext, "城市首页");
        }
    }

    @Override
    public void onItemClick(int areaId) {
        // The area id is sent as a decimal string; for example 12 becomes "12".
        mNavigator.openCityDetails(getActivity(), areaId + "");
    }

    @Override
    public void onLeftImgClick() {
        // The left title image is the search icon set in onViewCreated.
        mNavigator.openSearch(getActivity(), 3);
    }

    @Override
    public void onRightImgClick() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mTitleBar.setLeftImg(R.mipmap.search);
        mTitleBar.setTitleTxt(getResources().getString(R.string.city));
        mTitleBar.setOnTitleClickListener(this);
        // Each panel gets its display names and the category id that onMoreClick later passes on.
        // The ids follow the data's categories, not screen order: China 0, Asia 3, Europe 1, North
        // America 2, others 4, matching the switch in showHomeCity.
        mCityAreaView01.setAreaNames(getString(R.string.china), getString(R.string.chinaEn));
        mCityAreaView01.setCategoryId("0");
        mCityAreaView02.setAreaNames(getString(R.string.asia), getString(R.string.asiaEn));
        mCityAreaView02.setCategoryId("3");
        mCityAreaView03.setAreaNames(getString(R.string.europe), getString(R.string.europeEn));
        mCityAreaView03.setCategoryId("1");
        mCityAreaView04.setAreaNames(getString(R.string.northAmerica), getString(R.string.northAmericaEn));
        mCityAreaView04.setCategoryId("2");
        mCityAreaView05.setAreaNames(getString(R.string.others), getString(R.string.othersEn));
        mCityAreaView05.setCategoryId("4");

        mCityAreaView01.setOnMoreBtnClickListener(this);
        mCityAreaView02.setOnMoreBtnClickListener(this);
        mCityAreaView03.setOnMoreBtnClickListener(this);
        mCityAreaView04.setOnMoreBtnClickListener(this);
        mCityAreaView05.setOnMoreBtnClickListener(this);
        mCityChooseView.setNavigator(mNavigator);
        final RefreshHeaderView headerView = new RefreshHeaderView(mContext);
        // After refreshComplete, the refresh header takes 1500 ms to close.
        ptrFrame.setDurationToCloseHeader(1500);
        ptrFrame.setHeaderView(headerView);
        // The header is set as the frame's header view and is also registered as a UI handler, so
        // it is notified of pull progress.
        ptrFrame.addPtrUIHandler(headerView);
        ptrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull reloads both sections, but only showHomeCity and onError call
                // refreshComplete. The header therefore closes when city data or an error arrives,
                // whatever happens to the route load.
                presenter.loadCity();
                presenter.loadRoute();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Checks mScrollview instead of the content argument, so a pull starts a refresh
                // only when that scroll view is at its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mScrollview, header);
            }
        });

        // The view is attached before the first loads start, so their results have a view to
        // reach.
        presenter.attachView(this);
        presenter.loadCity();
        presenter.loadRoute();

        setupRecyclerView();
    }

    /**
     * showRouteRmm depends on the movieList and movieAdapter created here.
     */
    private void setupRecyclerView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        movieList = new ArrayList<>();
        movieAdapter = new MovieSenceAdapter(movieList);
        // The footer is added to the adapter, not to movieList, so it does not shift the indexes
        // onMovieClick uses.
        movieAdapter.addFooterView(new BottomSlogan(getActivity()));
        recyclerview.setAdapter(movieAdapter);
        movieAdapter.setOnItemClickListener(
                (adapter, view, position) -> onMovieClick(adapter, view, position)
        );
    }

    private void onMovieClick(
            BaseQuickAdapter adapter, View view, int position) {
        // position indexes movieList directly. The route id is sent as a string with the same true
        // flag that every route-details call in this class passes.
        mNavigator.openRouteDetails(mContext, movieList.get(position).getId() + "", true);
    }

    @Override
    public void showHomeCity(HomeCityModel model) {
        // The header is closed before the null check, so an empty response still ends the pull.
        ptrFrame.refreshComplete();
        if (null == model) {
            return;
        }

        // The first banner fills the top banner view. Its click handler reads the model again at
        // click time: type 0 opens route details, type 1 opens city details, and any other type
        // does nothing. With no banners, the views keep what they showed before.
        if (null != model.getAreaBanners() && model.getAreaBanners().size() > 0) {
            mTopBannerView.setImageView(model.getAreaBanners().get(0).getCoverPath());
            mTopBannerView.setTitle(model.getAreaBanners().get(0).getTitle());
            mTopBannerView.setSubtitle(model.getAreaBanners().get(0).getSubTitle());
            mTopBannerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (model.getAreaBanners().get(0).getType()) {
                        case 0:
                            mNavigator.openRouteDetails(mContext, model.getAreaBanners().get(0).getElementId() + "", true);
                            break;
                        case 1:
                            mNavigator.openCityDetails(mContext, model.getAreaBanners().get(0).getElementId() + "");
                            break;
                    }
                }
            });
            // The second banner is filled only when a non-null second entry exists; otherwise
            // bannerImg2 keeps its earlier image, text and listener.
            if (model.getAreaBanners().size() > 1 && model.getAreaBanners().get(1) != null) {
                ImageLoader.loadImage(getActivity(), model.getAreaBanners().get(1).getCoverPath(), bannerImg2);
                bannerTitle2.setText(model.getAreaBanners().get(1).getTitle());
                bannerDes2.setText(model.getAreaBanners().get(1).getSubTitle());
                bannerImg2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (model.getAreaBanners().get(1).getType()) {
                            case 0:
                                mNavigator.openRouteDetails(mContext, model.getAreaBanners().get(1).getElementId() + "", true);
                                break;
                            case 1:
                                mNavigator.openCityDetails(mContext, model.getAreaBanners().get(1).getElementId() + "");
                                break;
                        }
                    }
                });
            }

        }

        // Each category entry is bound to the panel that holds the matching id; for example
        // category 3 goes to mCityAreaView02, the Asia panel set to "3". Unknown categories are
        // skipped, and panels with no entry keep their earlier data.
        if (null != model.getAreaRmmForCategories() && model.getAreaRmmForCategories().size() > 0) {
            for (int i = 0; i < model.getAreaRmmForCategories().size(); i++) {
                switch (model.getAreaRmmForCategories().get(i).getCategory()) {
                    case 0: // 中国
                        mCityAreaView01.bindAreas(model.getAreaRmmForCategories().get(i));
                        break;
                    case 1: // 欧洲
                        mCityAreaView03.bindAreas(model.getAreaRmmForCategories().get(i));
                        break;
                    case 2: // 北美
                        mCityAreaView04.bindAreas(model.getAreaRmmForCategories().get(i));
                        break;
                    case 3: // 亚洲
                        mCityAreaView02.bindAreas(model.getAreaRmmForCategories().get(i));
                        break;
                    case 4: // 其他
                        mCityAreaView05.bindAreas(model.getAreaRmmForCategories().get(i));
                        break;
                }
            }
        }

        if (null != model.getRouteRmm()) {
            ImageLoader.loadImage(mContext, model.getRouteRmm().getMapPath(), routeRecommend);
            ImageLoader.loadImage(mContext, model.getRouteRmm().getPicPath(), routeRecommendBig);
            routeRecommendTitle.setText(model.getRouteRmm().getTitle());
            if (null != model.getRouteRmm().getMovies()) {
                // Each name is followed by a space, so films A and B give "A B ". If movies is
                // null, the earlier text stays.
                String tempMovie = "";
                for (int i = 0; i < model.getRouteRmm().getMovies().size(); i++) {
                    tempMovie += model.getRouteRmm().getMovies().get(i).getCname() + " ";
                }
                routeRecommendFilms.setText(tempMovie);
            }
            routeRecommendBtn.setText(model.getRouteRmm().getDescription());
            // The listener reads the route id from the model when clicked and opens that route's
            // details.
            routeRecommendView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mNavigator.openRouteDetails(mContext, model.getRouteRmm().getRouteId() + "", true);
                }
            });
        }
    }

    @Override
    public void showRouteRmm(RouteRmmModel model) {
        // A null or empty list leaves the current items on screen. Otherwise the list is cleared
        // and rebuilt, so repeated refreshes do not duplicate entries.
        List<RouteRmmModel.RouteRmmsEntity> list = model.getRouteRmms();
        if (null != list && list.size() > 0) {
            movieList.clear();
            for (int i = 0; i < list.size(); i++) {
                MovieSenceBean bean = new MovieSenceBean();
                bean.setCoverPath(list.get(i).getPicPath());
                bean.setId(list.get(i).getRouteId());
                bean.setSubTitle(list.get(i).getDescription());
                bean.setTitle(list.get(i).getTitle());
                movieList.add(bean);
            }
            // Types are set before notifyDataSetChanged, so the redraw sees each bean's left or
            // right type.
            assignItemTypes(movieList);
            movieAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onMoreClick(String category_id) {
        // The category id is the string given to that panel in onViewCreated, for example "3" for
        // Asia.
        mNavigator.openCityRecommend(getActivity(), category_id);
    }

    /**
     * Alternates the layout type by index: even indexes get TYPE_CITY_LEFT and odd indexes get
     * TYPE_CITY_RIGHT, so three items become left, right, left. It changes the beans in the given
     * list in place.
     */
    public void assignItemTypes(List<MovieSenceBean> data) {
        for (int i = 0; i < data.size(); i++) {
            if (i % 2 == 0) {
                data.get(i).setType(MovieSenceBean.TYPE_CITY_LEFT);
            } else {
                data.get(i).setType(MovieSenceBean.TYPE_CITY_RIGHT);
            }
        }
    }


}
