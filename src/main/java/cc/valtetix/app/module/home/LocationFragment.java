/*
 * Shows the places home screen: it binds its layout views, asks an injected presenter for home
 * place data and for past subjects, and fills the views when the presenter calls back through the
 * HomeView methods. showHomeLocation spreads one HomeLocationModel across a top banner, a second
 * banner, a recommended place, up to five hot places and two subject slides, and wires each of
 * them to open a screen through mNavigator. showPastPlaces rebuilds movieSenceList, the same list
 * the RecyclerView adapter holds, then alternates the row layouts. Pull-to-refresh repeats both
 * presenter loads, and showHomeLocation or onError closes the refresh header. Analytics page begin
 * and end calls follow creation, destruction and changes in hidden state.
 */
package cc.valtetix.app.module.home;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.valtetix.app.R;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.data.model.MapLocation;
import cc.valtetix.app.data.model.home.Banner;
import cc.valtetix.app.data.model.home.HomeLocationModel;
import cc.valtetix.app.data.model.subject.PastPlaceSubJectModel;
import cc.valtetix.app.data.model.subject.Subjects;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BaseFragment;
import cc.valtetix.app.module.home.adapter.MovieSenceAdapter;
import cc.valtetix.app.module.home.bean.MovieSenceBean;
import cc.valtetix.app.module.home.presenter.LocationSubjectPresenter;
import cc.valtetix.app.module.home.view.HomeView;
import cc.valtetix.app.service.CoreService;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.LocationSlideView;
import cc.valtetix.app.views.ValtetixTitleBar;
import cc.valtetix.app.views.PlaceCategoriesView;
import cc.valtetix.app.views.ShadowImageView;
import cc.valtetix.app.views.SweetAlert.SweetAlertDialog;
import cc.valtetix.app.views.TopBannerView;
import cc.valtetix.app.views.VerticalSlideScrollview;
import cc.valtetix.app.views.RefreshHeaderView;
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
 * Receives presenter results as a HomeView and title bar icon taps as an OnTitleClickListener,
 * registering itself for both in onViewCreated.
 */
