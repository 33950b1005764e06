/*
 * Declares the injection entry points for the app's activities: one void method per activity
 * class, each taking the instance to fill in. The methods share no state and need no call order.
 * None returns a value, so whatever an implementation supplies can only show up on the activity
 * object passed in. Each name is inject plus the class name without its Activity suffix, and the
 * methods are sorted in ASCII order of those names.
 */
package cc.valtetix.app.di.component;

import cc.valtetix.app.module.article.ArticleDetailsActivity;
import cc.valtetix.app.module.article.ArticleHomeActivity;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.module.city.CityChooseActivity;
import cc.valtetix.app.module.city.CityDetailsActivity;
import cc.valtetix.app.module.city.CityNearbyActivity;
import cc.valtetix.app.module.city.CityRecommendActivity;
import cc.valtetix.app.module.collection.CollectionsActivity;
import cc.valtetix.app.module.comment.AllCommentActivity;
import cc.valtetix.app.module.comment.MyCommentActivity;
import cc.valtetix.app.module.home.HomeActivity;
import cc.valtetix.app.module.hot.HotCityActivity;
import cc.valtetix.app.module.hot.HotMovieActivity;
import cc.valtetix.app.module.hot.HotPlacesActivity;
import cc.valtetix.app.module.hot.HotRouteActivity;
import cc.valtetix.app.module.login.LoginActivity;
import cc.valtetix.app.module.login.RegisterActivity;
import cc.valtetix.app.module.login.SigninActivity;
import cc.valtetix.app.module.movie.MovieDetailActivity;
import cc.valtetix.app.module.movie.MovieInfoActivity;
import cc.valtetix.app.module.movie.MovieSortActivity;
import cc.valtetix.app.module.movie.SerialMoviesActivity;
import cc.valtetix.app.module.people.PeopleActivity;
import cc.valtetix.app.module.place.AddRouteActivity;
import cc.valtetix.app.module.place.BigPlaceDetailsActivity;
import cc.valtetix.app.module.place.NearByMapActivity;
import cc.valtetix.app.module.place.NearbyPlaceActivity;
import cc.valtetix.app.module.place.PlaceSortActivity;
import cc.valtetix.app.module.place.SubPlaceActivity;
import cc.valtetix.app.module.place.SubPlaceDetailsActivity;
import cc.valtetix.app.module.place.WorldMapActivity;
import cc.valtetix.app.module.route.RouteBuyActivity;
import cc.valtetix.app.module.route.RouteDescActivity;
import cc.valtetix.app.module.route.RouteDetailsActivity;
import cc.valtetix.app.module.route.RouteEditActivity;
import cc.valtetix.app.module.search.SearchActivity;
import cc.valtetix.app.module.search.SearchMoreActivity;
import cc.valtetix.app.module.splish.SplashActivity;
import cc.valtetix.app.module.subject.MovieSubjectActivity;
import cc.valtetix.app.module.subject.PlaceSubjectActivity;
import cc.valtetix.app.module.user.AddRouteMenuActivity;
import cc.valtetix.app.module.user.FeedBackActivity;
import cc.valtetix.app.module.user.LogoutPasswordActivity;
import cc.valtetix.app.module.user.MessageListActivity;
import cc.valtetix.app.module.user.MyRouteEditActivity;
import cc.valtetix.app.module.user.RouteListActivity;
import cc.valtetix.app.module.user.UserSettingActivity;
import cc.valtetix.app.module.web.WebActivity;

/**
 * Each activity gets its own method name instead of one overloaded name, so the compiler never
 * picks a target by argument type. A caller must name the method that matches its activity, and
 * adding a screen means adding a method here.
 */
public interface ActivityInjector {
    void injectAddRoute(AddRouteActivity addRouteActivity);

    /**
     * AddRouteMenuActivity comes from the user package while AddRouteActivity above comes from
     * place, so neighbouring names do not imply a shared package; check the imports before moving
     * one.
     */
    void injectAddRouteMenu(AddRouteMenuActivity addRouteMenuActivity);

