/*
 * Declares one inject overload per activity class, each taking that concrete type. Instances come
 * from ComponentFactory.createActivityComponent, built from an ActivityModule. Java picks the
 * overload from the argument's compile-time type, not its runtime class, so a screen reaches its
 * own method only when passed as its own type. Adding a method here obliges every implementation
 * of this interface to add it as well.
 */
package cc.valtetix.app.component;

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
 * 依赖注入器
 *
 */
public interface ActivityInjector {

    /**
     * Chosen whenever the argument is declared as BaseActivity, even when the object at runtime
     * belongs to a more specific class listed here. Pass the concrete type to reach that class's
     * own overload.
     */
    void inject(BaseActivity baseActivity);

    void inject(SearchActivity searchActivity);

    void inject(SearchMoreActivity searchMoreActivity);

    void inject(CityChooseActivity cityChooseActivity);

    void inject(CollectionsActivity collectionsActivity);

    void inject(MovieDetailActivity movieDetailActivity);

    void inject(PlaceSortActivity placeSortActivity);

    /**
     * With this many overloads, a bare inject(null) is ambiguous and does not compile; a null
     * argument needs a cast to pick one.
     */
    void inject(LoginActivity loginActivity);

    /**
     * Overloads differ by parameter type alone, so reusing a parameter name such as loginActivity
     * across methods has no effect on which one is called.
     */
    void inject(SigninActivity loginActivity);

    void inject(RegisterActivity registerActivity);

    void inject(ArticleDetailsActivity articleDetailsActivity);

    void inject(ArticleHomeActivity articleActivity);

    void inject(PlaceSubjectActivity subjectActivity);

    void inject(MyCommentActivity moviePlaceItemActivity);

    /**
     * The same parameter name as the overload above is legal here because the parameter types
     * differ.
     */
    void inject(AllCommentActivity moviePlaceItemActivity);

    void inject(MovieSubjectActivity movieSubjectActivity);

    void inject(CityDetailsActivity cityDetailsActivity);

    void inject(MovieSortActivity movieSortActivity);

    void inject(WebActivity webActivity);

    void inject(RouteEditActivity routeEditActivity);

    void inject(RouteBuyActivity routeBuyActivity);

    void inject(RouteListActivity routeListActivity);

    void inject(RouteDetailsActivity routeDetailsActivity);

    void inject(MyRouteEditActivity myRouteEditActivity);

    void inject(AddRouteActivity addRouteActivity);

    void inject(AddRouteMenuActivity addRouteMenuActivity);

    void inject(PeopleActivity peopleActivity);

    void inject(CityRecommendActivity cityRecommendActivity);

    void inject(CityNearbyActivity cityNearbyActivity);

    void inject(HotMovieActivity hotMovieActivity);

    void inject(RouteDescActivity routeDescActivity);

    void inject(HotPlacesActivity hotPlacesActivity);

    void inject(MessageListActivity messageListActivity);

    void inject(NearbyPlaceActivity nearbyPlaceActivity);

    void inject(HotCityActivity hotCityActivity);

    void inject(SubPlaceActivity subPlaceActivity);

    void inject(NearByMapActivity nearByMapActivity);

    void inject(BigPlaceDetailsActivity bigPlaceDetailsActivity);

    void inject(SubPlaceDetailsActivity subPlaceDetailsActivity);

    void inject(HotRouteActivity hotRouteActivity);

    void inject(FeedBackActivity feedBackActivity);
    void inject(LogoutPasswordActivity logoutPasswordActivity);

    /**
     * The order of declarations has no effect on which overload runs; resolution depends only on
     * the argument type.
     */
    void inject(HomeActivity homeActivity);

    void inject(UserSettingActivity userSettingActivity);

    void inject(MovieInfoActivity movieInfoActivity);

    void inject(SerialMoviesActivity serialMoviesActivity);

    void inject(SplashActivity splashActivity);

    /**
     * A new screen needs a matching overload here to be injected as its own type, and every
     * implementation must then provide it or compilation fails.
     */
    void inject(WorldMapActivity worldMapActivity);
}