public final class LocationFragment extends BaseFragment implements HomeView, ValtetixTitleBar.OnTitleClickListener {
    /**
     * Filled by getFragmentComponent().inject(this) in onCreateView, so it is set before
     * onViewCreated attaches and uses it.
     */
    @Inject
    LocationSubjectPresenter presenter;
    /**
     * Pull-to-refresh checks this scroll view, not the frame's content view, to decide whether a
     * pull may start.
     */
    @BindView(R.id.mScrollView)
    VerticalSlideScrollview mScrollView;
    @BindView(R.id.mTopBannerView)
    TopBannerView mTopBannerView;
    @BindView(R.id.mPlaceCategoriesView)
    PlaceCategoriesView mPlaceCategoriesView;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ptrFrame)
    PtrClassicFrameLayout ptrFrame;
    /**
     * Second banner views, filled from placeBanners index 1 when that entry exists.
     */
    @BindView(R.id.banner_image2)
    ImageView bannerImage2;
    @BindView(R.id.banner_title2)
    FontTextView bannerTitle2;
    @BindView(R.id.banner_des2)
    FontTextView bannerDes2;
    /**
     * Recommended place views, filled from getPlaceRmm(); recommendImg takes the pic path and
     * recommendImgSmall takes the cover path.
     */
    @BindView(R.id.recommend_img)
    ImageView recommendImg;
    @BindView(R.id.recommend_title)
    FontTextView recommendTitle;
    @BindView(R.id.recommend_subtitle)
    FontTextView recommendSubtitle;
    @BindView(R.id.recommend_des)
    FontTextView recommendDes;
    /**
     * Hot place views: the hot* fields show places index 0, and hotImg01 to hotImg04 with their
     * names show indexes 1 to 4.
     */
    @BindView(R.id.hot_img)
    ImageView hotImg;
    @BindView(R.id.hot_location)
    FontTextView hotLocation;
    @BindView(R.id.hot_location_country)
    FontTextView hotLocationCountry;
    @BindView(R.id.hot_location_filmed)
    FontTextView hotLocationFilmed;
    @BindView(R.id.hot_img01)
    ShadowImageView hotImg01;
    @BindView(R.id.hot_name01)
    FontTextView hotName01;
    @BindView(R.id.hot_img02)
    ShadowImageView hotImg02;
    @BindView(R.id.hot_name02)
    FontTextView hotName02;
    @BindView(R.id.hot_img03)
    ShadowImageView hotImg03;
    @BindView(R.id.hot_name03)
    FontTextView hotName03;
    @BindView(R.id.hot_img04)
    ShadowImageView hotImg04;
    @BindView(R.id.hot_name04)
    FontTextView hotName04;
    @BindView(R.id.recommend_img_small)
    ImageView recommendImgSmall;
    /**
     * Tapping this layout opens details for the recommended place.
     */
    @BindView(R.id.rmm_two_rl)
    RelativeLayout rmmTwoRl;

    /**
     * Bound to placeSubjects index 0 and index 1 respectively, each receiving mNavigator for its
     * own clicks.
     */
    @BindView(R.id.locationslideview01)
    LocationSlideView locationslideview01;
    @BindView(R.id.locationslideview02)
    LocationSlideView locationslideview02;

    private ArrayList<Subjects> subjects = new ArrayList<>();
    /**
     * Null until initRecyclerView runs; it is the very list handed to the adapter, so it must be
     * changed in place and never reassigned, or the adapter would keep showing the old list.
     */
    List<MovieSenceBean> movieSenceList;
    private MovieSenceAdapter movieSenceAdapter;

    @BindView(R.id.subject_divider)
    View subjectDivider;

    @BindView(R.id.mTitleBar)
    ValtetixTitleBar mTitleBar;



    public LocationFragment() {
    }

    /**
     * Arguments are set to an empty Bundle; nothing in this class reads them.
     */
    public static LocationFragment newInstance() {
        final LocationFragment fragment = new LocationFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    // Even rows use the left layout, odd rows the right one.
    public void alternateMovieSenceStyles(List<MovieSenceBean> movieSenceList) {
        // The type is stored on each bean, so the adapter picks the layout when it binds that row;
        // with three items, indexes 0 and 2 get TYPE_MOVIE_LEFT and index 1 gets TYPE_MOVIE_RIGHT,
        // and an empty list changes nothing.
        for (int i = 0; i < movieSenceList.size(); i++) {
            if (i % 2 == 0) {
                movieSenceList.get(i).setType(MovieSenceBean.TYPE_MOVIE_LEFT);
            } else {
                movieSenceList.get(i).setType(MovieSenceBean.TYPE_MOVIE_RIGHT);
            }
        }

    }

    @Override
    public void showPastPlaces(PastPlaceSubJectModel pastPlacesSubjectsEntity) {
        // This local shadows the subjects field of the same name.
        List<Subjects> subjects = pastPlacesSubjectsEntity.getSubjects();
        // A null or empty subject list leaves the rows already shown untouched instead of clearing
        // them.
        if (subjects != null && subjects.size() > 0) {
            // Clearing first keeps a pull-to-refresh from appending a second copy of every row.
            movieSenceList.clear();
            for (int i = 0; i < subjects.size(); i++) {
                MovieSenceBean movie = new MovieSenceBean();
                movie.setCoverPath(subjects.get(i).getCoverPath());
                movie.setId(subjects.get(i).getId());
                movie.setSubTitle(subjects.get(i).getSubTitle());
                movie.setTitle(subjects.get(i).getTitle());
                // Only cover path, id, subtitle and title are copied; the row type is set
                // afterwards for the whole list.
                movieSenceList.add(movie);
            }
            alternateMovieSenceStyles(this.movieSenceList);
            movieSenceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showHomeLocation(final HomeLocationModel model) {
        // The header is closed before any null check, so a refresh ends even when the model
        // carries nothing to show.
        ptrFrame.refreshComplete();

        // Every section below is nested in this check, so a model with no place banners also skips
        // the recommended place, hot places and subjects, even when those are present.
        if (model != null && model.getPlaceBanners() != null && model.getPlaceBanners().size() > 0) {
            mTopBannerView.setImageView(model.getPlaceBanners().get(0).getCoverPath());
            mTopBannerView.setTitle(model.getPlaceBanners().get(0).getTitle());
            mTopBannerView.setSubtitle(model.getPlaceBanners().get(0).getSubTitle());
            mTopBannerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener reads the captured model at click time: type 0 opens a place
                    // subject, 1 a movie detail and 2 a person, each keyed by the element id
                    // turned into a String; any other type makes the tap do nothing.
                    switch (model.getPlaceBanners().get(0).getType()) {
                        case 0:
                            mNavigator.openPlaceSubject(mContext, model.getPlaceBanners().get(0).getElementId() + "");
                            break;
                        case 1:
                            mNavigator.openMovieDetail(mContext, model.getPlaceBanners().get(0).getElementId() + "");
                            break;
                        case 2:
                            mNavigator.openPeople(mContext, model.getPlaceBanners().get(0).getElementId() + "");
                            break;
                    }
                }
            });


            // Filled only when at least two banners exist and the second is non-null; otherwise
            // the second banner views keep their earlier content and listener.
            if (model.getPlaceBanners().size() > 1 && model.getPlaceBanners().get(1) != null) {
                ImageLoader.loadImage(getActivity(), model.getPlaceBanners().get(1).getCoverPath(), bannerImage2);
                bannerTitle2.setText(model.getPlaceBanners().get(1).getTitle());
                bannerDes2.setText(model.getPlaceBanners().get(1).getSubTitle());
                bannerImage2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (model.getPlaceBanners().get(1).getType()) {
                            case 0:
                                mNavigator.openPlaceSubject(mContext, model.getPlaceBanners().get(1).getElementId() + "");
                                break;
                            case 1:
                                mNavigator.openMovieDetail(mContext, model.getPlaceBanners().get(1).getElementId() + "");
                                break;
                            case 2:
                                mNavigator.openPeople(mContext, model.getPlaceBanners().get(1).getElementId() + "");
                                break;
                        }
                    }
                });
            }

            if (model.getPlaceRmm() != null) {
                ImageLoader.loadImage(getActivity(), model.getPlaceRmm().getPicPath(), recommendImg);
                ImageLoader.loadImage(getActivity(), model.getPlaceRmm().getCoverPath(), recommendImgSmall);

                // A Cname that is null or empty falls back to the Ename.
                if (model.getPlaceRmm().getCname() != null && !model.getPlaceRmm().getCname().equals("")) {
                    recommendTitle.setText(model.getPlaceRmm().getCname());
                } else {
                    recommendTitle.setText(model.getPlaceRmm().getEname());
                }
                recommendSubtitle.setText(model.getPlaceRmm().getLevel1Cname() + " " + model.getPlaceRmm().getAreaCname());
                recommendDes.setText(model.getPlaceRmm().getDescription());

                rmmTwoRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the place by its placeId and assType, passing null and false for
                        // the last two arguments.
                        mNavigator.openPlaceDetails(mContext, model.getPlaceRmm().getPlaceId() + "", model.getPlaceRmm().getAssType(), null, false);
                    }
                });
            }

            // An empty or null places list leaves all five hot place slots unchanged.
            if(model.getPlaces()!=null&&model.getPlaces().size()>0){
                ImageLoader.loadImage(getActivity(), model.getPlaces().get(0).getCoverPath(), hotImg);

                hotImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mNavigator.openPlaceDetails(mContext, model.getPlaces().get(0).getId() + "", model.getPlaces().get(0).getAssType(), null, false);
                    }
                });

                // Same Cname-then-Ename fallback as elsewhere, here tested through
                // StringUtils.isEmpty.
                if (StringUtils.isEmpty(model.getPlaces().get(0).getCname())) {
                    hotLocation.setText(model.getPlaces().get(0).getEname());
                } else {
                    hotLocation.setText(model.getPlaces().get(0).getCname());
                }
                hotLocationCountry.setText(model.getPlaces().get(0).getLevel1Cname() + " " + model.getPlaces().get(0).getAreaCname());

                if (model.getPlaces().get(0).getMovies() != null && model.getPlaces().get(0).getMovies().size() > 0) {
                    hotLocationFilmed.setVisibility(View.VISIBLE);
                    // Each movie's Cname is appended after a space, so two movies with Cnames A
                    // and B give the text "FILMED A B".
                    String filmMovies = "FILMED";
                    for (int i = 0; i < model.getPlaces().get(0).getMovies().size(); i++) {
                        filmMovies += " " + model.getPlaces().get(0).getMovies().get(i).getCname();
                    }
                    hotLocationFilmed.setText(filmMovies);
                }else {
                    // With no movies the line is hidden rather than left with text from an earlier
                    // load.
                    hotLocationFilmed.setVisibility(View.GONE);
                }

                // Slots 01 to 04 repeat one pattern for places 1 to 4, each filled only when the
                // list is long enough and the entry is non-null; a list of three places fills
                // slots 01 and 02 and leaves 03 and 04 untouched.
                if (model.getPlaces().size() > 1 && model.getPlaces().get(1) != null) {
                    hotImg01.setImageUrl(model.getPlaces().get(1).getCoverPath(), 1.0f);
                    hotImg01.setThumbVisible(true);
                    if (model.getPlaces().get(1).getCname() != null && !model.getPlaces().get(1).getCname().equals("")) {
                        hotName01.setText(model.getPlaces().get(1).getCname());
                    } else {
                        hotName01.setText(model.getPlaces().get(1).getEname());
                    }

                    hotImg01.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mNavigator.openPlaceDetails(mContext, model.getPlaces().get(1).getId() + "", model.getPlaces().get(1).getAssType(), null, false);
                        }
                    });
                }

                if (model.getPlaces().size() > 2 && model.getPlaces().get(2) != null) {
                    hotImg02.setImageUrl(model.getPlaces().get(2).getCoverPath(), 1.0f);
                    hotImg02.setThumbVisible(true);
                    if (model.getPlaces().get(2).getCname() != null && !model.getPlaces().get(2).getCname().equals("")) {
                        hotName02.setText(model.getPlaces().get(2).getCname());
                    } else {
                        hotName02.setText(model.getPlaces().get(2).getEname());
                    }

                    hotImg02.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mNavigator.openPlaceDetails(mContext, model.getPlaces().get(2).getId() + "", model.getPlaces().get(2).getAssType(), null, false);
                        }
                    });
                }

                if (model.getPlaces().size() > 3 && model.getPlaces().get(3) != null) {
                    hotImg03.setImageUrl(model.getPlaces().get(3).getCoverPath(), 1.0f);
                    hotImg03.setThumbVisible(true);
                    if (model.getPlaces().get(3).getCname() != null && !model.getPlaces().get(3).getCname().equals("")) {
                        hotName03.setText(model.getPlaces().get(3).getCname());
                    } else {
                        hotName03.setText(model.getPlaces().get(3).getEname());
                    }

                    // This slot delegates to onHotPlaceImageClick, which is fixed to places index
                    // 3 and so matches this slot.
                    hotImg03.setOnClickListener(view -> onHotPlaceImageClick(model, view));
                }

                if (model.getPlaces().size() > 4 && model.getPlaces().get(4) != null) {
                    hotImg04.setImageUrl(model.getPlaces().get(4).getCoverPath(), 1.0f);
                    hotImg04.setThumbVisible(true);
                    if (model.getPlaces().get(4).getCname() != null && !model.getPlaces().get(4).getCname().equals("")) {
                        hotName04.setText(model.getPlaces().get(4).getCname());
                    } else {
                        hotName04.setText(model.getPlaces().get(4).getEname());
                    }

                    hotImg04.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mNavigator.openPlaceDetails(mContext, model.getPlaces().get(4).getId() + "", model.getPlaces().get(4).getAssType(), null, false);
                        }
                    });
                }
            }


            // The second slide is bound only when a second non-null subject exists; otherwise it
            // keeps whatever it showed before.
            if (model.getPlaceSubjects() != null && model.getPlaceSubjects().size() > 0) {
                locationslideview01.bind(model.getPlaceSubjects().get(0), mNavigator);
                if (model.getPlaceSubjects().size() > 1 && model.getPlaceSubjects().get(1) != null) {
                    locationslideview02.bind(model.getPlaceSubjects().get(1), mNavigator);
                }
            }
        }
    }

    /**
     * Opens details for places index 3 regardless of which view was tapped; the model is the one
     * captured when the listener was set.
     */
    private void onHotPlaceImageClick(HomeLocationModel model, View view) {
        mNavigator.openPlaceDetails(mContext, model.getPlaces().get(3).getId() + "", model.getPlaces().get(3).getAssType(), null, false);
    }

    @OnClick
    void navigateToHotPlace() {
        // Opens the hot places list with no checks.
        mNavigator.openHotPlaces(getActivity());
    }
    @OnClick
    void navigateToNearbyPlace() {
        // A zero longitude or latitude is treated the same as no cached location, so the nearby
        // list only opens with a full fix.
        MapLocation location = cc.valtetix.app.image.LocationCache.getLocation(mActivity);
        if(location!=null&&location.getLongitude()!=0&&location.getLatitude()!=0){
            mNavigator.openNearbyPlaces(getActivity());
        }
        else {
            // Without a usable location a dialog explains that location is off instead of opening
            // the nearby list.
            SweetAlertDialog pDialog  = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
            pDialog.setCustomImage(R.mipmap.icon_dialog_no_location);
            pDialog.setTitleText(getString(R.string.location_not_active));
            pDialog.setContentText(getString(R.string.start_location_retry));
            pDialog.setCanceledOnTouchOutside(true);
            // Any dismissal, including a tap outside, starts a one-off location request, so a
            // later tap can succeed once a fix is cached.
            pDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    CoreService.startOnceLocation(mContext);
                }
            });
            pDialog.show();
        }
    }

    @OnClick
    void navigateToWordMap() {
        // Opens the world map with no checks.
        mNavigator.openWorldMap(getActivity());
    }




    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Begins the analytics page; onDestroy and onHiddenChanged send matching end and begin
        // calls with the same page name string.
        TalkingDataSDK.onPageBegin(getActivity(), "\u5730\u70b9\u9996\u9875");
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Injection must come before the view exists, since onViewCreated attaches and calls the
        // presenter.
        getFragmentComponent().inject(this);
        final View view = inflater.inflate(R.layout.fragment_location, container, false);
        // Binding fills every @BindView field and wires the @OnClick methods to this view tree;
        // using those fields before this line would find them null.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into a fragment that is gone.
        presenter.detachView();
        TalkingDataSDK.onPageEnd(getActivity(), "\u5730\u70b9\u9996\u9875");
    }

    @Override
    public void onError(final Errors errors) {
        // Errors also close the refresh header, so a failed pull does not leave the spinner
        // showing, then show a toast.
        ptrFrame.refreshComplete();
        toastError(errors);
    }



    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hiding ends the analytics page and showing begins it again, so time spent hidden is not
        // counted.
        super.onHiddenChanged(hidden);
        if (hidden)
            TalkingDataSDK.onPageEnd(getActivity(), "\u5730\u70b9\u9996\u9875");
        else
            TalkingDataSDK.onPageBegin(getActivity(), "\u5730\u70b9\u9996\u9875");
    }

    @Override
    public void onLeftImgClick() {
        // Opens search, passing 2 as its second argument.
        mNavigator.openSearch(getActivity(), 2);
    }

    @Override
    public void onRightImgClick() {

    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTitleBar.setLeftImg(R.mipmap.search);
        mTitleBar.setTitleTxt(getResources().getString(R.string.address));
        mTitleBar.setOnTitleClickListener(this);

        // The categories view gets the navigator so its own entries can open screens.
        mPlaceCategoriesView.setNavigator(mNavigator);

        RefreshHeaderView header = new RefreshHeaderView(mContext);
        // The library takes this duration in milliseconds, so the header takes 1.5 seconds to
        // close.
        ptrFrame.setDurationToCloseHeader(1500);
        ptrFrame.setHeaderView(header);
        // The header is set as the view and also added as a UI handler so it receives pull and
        // refresh state changes to draw itself.
        ptrFrame.addPtrUIHandler(header);
        ptrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh is allowed only when mScrollView cannot scroll further up, which keeps a
                // pull inside scrolled content from triggering it.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mScrollView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Both loads start together and report back separately through showHomeLocation
                // and showPastPlaces.
                presenter.loadLocation();
                presenter.loadPastSubjects();
            }
        });
        // The view is attached before the first loads so the presenter has a target for its
        // callbacks.
        presenter.attachView(this);
        presenter.loadLocation();
        presenter.loadPastSubjects();
        initRecyclerView();
    }

    private void initRecyclerView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        // This list is shared with the adapter; showPastPlaces fills it later.
        movieSenceList = new ArrayList<>();
        movieSenceAdapter = new MovieSenceAdapter(movieSenceList);
        BottomSlogan slogan=new BottomSlogan(getActivity());
        // The slogan footer is drawn after the last row.
        movieSenceAdapter.addFooterView(slogan);
        recyclerview.setAdapter(movieSenceAdapter);

        movieSenceAdapter.setOnItemClickListener((adapter, view, position) -> onMovieSenceItemClick(adapter, view, position));
    }

    private void onMovieSenceItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row position is used directly as an index into movieSenceList; no header is added,
        // so row positions line up with list indices.
        mNavigator.openPlaceSubject(getActivity(), movieSenceList.get(position).getId() + "");
    }
}