    void injectAllComment(AllCommentActivity allCommentActivity);

    void injectArticleDetails(ArticleDetailsActivity articleDetailsActivity);

    void injectArticleHome(ArticleHomeActivity articleHomeActivity);

    /**
     * Typed as BaseActivity, so Java accepts any subclass of it here; that call is still a
     * different method from the class-specific one for that subclass.
     */
    void injectBase(BaseActivity baseActivity);

    void injectBigPlaceDetails(BigPlaceDetailsActivity bigPlaceDetailsActivity);

    void injectCityChoose(CityChooseActivity cityChooseActivity);

    void injectCityDetails(CityDetailsActivity cityDetailsActivity);

    void injectCityNearby(CityNearbyActivity cityNearbyActivity);

    void injectCityRecommend(CityRecommendActivity cityRecommendActivity);

    void injectCollections(CollectionsActivity collectionsActivity);

    void injectFeedBack(FeedBackActivity feedBackActivity);

    void injectHome(HomeActivity homeActivity);

    void injectHotCity(HotCityActivity hotCityActivity);

    void injectHotMovie(HotMovieActivity hotMovieActivity);

    void injectHotPlaces(HotPlacesActivity hotPlacesActivity);

    void injectHotRoute(HotRouteActivity hotRouteActivity);

    void injectLogin(LoginActivity loginActivity);

    void injectLogoutPassword(LogoutPasswordActivity logoutPasswordActivity);

    void injectMessageList(MessageListActivity messageListActivity);

    void injectMovieDetail(MovieDetailActivity movieDetailActivity);

    void injectMovieInfo(MovieInfoActivity movieInfoActivity);

    void injectMovieSort(MovieSortActivity movieSortActivity);

    /**
     * MovieSubject and PlaceSubject come from the subject package, while MovieSort and PlaceSort
     * sit in movie and place; grouping by name prefix does not follow packages.
     */
    void injectMovieSubject(MovieSubjectActivity movieSubjectActivity);

    void injectMyComment(MyCommentActivity myCommentActivity);

    void injectMyRouteEdit(MyRouteEditActivity myRouteEditActivity);

    /**
     * NearByMap sorts before NearbyPlace because capital B (66) comes before lowercase b (98);
     * each method keeps the exact case of its class name, so a search must match that case.
     */
    void injectNearByMap(NearByMapActivity nearByMapActivity);

    void injectNearbyPlace(NearbyPlaceActivity nearbyPlaceActivity);

    void injectPeople(PeopleActivity peopleActivity);

    void injectPlaceSort(PlaceSortActivity placeSortActivity);

    void injectPlaceSubject(PlaceSubjectActivity placeSubjectActivity);

    /**
     * Register, Signin and Login all come from the login package, yet each has its own entry
     * point.
     */
    void injectRegister(RegisterActivity registerActivity);

    void injectRouteBuy(RouteBuyActivity routeBuyActivity);

    void injectRouteDesc(RouteDescActivity routeDescActivity);

    void injectRouteDetails(RouteDetailsActivity routeDetailsActivity);

    void injectRouteEdit(RouteEditActivity routeEditActivity);

    void injectRouteList(RouteListActivity routeListActivity);

    void injectSearch(SearchActivity searchActivity);

    void injectSearchMore(SearchMoreActivity searchMoreActivity);

    void injectSerialMovies(SerialMoviesActivity serialMoviesActivity);

    void injectSignin(SigninActivity signinActivity);

    /**
     * SplashActivity is imported from the splish package; the method name follows the class, not
     * the package.
     */
    void injectSplash(SplashActivity splashActivity);

    void injectSubPlace(SubPlaceActivity subPlaceActivity);

    void injectSubPlaceDetails(SubPlaceDetailsActivity subPlaceDetailsActivity);

    void injectUserSetting(UserSettingActivity userSettingActivity);

    void injectWeb(WebActivity webActivity);

    void injectWorldMap(WorldMapActivity worldMapActivity);
}
