/*
 * Binds the home page fragment's layout to its fields and connects six "more" buttons to its
 * navigation methods, following ButterKnife's Unbinder contract. The constructor finds each view
 * by resource id under the given root, casts it to the declared widget type, and stores it in a
 * fragment field. It keeps the six clickable views in its own fields so their listeners can be
 * removed later. unbind reverses both steps and may run only once for each binding.
 */
package cc.valtetix.app.module.home;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.DynamicImageView;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.HomeRouteView;
import cc.valtetix.app.views.HotCityView;
import cc.valtetix.app.views.ValtetixTitleBar;
import cc.valtetix.app.views.PlaceKeeperView;
import cc.valtetix.app.views.PosterView;
import cc.valtetix.app.views.ShadowImageView;
import cc.valtetix.app.views.VerticalSlideScrollview;

import com.bigkoo.convenientbanner.ConvenientBanner;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public final class HomePageFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields get filled in. unbind sets it to null, and that null then marks
     * the binding as already cleared.
     */
    private HomePageFragment target;

    /**
     * These references are kept apart from the fragment's fields because four of the six buttons
     * have no fragment field at all. Without these fields unbind could not reach those buttons to
     * take off their listeners.
     */
    private View recentMoreView;
    private View movieMoreView;
    private View routeMoreView;
    private View articleMoreView;
    private View placeMoreView;
    private View cityMoreView;

    /**
     * Each required lookup throws if the id is absent from source or the view is of another class.
     * The message names the quoted description, so the inflated layout passed in must contain
     * every id used here.
     */
    @UiThread
    public HomePageFragment_ViewBinding(final HomePageFragment fragment, View source) {
        this.target = fragment;

        // Bind views
        fragment.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", ValtetixTitleBar.class);
        fragment.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrClassicFrameLayout.class);
        fragment.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", VerticalSlideScrollview.class);
        fragment.mConvenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'mConvenientBanner'", ConvenientBanner.class);

        fragment.rightRecentPoster = Utils.findRequiredViewAsType(source, R.id.poster_recent_right, "field 'rightRecentPoster'", PosterView.class);
        fragment.centerRecentPoster = Utils.findRequiredViewAsType(source, R.id.poster_recent_center, "field 'centerRecentPoster'", PosterView.class);
        fragment.leftRecentPoster = Utils.findRequiredViewAsType(source, R.id.poster_recent_left, "field 'leftRecentPoster'", PosterView.class);

        // The button is fetched once as a plain View and then cast for the field. The description
        // names both the field and the method, so a failed lookup reports both uses. The same View
        // object is also kept for unbinding.
        View recentMoreButton = Utils.findRequiredView(source, R.id.btn_recent_more, "field 'recentMoreBtn' and method 'navigateToLatestMovie'");
        fragment.recentMoreBtn = Utils.castView(recentMoreButton, R.id.btn_recent_more, "field 'recentMoreBtn'", Button.class);
        recentMoreView = recentMoreButton;
        // ButterKnife's DebouncingOnClickListener drops a second click that arrives before the
        // first has been handled, so quick double taps start the navigation only once.
        recentMoreButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The listener calls through the captured constructor parameter, not this.target.
                // Clearing target therefore does not stop it; only removing the listener in unbind
                // does.
                fragment.navigateToLatestMovie();
            }
        });

        fragment.hotMoviePoster = Utils.findRequiredViewAsType(source, R.id.poster_movie, "field 'hotMoviePoster'", PosterView.class);
        fragment.movieMocationsCount = Utils.findRequiredViewAsType(source, R.id.txt_hotmovie_mocations, "field 'movieMocationsCount'", FontTextView.class);
        fragment.bottomMoviePosster = Utils.findRequiredViewAsType(source, R.id.poster_movie_bottom, "field 'bottomMoviePosster'", PosterView.class);
        fragment.centerMoviePosster = Utils.findRequiredViewAsType(source, R.id.poster_movie_center, "field 'centerMoviePosster'", PosterView.class);
        fragment.topMoviePosster = Utils.findRequiredViewAsType(source, R.id.poster_movie_top, "field 'topMoviePosster'", PosterView.class);

        // Same pattern as the recent button: a single lookup serves the field, the stored
        // reference and the listener.
        View movieMoreButton = Utils.findRequiredView(source, R.id.btn_movie_more, "field 'movieMoreBtn' and method 'navigateToHotMovie'");
        fragment.movieMoreBtn = Utils.castView(movieMoreButton, R.id.btn_movie_more, "field 'movieMoreBtn'", Button.class);
        movieMoreView = movieMoreButton;
        movieMoreButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.navigateToHotMovie();
            }
        });
        // The class argument must match the widget in the layout. The right container is a
        // RelativeLayout and the left one a LinearLayout, so swapping them would make the cast
        // throw.
        fragment.hotMovieRlRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'hotMovieRlRight'", RelativeLayout.class);
        fragment.hotMovieLlLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'hotMovieLlLeft'", LinearLayout.class);

        fragment.placeImg = Utils.findRequiredViewAsType(source, R.id.img_place, "field 'placeImg'", DynamicImageView.class);
        fragment.placeCountry = Utils.findRequiredViewAsType(source, R.id.txt_place_country, "field 'placeCountry'", FontTextView.class);
        fragment.placeName = Utils.findRequiredViewAsType(source, R.id.txt_place_name, "field 'placeName'", FontTextView.class);
        fragment.placeFilmes = Utils.findRequiredViewAsType(source, R.id.txt_place_filme, "field 'placeFilmes'", FontTextView.class);
        fragment.placeLeftImg = Utils.findRequiredViewAsType(source, R.id.img_place_left, "field 'placeLeftImg'", ShadowImageView.class);
        fragment.placeCenterImg = Utils.findRequiredViewAsType(source, R.id.img_place_center, "field 'placeCenterImg'", ShadowImageView.class);
        fragment.placeRightImg = Utils.findRequiredViewAsType(source, R.id.img_place_right, "field 'placeRightImg'", ShadowImageView.class);

        fragment.mHotCityViewTop = Utils.findRequiredViewAsType(source, R.id.hot_city_top, "field 'mHotCityViewTop'", HotCityView.class);
        fragment.mHotCityViewCenter = Utils.findRequiredViewAsType(source, R.id.hot_city_center, "field 'mHotCityViewCenter'", HotCityView.class);
        fragment.mHotCityViewBottom = Utils.findRequiredViewAsType(source, R.id.hot_city_bottom, "field 'mHotCityViewBottom'", HotCityView.class);

        fragment.routeLeft = Utils.findRequiredViewAsType(source, R.id.route_left, "field 'routeLeft'", HomeRouteView.class);
        fragment.routeRight = Utils.findRequiredViewAsType(source, R.id.route_right, "field 'routeRight'", HomeRouteView.class);

        fragment.article01 = Utils.findRequiredViewAsType(source, R.id.article01, "field 'article01'", PlaceKeeperView.class);
        fragment.article02 = Utils.findRequiredViewAsType(source, R.id.article02, "field 'article02'", PlaceKeeperView.class);

        // Bind various events
        routeMoreView = Utils.findRequiredView(source, R.id.btn_route_more, "method 'navigateToHotRoute'");
        // For this button and the three that follow, the view is found only to attach a listener.
        // Their descriptions mention just the method, since no fragment field receives the view.
        routeMoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // This is the only handler that is passed the clicked view; the other five
                // handlers take no argument.
                fragment.navigateToHotRoute(view);
            }
        });

        articleMoreView = Utils.findRequiredView(source, R.id.btn_article_more, "method 'navigateToArticles'");
        articleMoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.navigateToArticles();
            }
        });

        placeMoreView = Utils.findRequiredView(source, R.id.btn_place_more, "method 'navigateToHotPlace'");
        placeMoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.navigateToHotPlace();
            }
        });

        cityMoreView = Utils.findRequiredView(source, R.id.btn_city_more, "method 'navigateToHotCity'");
        cityMoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.navigateToHotCity();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is cleared, because the nulling below
        // still needs the fragment.
        HomePageFragment fragment = this.target;
        // A second call finds target already null and throws instead of quietly repeating the
        // work, so callers must unbind at most once.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first means the binding stops referring to the fragment even if a
        // later step fails.
        this.target = null;

        // Perform view unbind
        fragment.mTitleBar = null;
        // Each field set in the constructor is nulled, including recentMoreBtn and movieMoreBtn.
        // After this the fragment holds no references into the bound layout.
        fragment.ptrFrame = null;
        fragment.mScrollView = null;
        fragment.mConvenientBanner = null;

        fragment.rightRecentPoster = null;
        fragment.centerRecentPoster = null;
        fragment.leftRecentPoster = null;
        fragment.recentMoreBtn = null;

        fragment.hotMoviePoster = null;
        fragment.movieMocationsCount = null;
        fragment.bottomMoviePosster = null;
        fragment.centerMoviePosster = null;
        fragment.topMoviePosster = null;
        fragment.movieMoreBtn = null;
        fragment.hotMovieRlRight = null;
        fragment.hotMovieLlLeft = null;

        fragment.placeImg = null;
        fragment.placeCountry = null;
        fragment.placeName = null;
        fragment.placeFilmes = null;
        fragment.placeLeftImg = null;
        fragment.placeCenterImg = null;
        fragment.placeRightImg = null;

        fragment.mHotCityViewTop = null;
        fragment.mHotCityViewCenter = null;
        fragment.mHotCityViewBottom = null;

        fragment.routeLeft = null;
        fragment.routeRight = null;

        fragment.article01 = null;
        fragment.article02 = null;

        // Unbind events
        recentMoreView.setOnClickListener(null);
        // Each view loses its listener before its stored reference is dropped, because the
        // anonymous listener still refers to the fragment. Doing it the other way round would call
        // setOnClickListener on null and throw.
        recentMoreView = null;
        movieMoreView.setOnClickListener(null);
        movieMoreView = null;
        routeMoreView.setOnClickListener(null);
        routeMoreView = null;
        articleMoreView.setOnClickListener(null);
        articleMoreView = null;
        placeMoreView.setOnClickListener(null);
        placeMoreView = null;
        cityMoreView.setOnClickListener(null);
        // After the last button is cleared, the binding holds neither the fragment nor any view.
        cityMoreView = null;
    }
}
