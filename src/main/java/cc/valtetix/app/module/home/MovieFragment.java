/*
 * Shows the movie home screen from two presenter results: a home movie model and a list of past
 * subjects. The fragment fills banners, five poster slots, a recommended movie card, two subject
 * slide views and a list of past subjects, and each tapped item opens a screen through mNavigator.
 * Loading starts in onViewCreated and again on every pull-to-refresh, and showHomeMovie and
 * onError end the refresh animation. Views are bound and the presenter injected in onCreateView,
 * before onViewCreated touches them. Page-view analytics begin on create or when the fragment is
 * shown, and end when it is hidden or destroyed, always under the same page label.
 */
package cc.valtetix.app.module.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.home.Banner;
import cc.valtetix.app.data.model.home.HomeMovieModel;
import cc.valtetix.app.data.model.subject.PastSubjectModel;
import cc.valtetix.app.data.model.subject.Subjects;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.image.CategoryNames;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.module.base.BaseFragment;
import cc.valtetix.app.module.home.adapter.MovieSenceAdapter;
import cc.valtetix.app.module.home.bean.MovieSenceBean;
import cc.valtetix.app.module.home.presenter.MoviePastSubjectPresenter;
import cc.valtetix.app.module.home.view.MoviePastSubjectView;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.ValtetixTitleBar;
import cc.valtetix.app.views.MovieCategoryView;
import cc.valtetix.app.views.MoviesSlideView;
import cc.valtetix.app.views.PosterView;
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

import javax.inject.Inject;

/**
 * The fragment is attached to the presenter as its view, and the show and onError callbacks below
 * receive the presenter's results.
 */
public final class MovieFragment extends BaseFragment implements MoviePastSubjectView, ValtetixTitleBar.OnTitleClickListener, View.OnClickListener {

    @BindView(R.id.titlebar)
    ValtetixTitleBar mTitleBar;

    @BindView(R.id.top_banner)
    TopBannerView mTopBannerView;

    @BindView(R.id.poster)
    PosterView mPosterView;

    @BindView(R.id.scrollview)
    VerticalSlideScrollview mScrollView;

    /**
     * Set by the inject call in onCreateView, used from onViewCreated onwards and detached in
     * onDestroy.
     */
    @Inject
    MoviePastSubjectPresenter presenter;

    @BindView(R.id.img_movie_map)
    ImageView bannerImage2;

    @BindView(R.id.txt_movie_title)
    FontTextView bannerTitle2;

    @BindView(R.id.txt_movie_des)
    FontTextView bannerDes2;

    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;

    @BindView(R.id.rmm)
    RelativeLayout rmm;

    @BindView(R.id.img_rmm)
    ImageView rmmImage;

    @BindView(R.id.txt_rmm_title)
    FontTextView rmmTitle;

    @BindView(R.id.txt_rmm_subtitle)
    FontTextView rmmSubtitle;

    @BindView(R.id.txt_rmm_name)
    FontTextView rmmName;

    @BindView(R.id.img_rmm_02)
    ImageView rmmImage2;

    @BindView(R.id.onlyrecyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.divider_subject)
    View subjectDivider;

    @BindView(R.id.moviesslideview01)
    MoviesSlideView mMoviesSlideView01;

    @BindView(R.id.moviesslideview02)
    MoviesSlideView mMoviesSlideView02;

    @BindView(R.id.moviescategory)
    MovieCategoryView mMovieCategoryView;

    /**
     * Four smaller poster slots filled from movies at indices 1 to 4, while mPosterView takes
     * index 0.
     */
    @BindView(R.id.poster_center_top)
    PosterView centerTopPoster;

    @BindView(R.id.poster_right_top)
    PosterView rightTopPoster;

    @BindView(R.id.poster_center_bottom)
    PosterView centerBottomPoster;

    @BindView(R.id.poster_right_bottom)
    PosterView rightBottomPoster;

    private MovieSenceAdapter adapter;

    /**
     * Backing list shared with the adapter. showPastSubject clears and refills it in place, so the
     * adapter is never replaced and only needs notifyDataSetChanged.
     */
    List<MovieSenceBean> movieSences;

