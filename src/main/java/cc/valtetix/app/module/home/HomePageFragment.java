/*
 * Renders the home screen: a banner carousel, latest and hot movie posters, featured places, hot
 * cities, articles and routes. Each section is filled from data the injected presenter sends back
 * through showHomePage, showArticleList and onError. Views are bound in onCreateView;
 * onViewCreated then attaches the fragment to the presenter and requests the home page and the
 * article list, and pull-to-refresh repeats both requests. The latest home model is kept in a
 * field so the shared click handler can turn place image taps into place ids. Analytics page
 * events and the banner's auto-scroll follow creation, destruction and hidden-state changes.
 */
package cc.valtetix.app.module.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.valtetix.app.R;
import cc.valtetix.app.image.CategoryNames;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.data.model.article.ArticleListModel;
import cc.valtetix.app.data.model.home.HomePageModel;
import cc.valtetix.app.data.model.route.RouteModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BaseFragment;
import cc.valtetix.app.module.home.presenter.ArticleHomePresenter2;
import cc.valtetix.app.module.home.view.ArticleHomeView2;
import cc.valtetix.app.views.DynamicImageView;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.HomeRouteView;
import cc.valtetix.app.views.HotCityView;
import cc.valtetix.app.views.LocalImageHolderView;
import cc.valtetix.app.views.ValtetixTitleBar;
import cc.valtetix.app.views.PlaceKeeperView;
import cc.valtetix.app.views.PosterView;
import cc.valtetix.app.views.RefreshHeaderView;
import cc.valtetix.app.views.ShadowImageView;
import cc.valtetix.app.views.TopBannerView;
import cc.valtetix.app.views.VerticalSlideScrollview;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.fotoplace.cc.core.DensityUtils;
import com.tendcloud.tenddata.TalkingDataSDK;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

public final class HomePageFragment extends BaseFragment implements ArticleHomeView2, ValtetixTitleBar.OnTitleClickListener, View.OnClickListener {
    @BindView(R.id.ptr_frm)
    PtrClassicFrameLayout ptrFrame;

    @BindView(R.id.convenient_banner)
    ConvenientBanner mConvenientBanner;

    @BindView(R.id.home_title_bar)
    ValtetixTitleBar mTitleBar;

    @BindView(R.id.scroll_view)
    VerticalSlideScrollview mScrollView;

    @BindView(R.id.left_recent_poster)
    PosterView leftRecentPoster;

    @BindView(R.id.center_recent_poster)
    PosterView centerRecentPoster;

    @BindView(R.id.right_recent_poster)
    PosterView rightRecentPoster;

    @BindView(R.id.btn_recent_more)
    Button recentMoreBtn;

    @BindView(R.id.hot_movie_poster)
    PosterView hotMoviePoster;

    @BindView(R.id.top_movie_poster)
    PosterView topMoviePosster;

    @BindView(R.id.center_movie_poster)
    PosterView centerMoviePosster;

    @BindView(R.id.bottom_movie_poster)
    PosterView bottomMoviePosster;

    @BindView(R.id.hot_movie_ll_left)
    LinearLayout hotMovieLlLeft;

    @BindView(R.id.hot_movie_rl_right)
    RelativeLayout hotMovieRlRight;

    @BindView(R.id.btn_movie_more)
    Button movieMoreBtn;

    @BindView(R.id.movie_mocations_count)
    FontTextView movieMocationsCount;

    @BindView(R.id.img_place)
    DynamicImageView placeImg;

    @BindView(R.id.place_country)
    FontTextView placeCountry;

    @BindView(R.id.place_name)
    FontTextView placeName;

    @BindView(R.id.place_filmes)
    FontTextView placeFilmes;

    @BindView(R.id.img_place_left)
    ShadowImageView placeLeftImg;

    @BindView(R.id.img_place_center)
    ShadowImageView placeCenterImg;

    @BindView(R.id.img_place_right)
    ShadowImageView placeRightImg;

    @BindView(R.id.hot_city_top)
    HotCityView mHotCityViewTop;

    @BindView(R.id.hot_city_bottom)
    HotCityView mHotCityViewBottom;

    @BindView(R.id.hot_city_center)
    HotCityView mHotCityViewCenter;

    @BindView(R.id.article_01)
    PlaceKeeperView article01;

    @BindView(R.id.article_02)
    PlaceKeeperView article02;

    @BindView(R.id.route_left_view)
    HomeRouteView routeLeft;

    @BindView(R.id.route_right_view)
    HomeRouteView routeRight;

    /**
     * Filled by the fragment component in onCreateView before the views are bound; onViewCreated
     * attaches it and onDestroy detaches it.
     */
    @Inject
    ArticleHomePresenter2 presenter;

    /**
     * The last non-null model passed to showHomePage, since a null model returns before
     * assignment; onClick reads its place list to resolve which place was tapped.
     */
    private HomePageModel homePageModel;

    /**
     * The arguments bundle is empty; the fragment takes no inputs.
     */
    public static HomePageFragment newInstance() {
        HomePageFragment fragment = new HomePageFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showArticleList(final ArticleListModel articleListModel) {
        // A null model or a null article list leaves both article slots as they were.
        if (articleListModel == null || articleListModel.getArticles() == null)
            return;
        // Slot one shows only when the list has a non-null first element, otherwise it is hidden,
        // so an empty list hides both slots.
        if (articleListModel.getArticles().size() > 0 && articleListModel.getArticles().get(0) != null) {
            article01.setVisibility(View.VISIBLE);
            article01.setTitle(articleListModel.getArticles().get(0).getTitle());
            article01.setSubtitle(articleListModel.getArticles().get(0).getSubTitle());
            article01.setContent(articleListModel.getArticles().get(0).getDigest());
            article01.setImageView(articleListModel.getArticles().get(0).getCoverPath());
            article01.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener reads the captured list again at click time, and the id becomes
                    // a string by concatenation, e.g. id 42 is sent as "42".
                    mNavigator.openArticleDetails(getActivity(), articleListModel.getArticles().get(0).getId() + "");
                }
            });
        } else {
            article01.setVisibility(View.GONE);
        }
        // Same pattern for the second slot, which needs at least two elements and a non-null
        // second one.
        if (articleListModel.getArticles().size() > 1 && articleListModel.getArticles().get(1) != null) {
            article02.setVisibility(View.VISIBLE);
            article02.setTitle(articleListModel.getArticles().get(1).getTitle());
            article02.setSubtitle(articleListModel.getArticles().get(1).getSubTitle());
            article02.setContent(articleListModel.getArticles().get(1).getDigest());
            article02.setImageView(articleListModel.getArticles().get(1).getCoverPath());
            article02.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mNavigator.openArticleDetails(getActivity(), articleListModel.getArticles().get(1).getId() + "");
                }
            });
        } else {
            article02.setVisibility(View.GONE);
        }
    }

    /**
     * These ButterKnife click bindings are wired when bind runs in onCreateView, and each only
     * forwards to the navigator.
     */
    @OnClick({R.id.btn_recent_more})
    void navigateToLatestMovie() {
        mNavigator.openLatestMovies(getActivity());
    }

    @OnClick({R.id.btn_movie_more})
    void navigateToHotMovie() {
        mNavigator.openHotMovies(getActivity());
    }

    @OnClick({R.id.tv_place_more})
    void navigateToHotPlace() {
        mNavigator.openHotPlaces(mContext);
    }

    /**
     * Handles taps on the four place images: index 0 is the large image, 1 to 3 the left, center
     * and right thumbnails. showHomePage registers this listener on an image only after checking
     * that the matching place exists, so each get(n) here is backed by that size check.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_place:
                mNavigator.openPlaceDetails(mContext, homePageModel.getPlaces().get(0).getId() + "", homePageModel.getPlaces().get(0).getAssType(), null, false);
                break;
            case R.id.img_place_left:
                mNavigator.openPlaceDetails(mContext, homePageModel.getPlaces().get(1).getId() + "", homePageModel.getPlaces().get(1).getAssType(), null, false);
                break;
            case R.id.img_place_center:
                mNavigator.openPlaceDetails(mContext, homePageModel.getPlaces().get(2).getId() + "", homePageModel.getPlaces().get(2).getAssType(), null, false);
                break;
            case R.id.img_place_right:
                mNavigator.openPlaceDetails(mContext, homePageModel.getPlaces().get(3).getId() + "", homePageModel.getPlaces().get(3).getAssType(), null, false);
                break;
        }
    }

    @OnClick({R.id.tv_more_article})
    void navigateToArticles() {
        mNavigator.openArticleHome(getActivity());
    }

    @OnClick({R.id.tv_hot_city_more})
    void navigateToHotCity() {
        mNavigator.openHotCity(mContext);
    }

    @OnClick({R.id.tv_route_more})
    public void navigateToHotRoute(View view) {
        mNavigator.openHotRoutes(mActivity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opens the analytics page session; onDestroy and onHiddenChanged end and reopen it with
        // the same page label.
        TalkingDataSDK.onPageBegin(mContext, "首页");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Injection runs before inflation so presenter is set by the time onViewCreated uses it.
        getFragmentComponent().inject(this);
        View view = inflater.inflate(R.layout.fragment_home_page, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into a fragment that is being destroyed.
        presenter.detachView();
        TalkingDataSDK.onPageEnd(mContext, "首页");
    }

    @Override
    public void onError(Errors errors) {
        // Ends the pull-to-refresh animation on failure too, so the header closes whether the load
        // succeeds or fails.
        ptrFrame.refreshComplete();
        toastError(errors);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding the fragment ends the analytics page and pauses the banner; showing it again
        // restarts both.
        if (hidden) {
            TalkingDataSDK.onPageEnd(mContext, "首页");
        } else {
            TalkingDataSDK.onPageBegin(mContext, "首页");
        }
        setBannerAutoPlay(!hidden);
    }

    @Override
    public void onLeftImgClick() {
        mNavigator.openSearch(getActivity(), 0);
    }

    @Override
    public void onRightImgClick() {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The left title bar icon is the search image, and its taps reach onLeftImgClick through
        // the listener set next.
        mTitleBar.setLeftImg(R.mipmap.search);
        mTitleBar.setOnTitleClickListener(this);

        final RefreshHeaderView header = new RefreshHeaderView(mContext);
        // The refresh header takes 1500 ms to close after refreshComplete is called.
        ptrFrame.setDurationToCloseHeader(1500);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);

        ptrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the custom scroll view reports it is
                // intercepting and its content can be pulled down, so a pull in mid-scroll just
                // scrolls the page.
                return mScrollView.isIntercepting() && PtrDefaultHandler.checkContentCanBePulledDown(frame, mScrollView, header);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // Refresh issues the same two requests as the first load; only showHomePage and
                // onError call refreshComplete, so an article result alone does not close the
                // header.
                presenter.loadHomePage();
                presenter.loadArticles(0, 3);
            }
        });

        // The view is attached before the loads so their results have a view to deliver to.
        presenter.attachView(this);
        presenter.loadHomePage();
        presenter.loadArticles(0, 3);
    }

    public void setBannerAutoPlay(boolean start) {
        // Returns early when the banner is not bound, for example on a hidden-state change before
        // the view exists.
        if (mConvenientBanner == null) {
            return;
        }
        if (!start) {
            mConvenientBanner.stopTurning();
        } else {
            // Auto-scroll turns one page every 5000 ms, the same interval showHomePage starts.
            mConvenientBanner.startTurning(5000L);
        }
    }

    @Override
    public void showHomePage(final HomePageModel homePageModel) {
        // Completes the refresh first so the header closes even when the model is null.
        ptrFrame.refreshComplete();
        if (homePageModel == null)
            return;
        this.homePageModel = homePageModel;
        // Each section is a labeled block: a break skips the rest of that section and moves on to
        // the next one. With two latest movies, for example, the left and center posters are bound
        // and the third-item check breaks out before the right poster.
        latest:
        if (homePageModel.getLatestMovies() != null) {
            if (homePageModel.getLatestMovies().size() < 1 || homePageModel.getLatestMovies().get(0) == null)
                break latest;
            leftRecentPoster.bindMovie(homePageModel.getLatestMovies().get(0), mNavigator);
            if (homePageModel.getLatestMovies().get(0).getPlaceIds() != null) {
                // Subtitle is year, a space, country name, a space, then the mocations label
                // followed by the place id count, e.g. three place ids end the text with the label
                // and "3"; with null place ids the poster keeps only what bindMovie set.
                leftRecentPoster.setSubtitle(homePageModel.getLatestMovies().get(0).getYear() + " " + homePageModel.getLatestMovies().get(0).getCountryCname()
                        + " " + mContext.getString(R.string.mocations) + homePageModel.getLatestMovies().get(0).getPlaceIds().size());
            }
            if (homePageModel.getLatestMovies().size() < 2 || homePageModel.getLatestMovies().get(1) == null)
                break latest;
            centerRecentPoster.bindMovie(homePageModel.getLatestMovies().get(1), mNavigator);
            if (homePageModel.getLatestMovies().get(1).getPlaceIds() != null) {
                centerRecentPoster.setSubtitle(homePageModel.getLatestMovies().get(1).getYear() + " " + homePageModel.getLatestMovies().get(1).getCountryCname()
                        + " " + mContext.getString(R.string.mocations) + homePageModel.getLatestMovies().get(1).getPlaceIds().size());
            }
            if (homePageModel.getLatestMovies().size() < 3 || homePageModel.getLatestMovies().get(2) == null)
                break latest;
            rightRecentPoster.bindMovie(homePageModel.getLatestMovies().get(2), mNavigator);
            if (homePageModel.getLatestMovies().get(2).getPlaceIds() != null) {
                rightRecentPoster.setSubtitle(homePageModel.getLatestMovies().get(2).getYear() + " " + homePageModel.getLatestMovies().get(2).getCountryCname()
                        + " " + mContext.getString(R.string.mocations) + homePageModel.getLatestMovies().get(2).getPlaceIds().size());
            }
        }

        hot:
        if (homePageModel.getHotMovies() != null) {
            if (homePageModel.getHotMovies().size() < 1 || homePageModel.getHotMovies().get(0) == null)
                break hot;
            // Shows how many place ids the first hot movie has, or "0" when that list is null.
            movieMocationsCount.setText(homePageModel.getHotMovies().get(0).getPlaceIds() != null ? homePageModel.getHotMovies().get(0).getPlaceIds().size() + "" : "0");
            hotMoviePoster.bindMovie(homePageModel.getHotMovies().get(0), mNavigator);
            if (homePageModel.getHotMovies().get(0).getCategories() != null) {
                String category = "";
                // Joins category names with "/" and no trailing slash: categories named A, B and C
                // give "A/B/C", and the subtitle becomes year/country/A/B/C; an empty category
                // list leaves the last part empty.
                for (int i = 0; i < homePageModel.getHotMovies().get(0).getCategories().size(); i++) {
                    if (i == homePageModel.getHotMovies().get(0).getCategories().size() - 1) {
                        category = category + CategoryNames.getName(homePageModel.getHotMovies().get(0).getCategories().get(i));
                    } else {
                        category = category + CategoryNames.getName(homePageModel.getHotMovies().get(0).getCategories().get(i)) + "/";
                    }
                }
                hotMoviePoster.setSubtitle(homePageModel.getHotMovies().get(0).getYear() + "/" + homePageModel.getHotMovies().get(0).getCountryCname() + "/" + category);
            }
            if (homePageModel.getHotMovies().size() < 2 || homePageModel.getHotMovies().get(1) == null)
                break hot;
            topMoviePosster.bindMovie(homePageModel.getHotMovies().get(1), mNavigator);
            // Slots two to four use the small poster style; how many of them bind depends on how
            // many hot movies there are.
            topMoviePosster.applySmallStyle();

            if (homePageModel.getHotMovies().size() < 3 || homePageModel.getHotMovies().get(2) == null)
                break hot;
            centerMoviePosster.bindMovie(homePageModel.getHotMovies().get(2), mNavigator);
            centerMoviePosster.applySmallStyle();

            if (homePageModel.getHotMovies().size() < 4 || homePageModel.getHotMovies().get(3) == null)
                break hot;
            bottomMoviePosster.bindMovie(homePageModel.getHotMovies().get(3), mNavigator);
            bottomMoviePosster.applySmallStyle();

            // Match the right column's height to the left column
            ViewGroup.LayoutParams rlRightParams = hotMovieRlRight.getLayoutParams();
            // Reached only when all four hot movies bound; it copies the height the left column
            // had at its last measurement onto the right column.
            int height = hotMovieLlLeft.getMeasuredHeight();
            rlRightParams.height = height;
            hotMovieRlRight.setLayoutParams(rlRightParams);
        }

        places:
        if (homePageModel.getPlaces() != null) {
            if (homePageModel.getPlaces().size() < 1 || homePageModel.getPlaces().get(0) == null)
                break places;
            // The first place fills the large image, the country line (level-one name, a space,
            // area name) and the name, which falls back to the English name when the Chinese one
            // is empty.
            ImageLoader.loadImage(getActivity(), homePageModel.getPlaces().get(0).getCoverPath(), placeImg);
            placeImg.setOnClickListener(this);
            placeCountry.setText(homePageModel.getPlaces().get(0).getLevel1Cname() + " " + homePageModel.getPlaces().get(0).getAreaCname());
            placeName.setText(StringUtils.isEmpty(homePageModel.getPlaces().get(0).getCname()) ?
                    homePageModel.getPlaces().get(0).getEname() : homePageModel.getPlaces().get(0).getCname());
            String filmes = "";
            if (homePageModel.getPlaces().get(0).getMovies() != null) {
                // Each movie name is followed by a space, so movies A and B give "A B "; an empty
                // list shows an empty but visible line, while a null list hides it.
                for (int i = 0; i < homePageModel.getPlaces().get(0).getMovies().size(); i++) {
                    filmes = filmes + homePageModel.getPlaces().get(0).getMovies().get(i).getCname() + " ";
                }
                placeFilmes.setText(filmes);
                placeFilmes.setVisibility(View.VISIBLE);
            } else {
                placeFilmes.setVisibility(View.GONE);
            }

            if (homePageModel.getPlaces().size() < 2 || homePageModel.getPlaces().get(1) == null)
                break places;
            // Places two to four fill the thumbnails, each sized from the factor 1.7777778 and the
            // width expression passed next, with the same name fallback as the main place.
            placeLeftImg.setThumbVisible(true);
            placeLeftImg.setImageUrlResized(homePageModel.getPlaces().get(1).getCoverPath(), 1.7777778f,
                    DensityUtils.screenWidth - DensityUtils.dp2px(30.0f) / 3);
            placeLeftImg.setText(StringUtils.isEmpty(homePageModel.getPlaces().get(1).getCname()) ?
                    homePageModel.getPlaces().get(1).getEname() : homePageModel.getPlaces().get(1).getCname());
            // Registering this fragment sends taps on this thumbnail to onClick, which reads index
            // 1 of the stored model.
            placeLeftImg.setOnClickListener(this);

            if (homePageModel.getPlaces().size() < 3 || homePageModel.getPlaces().get(2) == null)
                break places;
            placeCenterImg.setThumbVisible(true);
            placeCenterImg.setImageUrlResized(homePageModel.getPlaces().get(2).getCoverPath(), 1.7777778f,
                    DensityUtils.screenWidth - DensityUtils.dp2px(30.0f) / 3);
            placeCenterImg.setText(StringUtils.isEmpty(homePageModel.getPlaces().get(2).getCname()) ?
                    homePageModel.getPlaces().get(2).getEname() : homePageModel.getPlaces().get(2).getCname());
            placeCenterImg.setOnClickListener(this);

            if (homePageModel.getPlaces().size() < 4 || homePageModel.getPlaces().get(3) == null)
                break places;
            placeRightImg.setThumbVisible(true);
            placeRightImg.setImageUrlResized(homePageModel.getPlaces().get(3).getCoverPath(), 1.7777778f,
                    DensityUtils.screenWidth - DensityUtils.dp2px(30.0f) / 3);
            placeRightImg.setText(StringUtils.isEmpty(homePageModel.getPlaces().get(3).getCname()) ?
                    homePageModel.getPlaces().get(3).getEname() : homePageModel.getPlaces().get(3).getCname());
            placeRightImg.setOnClickListener(this);
        }

        areas:
        if (homePageModel.getAreas() != null) {
            if (homePageModel.getAreas().size() < 1 || homePageModel.getAreas().get(0) == null)
                break areas;
            // Each listener reads the captured model parameter at click time and opens the city
            // with that area's id as a string.
            mHotCityViewTop.bindRmmNames(homePageModel.getAreas().get(0));
            mHotCityViewTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mNavigator.openCityDetails(mContext, homePageModel.getAreas().get(0).getId() + "");
                }
            });

            if (homePageModel.getAreas().size() < 2 || homePageModel.getAreas().get(1) == null)
                break areas;
            mHotCityViewCenter.bindRmmNames(homePageModel.getAreas().get(1));
            mHotCityViewCenter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mNavigator.openCityDetails(mContext, homePageModel.getAreas().get(1).getId() + "");
                }
            });

            if (homePageModel.getAreas().size() < 3 || homePageModel.getAreas().get(2) == null)
                break areas;
            mHotCityViewBottom.bindRmmNames(homePageModel.getAreas().get(2));
            mHotCityViewBottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mNavigator.openCityDetails(mContext, homePageModel.getAreas().get(2).getId() + "");
                }
            });
        }

        // Routes need no labeled block: the left card, limited to two content lines, takes the
        // first route and the right card, limited to three, the second; with no routes neither
        // card changes.
        List<RouteModel> routes = homePageModel.getRoutes();
        if (routes != null && routes.size() > 0) {
            routeLeft.setMaxContentLines(2);
            routeLeft.bindRoute(routes.get(0), mNavigator);
            if (routes.size() > 1) {
                routeRight.setMaxContentLines(3);
                routeRight.bindRoute(routes.get(1), mNavigator);
            }
        }
        // Any non-null banner list, even an empty one, is passed to setPages; each page inflates
        // the banner layout and wraps it in a holder given the navigator, with indicator dots
        // aligned to the parent's right.
        if (homePageModel.getBanners() != null) {
            mConvenientBanner.setPages(new CBViewHolderCreator() {
                @Override
                public Holder createHolder(View itemView) {
                    return new LocalImageHolderView((TopBannerView) itemView, getActivity(), mNavigator);
                }

                @Override
                public int getLayoutId() {
                    return R.layout.layot_banner;
                }
            }, homePageModel.getBanners()).setPageIndicator(new int[]{R.mipmap.square_banner_dot, R.mipmap.square_banner_dot_activated}).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
            //开始自动翻页
            mConvenientBanner.startTurning(5000L);
        }
    }
}