    /**
     * Creates the list and adapter that showPastSubject fills, with a slogan footer after the last
     * item.
     */
    private void initRecyclerView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        movieSences = new ArrayList<>();
        adapter = new MovieSenceAdapter(movieSences);
        BottomSlogan bottomSlogan = new BottomSlogan(getActivity());
        adapter.addFooterView(bottomSlogan);
        recyclerview.setAdapter(adapter);
        // Item positions map directly onto movieSences, because that list is the adapter's data.
        adapter.setOnItemClickListener((adapter, view, position) -> onSenceItemClick(adapter, view, position));
    }

    private void onSenceItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The numeric id is turned into a string by concatenating it with an empty string.
        mNavigator.openMovieSubject(getActivity(), movieSences.get(position).getId() + "");
    }

    /**
     * Returns a fragment with an empty argument bundle attached.
     */
    public static MovieFragment newInstance() {
        MovieFragment fragment = new MovieFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public MovieFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts page-view timing under the label that onHiddenChanged and onDestroy later end.
        TalkingDataSDK.onPageBegin(getActivity(), "电影首页");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection must happen here because onViewCreated calls the presenter right away.
        getFragmentComponent().inject(this);
        View view = inflater.inflate(R.layout.fragment_movie, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mTitleBar.setLeftImg(R.mipmap.search);
        mTitleBar.setTitleTxt(getResources().getString(R.string.movie));
        mTitleBar.setOnTitleClickListener(this);
        mMovieCategoryView.setNavigator(mNavigator);

        // The header is both shown and registered as a UI handler, so it can follow pull progress
        // and refresh state.
        final RefreshHeaderView header = new RefreshHeaderView(mContext);
        // After refreshComplete, the header takes 1500 ms to close.
        ptrFrame.setDurationToCloseHeader(1500);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        ptrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Checks mScrollView instead of the passed content view. A pull starts a refresh
                // only when the scroll view is at its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mScrollView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A refresh reloads both sources. Only showHomeMovie and onError call
                // refreshComplete, so the header stays open until the home movie result or an
                // error arrives.
                presenter.loadMovies();
                presenter.loadPastSubject();
            }
        });

        // Attached before the first loads so that results have a view to go to.
        presenter.attachView(this);

        presenter.loadMovies();
        presenter.loadPastSubject();

        initRecyclerView();
    }

    // Alternates the item layout between left and right.
    public void assignSenceTypes(List<MovieSenceBean> sences) {
        // Example: three items get left, right and left at indices 0, 1 and 2. The list is changed
        // in place.
        for (int i=0;i<sences.size();i++) {
            if (i%2==0) {
                sences.get(i).setType(MovieSenceBean.TYPE_MOVIE_LEFT);
            } else {
                sences.get(i).setType(MovieSenceBean.TYPE_MOVIE_RIGHT);
            }
        }
    }

    @Override
    public void showPastSubject(PastSubjectModel pastSubjectModel) {
        // A null or empty subject list leaves the current items untouched instead of clearing
        // them.
        List<Subjects> subjects = pastSubjectModel.getSubjects();
        if (subjects!=null && subjects.size()>0) {
            // The list is cleared only once new data is known to exist, so a refresh replaces the
            // old items instead of appending to them.
            movieSences.clear();
            for (int i=0;i<subjects.size();i++) {
                MovieSenceBean senceBean = new MovieSenceBean();
                senceBean.setCoverPath(subjects.get(i).getCoverPath());
                senceBean.setId(subjects.get(i).getId());
                senceBean.setSubTitle(subjects.get(i).getSubTitle());
                senceBean.setTitle(subjects.get(i).getTitle());
                movieSences.add(senceBean);
            }
            // Types are assigned after the list is refilled, so the alternation starts at index 0
            // of the new data.
            assignSenceTypes(movieSences);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showHomeMovie(final HomeMovieModel model) {
        // Ends the pull-to-refresh before the early return, so a null model still closes the
        // header.
        ptrFrame.refreshComplete();

        if (model == null) {
            return;
        }

        // Only the first two banners are used. Index 0 fills the top banner view, and index 1
        // fills the second banner image when it is present and non-null.
        if (model.getMovieBanners() != null && model.getMovieBanners().size() > 0) {
            Banner banner = model.getMovieBanners().get(0);
            mTopBannerView.setImageView(banner.getCoverPath());
            mTopBannerView.setTitle(banner.getTitle());
            mTopBannerView.setSubtitle(banner.getSubTitle());
            mTopBannerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The banner's type picks the screen: 0 opens a movie subject, 1 a movie
                    // detail and 2 a person page, while any other value does nothing. The captured
                    // model is read again at click time.
                    switch (model.getMovieBanners().get(0).getType()) {
                        case 0:
                            mNavigator.openMovieSubject(mContext, model.getMovieBanners().get(0).getElementId()+"");
                            break;
                        case 1:
                            mNavigator.openMovieDetail(mContext, model.getMovieBanners().get(0).getElementId()+"");
                            break;
                        case 2:
                            mNavigator.openPeople(mContext, model.getMovieBanners().get(0).getElementId() + "");
                            break;
                    }
                }
            });

            if (model.getMovieBanners().size() > 1 && model.getMovieBanners().get(1) != null) {
                ImageLoader.loadImage(getActivity(), model.getMovieBanners().get(1).getCoverPath(), bannerImage2);
                bannerTitle2.setText(model.getMovieBanners().get(1).getTitle());
                bannerDes2.setText(model.getMovieBanners().get(1).getSubTitle());
                bannerImage2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (model.getMovieBanners().get(1).getType()) {
                            case 0:
                                mNavigator.openMovieSubject(mContext, model.getMovieBanners().get(1).getElementId()+"");
                                break;
                            case 1:
                                mNavigator.openMovieDetail(mContext, model.getMovieBanners().get(1).getElementId()+"");
                                break;
                            case 2:
                                mNavigator.openPeople(mContext, model.getMovieBanners().get(1).getElementId() + "");
                                break;
                        }
                    }
                });
            }
        }

        // Posters fill slots by index: 0 is the main poster, 1 centre top, 2 right top, 3 centre
        // bottom and 4 right bottom. With three movies, only the first three slots are rebound and
        // the bottom two keep their earlier content. Items past index 4 are ignored.
        if (model.getMovies() != null && model.getMovies().size()>0) {
            if (model.getMovies().size()>0 && model.getMovies().get(0)!=null) {
                mPosterView.bindMovie(model.getMovies().get(0), mNavigator);
            }
            if (model.getMovies().size()>1 && model.getMovies().get(1)!=null) {
                centerTopPoster.bindMovie(model.getMovies().get(1), mNavigator);
                // Only the four side slots get the small style, and the main poster keeps its
                // default.
                centerTopPoster.applySmallStyle();
            }
            if (model.getMovies().size()>2 && model.getMovies().get(2)!=null) {
                rightTopPoster.bindMovie(model.getMovies().get(2), mNavigator);
                rightTopPoster.applySmallStyle();
            }
            if (model.getMovies().size()>3 && model.getMovies().get(3)!=null) {
                centerBottomPoster.bindMovie(model.getMovies().get(3), mNavigator);
                centerBottomPoster.applySmallStyle();
            }
            if (model.getMovies().size()>4 && model.getMovies().get(4)!=null) {
                rightBottomPoster.bindMovie(model.getMovies().get(4), mNavigator);
                rightBottomPoster.applySmallStyle();
            }
        }

        if (model.getMovieRmm() != null) {
            ImageLoader.loadImage(getActivity(), model.getMovieRmm().getCoverPath(), rmmImage2);
            ImageLoader.loadImage(getActivity(), model.getMovieRmm().getPicPath(), rmmImage);
            rmmTitle.setText(model.getMovieRmm().getCname());
            // Example: country C, year Y and categories named A and B build "C Y A/B/", and the
            // trailing slash is then cut. When categories is null, rmmSubtitle is not set and
            // keeps its previous text.
            String subtitle = "";
            if (model.getMovieRmm().getCategories() != null) {
                subtitle = model.getMovieRmm().getCountryCname() + " " + model.getMovieRmm().getYear() + " ";
                for (int i = 0; i < model.getMovieRmm().getCategories().size(); i++) {
                    subtitle += CategoryNames.getName(model.getMovieRmm().getCategories().get(i)) + "/";
                }
                // With an empty categories list there is no slash to cut, so the subtitle ends
                // with the space after the year.
                if (subtitle.endsWith("/")) {
                    subtitle = subtitle.substring(0, subtitle.length() - 1);
                }
                rmmSubtitle.setText(subtitle);
            }
            rmmName.setText(model.getMovieRmm().getDescription());
            rmm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mNavigator.openMovieDetail(mContext, model.getMovieRmm().getMovieId()+"");
                }
            });
        }

        // A slide view is hidden when its entry is missing or null. When the whole subject list is
        // null or empty, both slide views keep their current visibility.
        if (model.getMovieSubjects() != null && model.getMovieSubjects().size() > 0) {
            if (model.getMovieSubjects().size() > 0 && model.getMovieSubjects().get(0) != null) {
                mMoviesSlideView01.setVisibility(View.VISIBLE);
                mMoviesSlideView01.bindData(model.getMovieSubjects().get(0), mNavigator);
                mMoviesSlideView01.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mNavigator.openMovieSubject(mContext, model.getMovieSubjects().get(0).getId() + "");
                    }
                });
            } else {
                mMoviesSlideView01.setVisibility(View.GONE);
            }

            if (model.getMovieSubjects().size() > 1 && model.getMovieSubjects().get(1) != null) {
                mMoviesSlideView02.setVisibility(View.VISIBLE);
                mMoviesSlideView02.bindData(model.getMovieSubjects().get(1), mNavigator);
                mMoviesSlideView02.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mNavigator.openMovieSubject(mContext, model.getMovieSubjects().get(1).getId() + "");
                    }
                });
            } else {
                mMoviesSlideView02.setVisibility(View.GONE);
            }
        }
    }

    @OnClick
    void navigateToHotMovie() {
        mNavigator.openHotMovies(getActivity());
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Opens search from the left title-bar icon, which onViewCreated sets to the search image.
     */
    @Override
    public void onLeftImgClick() {
        mNavigator.openSearch(getActivity(), 1);
    }

    @Override
    public void onRightImgClick() {

    }

    /**
     * Pairs the analytics page end and begin with hide and show, so time spent hidden is not
     * counted under this page.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            TalkingDataSDK.onPageEnd(getActivity(), "电影首页");
        } else {
            TalkingDataSDK.onPageBegin(getActivity(), "电影首页");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the presenter that was attached in onViewCreated.
        presenter.detachView();
        TalkingDataSDK.onPageEnd(getActivity(), "电影首页");
    }

    @Override
    public void onError(Errors errors) {
        // Ends the refresh on failure too, so the header closes after an error from either load.
        ptrFrame.refreshComplete();
        toastError(errors);
    }
}
