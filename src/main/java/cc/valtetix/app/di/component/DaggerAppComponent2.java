/*
 * Fills the injectable members of the app's activities and fragments, taking app-wide objects from
 * one AppComponent and screen-bound objects from an ActivityModule or FragmentModule. A caller
 * builds an instance through Builder, which refuses to build without the AppComponent. It then
 * asks createActivityInjector or createFragmentInjector for an injector bound to one module and
 * passes each screen to that injector's matching inject overload. Every overload runs a private
 * helper that hands over the base-class values first and any presenter last. Presenters are
 * constructed anew on each injection around whatever repository the AppComponent returns at that
 * moment.
 */
package cc.valtetix.app.di.component;

import cc.valtetix.app.component.ActivityInjector;
import cc.valtetix.app.component.FragmentInjector;
import cc.valtetix.app.di.factory.ActivityModule;
import cc.valtetix.app.di.factory.FragmentModule;
import cc.valtetix.app.di.factory.ProvideActivityFactory;
import cc.valtetix.app.di.factory.ProvideContextFactory;
import cc.valtetix.app.di.factory.ProvideFragmentActivityFactory;
import cc.valtetix.app.di.factory.ProvideFragmentContextFactory;
import cc.valtetix.app.module.article.ArticleDetailsActivity;
import cc.valtetix.app.module.article.ArticleDetailsActivity_MembersInjector;
import cc.valtetix.app.module.article.ArticleHomeActivity;
import cc.valtetix.app.module.article.ArticleHomeActivity_MembersInjector;
import cc.valtetix.app.module.article.presenter.ArticleDetailsPresenter;
import cc.valtetix.app.module.article.presenter.ArticleHomePresenter;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.module.base.BaseActivityInjector;
import cc.valtetix.app.module.base.BaseFragment;
import cc.valtetix.app.module.base.BaseFragmentInjector;
import cc.valtetix.app.module.city.CityChooseActivity;
import cc.valtetix.app.module.city.CityChooseActivityInjector;
import cc.valtetix.app.module.city.CityDetailsActivity;
import cc.valtetix.app.module.city.CityDetailsActivityInjector;
import cc.valtetix.app.module.city.CityMapFragment;
import cc.valtetix.app.module.city.CityMapFragmentInjector;
import cc.valtetix.app.module.city.CityNearbyActivity;
import cc.valtetix.app.module.city.CityNearbyActivityInjector;
import cc.valtetix.app.module.city.CityRecommendActivity;
import cc.valtetix.app.module.city.CityRecommendActivityInjector;
import cc.valtetix.app.module.city.CitySubFragment;
import cc.valtetix.app.module.city.CitySubFragmentInjector;
import cc.valtetix.app.module.city.presenter.CityDetailPresenter;
import cc.valtetix.app.module.city.presenter.CityListPresenter;
import cc.valtetix.app.module.city.presenter.CityMoviePresenter;
import cc.valtetix.app.module.city.presenter.CityNearbyPresenter;
import cc.valtetix.app.module.city.presenter.CityPlacePresenter;
import cc.valtetix.app.module.city.presenter.CityRecommendPresenter;
import cc.valtetix.app.module.collection.CollectionsActivity;
import cc.valtetix.app.module.collection.CollectionsActivity_MembersInjector;
import cc.valtetix.app.module.collection.presenter.CollectionPresenter;
import cc.valtetix.app.module.comment.AllCommentActivity;
import cc.valtetix.app.module.comment.AllCommentActivityMembersInjector;
import cc.valtetix.app.module.comment.MyCommentActivity;
import cc.valtetix.app.module.comment.MyCommentActivityMembersInjector;
import cc.valtetix.app.module.comment.presenter.CommentListPresenter;
import cc.valtetix.app.module.comment.presenter.CommentPresenter;
import cc.valtetix.app.module.home.CityFragment;
import cc.valtetix.app.module.home.CityFragment_MembersInjector;
import cc.valtetix.app.module.home.HomeActivity;
import cc.valtetix.app.module.home.HomeActivity_MembersInjector;
import cc.valtetix.app.module.home.HomePageFragment;
import cc.valtetix.app.module.home.HomePageFragment_MembersInjector;
import cc.valtetix.app.module.home.LocationFragment;
import cc.valtetix.app.module.home.LocationFragment_MembersInjector;
import cc.valtetix.app.module.home.MovieFragment;
import cc.valtetix.app.module.home.MovieFragment_MembersInjector;
import cc.valtetix.app.module.home.UserFragment;
import cc.valtetix.app.module.home.UserFragment_MembersInjector;
import cc.valtetix.app.module.home.presenter.ArticleHomePresenter2;
import cc.valtetix.app.module.home.presenter.LocationSubjectPresenter;
import cc.valtetix.app.module.home.presenter.MoviePastSubjectPresenter;
import cc.valtetix.app.module.home.presenter.RealAuthPresenter;
import cc.valtetix.app.module.home.presenter.RouteCityPresenter;
import cc.valtetix.app.module.home.presenter.UpdatePresenter;
import cc.valtetix.app.module.home.presenter.UserInfoPresenter;
import cc.valtetix.app.module.hot.HotCityActivity;
import cc.valtetix.app.module.hot.HotCityActivity_MembersInjector;
import cc.valtetix.app.module.hot.HotMovieActivity;
import cc.valtetix.app.module.hot.HotMovieActivity_MembersInjector;
import cc.valtetix.app.module.hot.HotPlacesActivity;
import cc.valtetix.app.module.hot.HotPlacesActivity_MembersInjector;
import cc.valtetix.app.module.hot.HotRouteActivity;
import cc.valtetix.app.module.hot.HotRouteActivity_MembersInjector;
import cc.valtetix.app.module.hot.presenter.CityPresenter;
import cc.valtetix.app.module.hot.presenter.MoviePresenter;
import cc.valtetix.app.module.hot.presenter.PlacePresenter;
import cc.valtetix.app.module.hot.presenter.RoutePresenter;
import cc.valtetix.app.module.login.LoginActivity;
import cc.valtetix.app.module.login.LoginActivity_MembersInjector;
import cc.valtetix.app.module.login.RegisterActivity;
import cc.valtetix.app.module.login.RegisterActivity_MembersInjector;
import cc.valtetix.app.module.login.SigninActivity;
import cc.valtetix.app.module.login.SigninActivity_MembersInjector;
import cc.valtetix.app.module.login.presenter.LoginPresenter;
import cc.valtetix.app.module.login.presenter.PasswordLoginPresenter;
import cc.valtetix.app.module.login.presenter.VerifyPresenter;
import cc.valtetix.app.module.movie.MovieDetailActivity;
import cc.valtetix.app.module.movie.MovieDetailActivity_MembersInjector;
import cc.valtetix.app.module.movie.MovieInfoActivity;
import cc.valtetix.app.module.movie.MovieInfoActivity_MembersInjector;
import cc.valtetix.app.module.movie.MovieSortActivity;
import cc.valtetix.app.module.movie.MovieSortActivity_MembersInjector;
import cc.valtetix.app.module.movie.SerialMoviesActivity;
import cc.valtetix.app.module.movie.SerialMoviesActivity_MembersInjector;
import cc.valtetix.app.module.movie.presenter.MovieInfoPresenter;
import cc.valtetix.app.module.movie.presenter.MovieSortPresenter;
import cc.valtetix.app.module.movie.presenter.SerialMoviesPresenter;
import cc.valtetix.app.module.people.PeopleActivity;
import cc.valtetix.app.module.people.PeopleActivity_MembersInjector;
import cc.valtetix.app.module.people.presenter.PeopleInfoPresenter;
import cc.valtetix.app.module.place.AddRouteActivity;
import cc.valtetix.app.module.place.AddRouteActivity_MembersInjector;
import cc.valtetix.app.module.place.BigPlaceDetailsActivity;
import cc.valtetix.app.module.place.BigPlaceDetailsActivity_MembersInjector;
import cc.valtetix.app.module.place.NearByMapActivity;
import cc.valtetix.app.module.place.NearbyPlaceActivity;
import cc.valtetix.app.module.place.NearbyPlaceActivity_MembersInjector;
import cc.valtetix.app.module.place.PlaceSortActivity;
import cc.valtetix.app.module.place.PlaceSortActivity_MembersInjector;
import cc.valtetix.app.module.place.SubPlaceActivity;
import cc.valtetix.app.module.place.SubPlaceActivity_MembersInjector;
import cc.valtetix.app.module.place.SubPlaceDetailsActivity;
import cc.valtetix.app.module.place.SubPlaceDetailsActivity_MembersInjector;
import cc.valtetix.app.module.place.WorldMapActivity;
import cc.valtetix.app.module.place.WorldMapActivity_MembersInjector;
import cc.valtetix.app.module.place.presenter.AddRoutePresenter;
import cc.valtetix.app.module.place.presenter.BigPlaceDetailsPresenter;
import cc.valtetix.app.module.place.presenter.NearbyPlacePresenter;
import cc.valtetix.app.module.place.presenter.PlaceSortPresenter;
import cc.valtetix.app.module.place.presenter.SubPlaceDetailsPresenter;
import cc.valtetix.app.module.place.presenter.SubPlacePresenter;
import cc.valtetix.app.module.place.presenter.WordMapPresenter;
import cc.valtetix.app.module.route.LocCollectionFragment;
import cc.valtetix.app.module.route.LocCollectionFragmentInjector;
import cc.valtetix.app.module.route.LocSearchFragment;
import cc.valtetix.app.module.route.LocSearchFragmentInjector;
import cc.valtetix.app.module.route.RouteBuyActivity;
import cc.valtetix.app.module.route.RouteBuyActivityInjector;
import cc.valtetix.app.module.route.RouteCoverFragment;
import cc.valtetix.app.module.route.RouteCoverFragmentInjector;
import cc.valtetix.app.module.route.RouteDescActivity;
import cc.valtetix.app.module.route.RouteDescActivityInjector;
import cc.valtetix.app.module.route.RouteDetailsActivity;
import cc.valtetix.app.module.route.RouteDetailsActivityInjector;
import cc.valtetix.app.module.route.RouteEditActivity;
import cc.valtetix.app.module.route.RouteEditActivityInjector;
import cc.valtetix.app.module.route.RouteFooterFragment;
import cc.valtetix.app.module.route.RouteFooterFragmentInjector;
import cc.valtetix.app.module.route.RouteIntroFragment;
import cc.valtetix.app.module.route.RouteIntroFragmentInjector;
import cc.valtetix.app.module.route.RouteMapFragment;
import cc.valtetix.app.module.route.RouteMapFragmentInjector;
import cc.valtetix.app.module.route.RoutePlaceFragment;
import cc.valtetix.app.module.route.RoutePlaceFragmentInjector;
import cc.valtetix.app.module.route.presenter.FavoritePlacesPresenter;
import cc.valtetix.app.module.route.presenter.RouteCoverPresenter;
import cc.valtetix.app.module.route.presenter.RouteDetailPresenter;
import cc.valtetix.app.module.route.presenter.RouteEditPresenter;
import cc.valtetix.app.module.route.presenter.RouteHomePresenter;
import cc.valtetix.app.module.route.presenter.RouteMapPresenter;
import cc.valtetix.app.module.route.presenter.RoutePaymentPresenter;
import cc.valtetix.app.module.route.presenter.RoutePlacesPresenter;
import cc.valtetix.app.module.route.presenter.RouteStubPresenter;
import cc.valtetix.app.module.route.presenter.RouteSubmitPresenter;
import cc.valtetix.app.module.route.presenter.SearchPlacePresenter;
import cc.valtetix.app.module.search.SearchActivity;
import cc.valtetix.app.module.search.SearchActivity_MembersInjector;
import cc.valtetix.app.module.search.SearchMoreActivity;
import cc.valtetix.app.module.search.SearchMoreActivity_MembersInjector;
import cc.valtetix.app.module.search.presenter.SearchMorePresenter;
import cc.valtetix.app.module.search.presenter.SearchPresenter;
import cc.valtetix.app.module.splish.SplashActivity;
import cc.valtetix.app.module.splish.SplashActivity_MembersInjector;
import cc.valtetix.app.module.splish.presenter.SplashPresenter;
import cc.valtetix.app.module.subject.MovieSubjectActivity;
import cc.valtetix.app.module.subject.MovieSubjectActivityInjector;
import cc.valtetix.app.module.subject.PlaceSubjectActivity;
import cc.valtetix.app.module.subject.PlaceSubjectActivityInjector;
import cc.valtetix.app.module.subject.presenter.MovieSubjectPresenter;
import cc.valtetix.app.module.subject.presenter.PlaceSubjectPresenter;
import cc.valtetix.app.module.user.AddRouteMenuActivity;
import cc.valtetix.app.module.user.AddRouteMenuActivityInjector;
import cc.valtetix.app.module.user.FeedBackActivity;
import cc.valtetix.app.module.user.FeedBackActivityInjector;
import cc.valtetix.app.module.user.LogoutPasswordActivity;
import cc.valtetix.app.module.user.LogoutPasswordActivityInjector;
import cc.valtetix.app.module.user.MessageListActivity;
import cc.valtetix.app.module.user.MessageListActivityInjector;
import cc.valtetix.app.module.user.MyRouteEditActivity;
import cc.valtetix.app.module.user.MyRouteEditActivityInjector;
import cc.valtetix.app.module.user.MyRouteFragment;
import cc.valtetix.app.module.user.MyRouteFragmentInjector;
import cc.valtetix.app.module.user.RouteListActivity;
import cc.valtetix.app.module.user.RouteListActivityInjector;
import cc.valtetix.app.module.user.UserSettingActivity;
import cc.valtetix.app.module.user.UserSettingActivityInjector;
import cc.valtetix.app.module.user.presenter.AccountBindPresenter;
import cc.valtetix.app.module.user.presenter.MessagePresenter;
import cc.valtetix.app.module.user.presenter.MyRoutePresenter;
import cc.valtetix.app.module.user.presenter.PhoneBindPresenter;
import cc.valtetix.app.module.user.presenter.RouteDeletePresenter;
import cc.valtetix.app.module.user.presenter.RoutePlacePresenter;
import cc.valtetix.app.module.user.presenter.UserProfilePresenter;
import cc.valtetix.app.module.web.WebActivity;

import dagger.internal.Preconditions;

/**
 * Implements InjectorFactory by creating a fresh injector per module instead of holding any screen
 * state itself. The private constructor leaves Builder as the only way to get an instance, and
 * once built an instance never changes because its sole field is final.
 */
public final class DaggerAppComponent2 implements InjectorFactory {

  /**
   * Source of the application context, the navigator and the repository for every screen. Both
   * inner injector classes are non-static, so their helpers read this field through the enclosing
   * instance on every call rather than keeping their own copy.
   */
  private final AppComponent applicationModule;

  /**
   * Performs no null check of its own. Its only caller, Builder.build, has already thrown if the
   * AppComponent was never set, and Builder's setter rejects null, so the field is non-null once
   * construction finishes.
   */
  private DaggerAppComponent2(AppComponent applicationModule) {
    this.applicationModule = applicationModule;
  }

  /**
   * Returns a new Builder on every call, so separate builders share nothing and a half-configured
   * one cannot affect another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Nothing is cached. Two calls with the same module return two separate injectors that read that
   * same module and the same AppComponent, so they hand out equal sources but are distinct
   * objects.
   */
  @Override
  public ActivityInjector createActivityInjector(ActivityModule activityModule) {
    // Dagger's Preconditions.checkNotNull throws NullPointerException for a null module, so the
    // failure surfaces here rather than later inside an inject call that would pass the null
    // module to the module factories.
    Preconditions.checkNotNull(activityModule);
    return new ActivityComponentImpl(activityModule);
  }

  /**
   * Injector for activities, tied to a single ActivityModule for its whole life. Every public
   * inject overload forwards to a private helper of the same shape: four calls on
   * BaseActivityInjector, then for most screens one presenter handed to that screen's own injector
   * class, then the screen is returned. The overloads discard that returned value.
   */
  private final class ActivityComponentImpl implements ActivityInjector {
    /**
     * Supplies, through ProvideActivityFactory and ProvideContextFactory, the activity and context
     * values for every screen this injector handles. It is also read inside
     * createRouteBuyPresenter, the one presenter factory in this document that passes something
     * besides the repository.
     */
    private final ActivityModule activityModule;

    /**
     * Stores the module without checking it, because createActivityInjector has already rejected
     * null before this constructor runs.
     */
    private ActivityComponentImpl(ActivityModule activityModule) {
      this.activityModule = activityModule;
    }

    /**
     * Serves as the template the other activity helpers follow. Order matters on failure: the
     * module's activity is handed over before provideContext is called. So if provideContext or
     * provideNavigator returns null, the NullPointerException from checkNotNull leaves the screen
     * with some base values set and no presenter. The AddRoutePresenter is built only after all
     * four base calls succeed.
     */
    private AddRouteActivity injectAddRouteActivity(AddRouteActivity addRouteActivity) {
      // ProvideActivityFactory reads from the module held by this injector, not from the
      // AppComponent, and its result is passed on here without a null check.
      BaseActivityInjector.injectActivity(addRouteActivity, ProvideActivityFactory.provideActivity(activityModule));
      // The value for injectApplication comes from the AppComponent's provideContext. The next
      // call's injectContext gets the module's context instead, so these are two separate sources
      // and swapping them would give the screen the wrong kind of context.
      BaseActivityInjector.injectApplication(addRouteActivity, Preconditions.checkNotNull(applicationModule.provideContext()));
      BaseActivityInjector.injectContext(addRouteActivity, ProvideContextFactory.provideContext(activityModule));
      // provideNavigator is called once per injection. Whether repeated calls return the same
      // navigator depends on the AppComponent, not on this code.
      BaseActivityInjector.injectNavigator(addRouteActivity, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      // createAddRoutePresenter runs at this point, so every injection of this screen causes a new
      // AddRoutePresenter and a fresh provideRepository call.
      AddRouteActivity_MembersInjector.injectAddRoutePresenter(addRouteActivity, createAddRoutePresenter());
      return addRouteActivity;
    }

    /**
     * Receives a RoutePlacePresenter from createRouteListPresenter, the same factory the
     * RouteListActivity helper uses. Injecting one of each screen therefore builds two separate
     * RoutePlacePresenter objects and calls provideRepository twice.
     */
    private AddRouteMenuActivity injectAddRouteMenuActivity(AddRouteMenuActivity addRouteMenuActivity) {
      BaseActivityInjector.injectActivity(addRouteMenuActivity, ProvideActivityFactory.provideActivity(activityModule));
      BaseActivityInjector.injectApplication(addRouteMenuActivity, Preconditions.checkNotNull(applicationModule.provideContext()));
      BaseActivityInjector.injectContext(addRouteMenuActivity, ProvideContextFactory.provideContext(activityModule));
      BaseActivityInjector.injectNavigator(addRouteMenuActivity, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      AddRouteMenuActivityInjector.injectPresenter(addRouteMenuActivity, createRouteListPresenter());
      return addRouteMenuActivity;
    }

    /**
     * AllCommentActivity gets the CommentPresenter from the comment.presenter package, which is
     * the class the simple name CommentPresenter resolves to through the imports. The
     * MovieDetailActivity helper uses the home.presenter class of the same simple name.
     */
    private AllCommentActivity injectAllCommentActivity(AllCommentActivity allCommentActivity) {
      BaseActivityInjector.injectActivity(allCommentActivity, ProvideActivityFactory.provideActivity(activityModule));
      BaseActivityInjector.injectApplication(allCommentActivity, Preconditions.checkNotNull(applicationModule.provideContext()));
      BaseActivityInjector.injectContext(allCommentActivity, ProvideContextFactory.provideContext(activityModule));
      BaseActivityInjector.injectNavigator(allCommentActivity, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      AllCommentActivityMembersInjector.injectPresenter(allCommentActivity, createCommentPresenter());
      return allCommentActivity;
    }

    /**
     * Hands an ArticleDetailsPresenter to
     * ArticleDetailsActivity_MembersInjector.injectMDetailsPresenter. The repository is requested
     * only after the navigator check passes, so a null navigator means no repository call is made
     * for this screen.
     */
    private ArticleDetailsActivity injectArticleDetailsActivity(ArticleDetailsActivity articleDetailsActivity) {
      BaseActivityInjector.injectActivity(articleDetailsActivity, ProvideActivityFactory.provideActivity(activityModule));
      BaseActivityInjector.injectApplication(articleDetailsActivity, Preconditions.checkNotNull(applicationModule.provideContext()));
      BaseActivityInjector.injectContext(articleDetailsActivity, ProvideContextFactory.provideContext(activityModule));
      BaseActivityInjector.injectNavigator(articleDetailsActivity, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      ArticleDetailsActivity_MembersInjector.injectMDetailsPresenter(articleDetailsActivity, createArticleDetailsPresenter());
      return articleDetailsActivity;
    }

    /**
     * ArticleHomeActivity uses ArticleHomePresenter from the article package. The fragment
     * injector's HomePageFragment uses the separate ArticleHomePresenter2 from home.presenter, so
     * the two screens do not share a presenter class.
     */
    private ArticleHomeActivity injectArticleHomeActivity(ArticleHomeActivity articleHomeActivity) {
      BaseActivityInjector.injectActivity(articleHomeActivity, ProvideActivityFactory.provideActivity(activityModule));
      BaseActivityInjector.injectApplication(articleHomeActivity, Preconditions.checkNotNull(applicationModule.provideContext()));
      BaseActivityInjector.injectContext(articleHomeActivity, ProvideContextFactory.provideContext(activityModule));
      BaseActivityInjector.injectNavigator(articleHomeActivity, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      ArticleHomeActivity_MembersInjector.injectMArticleHomePresenter(articleHomeActivity, createArticleHomePresenter());
      return articleHomeActivity;
    }

    /**
     * Sets only the four base values because there is no screen-specific member to fill. It serves
     * inject(BaseActivity), which Java chooses by the argument's compile-time type. A subclass
     * passed through a BaseActivity-typed reference therefore gets these four values and no
     * presenter.
     */
    private BaseActivity injectBaseActivity(BaseActivity baseActivity) {
      BaseActivityInjector.injectActivity(baseActivity, ProvideActivityFactory.provideActivity(activityModule));
      BaseActivityInjector.injectApplication(baseActivity, Preconditions.checkNotNull(applicationModule.provideContext()));
      BaseActivityInjector.injectContext(baseActivity, ProvideContextFactory.provideContext(activityModule));
      BaseActivityInjector.injectNavigator(baseActivity, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      return baseActivity;
    }

    /**
     * Per injection, this helper makes five provider calls. Two go through the activity module
     * factories and three go to the AppComponent (context, navigator and, inside
     * createBigPlaceDetailsPresenter, repository).
     */
    private BigPlaceDetailsActivity injectBigPlaceDetailsActivity(BigPlaceDetailsActivity bigPlaceDetailsActivity) {
      BaseActivityInjector.injectActivity(bigPlaceDetailsActivity, ProvideActivityFactory.provideActivity(activityModule));
      BaseActivityInjector.injectApplication(bigPlaceDetailsActivity, Preconditions.checkNotNull(applicationModule.provideContext()));
      BaseActivityInjector.injectContext(bigPlaceDetailsActivity, ProvideContextFactory.provideContext(activityModule));
      BaseActivityInjector.injectNavigator(bigPlaceDetailsActivity, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      BigPlaceDetailsActivity_MembersInjector.injectMBigPlaceDetailsPresenter(bigPlaceDetailsActivity, createBigPlaceDetailsPresenter());
      return bigPlaceDetailsActivity;
    }

    /**
     * CityChooseActivity receives a CityListPresenter made by createCityChoosePresenter. The
     * factory is named after the screen while the object is a CityListPresenter, so search by both
     * names when tracing where this presenter comes from.
     */
    private CityChooseActivity injectCityChooseActivity(CityChooseActivity cityChooseActivity) {
      BaseActivityInjector.injectActivity(cityChooseActivity, ProvideActivityFactory.provideActivity(activityModule));
      BaseActivityInjector.injectApplication(cityChooseActivity, Preconditions.checkNotNull(applicationModule.provideContext()));
      BaseActivityInjector.injectContext(cityChooseActivity, ProvideContextFactory.provideContext(activityModule));
      BaseActivityInjector.injectNavigator(cityChooseActivity, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      CityChooseActivityInjector.injectPresenter(cityChooseActivity, createCityChoosePresenter());
      return cityChooseActivity;
    }

    /**
     * The presenter goes through CityDetailsActivityInjector, a class named with the Injector
     * suffix rather than _MembersInjector. The helper treats both kinds alike: a static call
     * taking the screen and the value.
     */
    private CityDetailsActivity injectCityDetailsActivity(CityDetailsActivity cityDetailsActivity) {
      BaseActivityInjector.injectActivity(cityDetailsActivity, ProvideActivityFactory.provideActivity(activityModule));
      BaseActivityInjector.injectApplication(cityDetailsActivity, Preconditions.checkNotNull(applicationModule.provideContext()));
      BaseActivityInjector.injectContext(cityDetailsActivity, ProvideContextFactory.provideContext(activityModule));
      BaseActivityInjector.injectNavigator(cityDetailsActivity, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      CityDetailsActivityInjector.injectPresenter(cityDetailsActivity, createCityDetailsPresenter());
      return cityDetailsActivity;
    }

    /**
     * CityNearbyActivity gets a CityNearbyPresenter, built only after all four base calls have
     * run, so a failure in any of them leaves this screen without a presenter.
     */
    private CityNearbyActivity injectCityNearbyActivity(CityNearbyActivity cityNearbyActivity) {
      BaseActivityInjector.injectActivity(cityNearbyActivity, ProvideActivityFactory.provideActivity(activityModule));
      BaseActivityInjector.injectApplication(cityNearbyActivity, Preconditions.checkNotNull(applicationModule.provideContext()));
      BaseActivityInjector.injectContext(cityNearbyActivity, ProvideContextFactory.provideContext(activityModule));
      BaseActivityInjector.injectNavigator(cityNearbyActivity, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      CityNearbyActivityInjector.injectPresenter(cityNearbyActivity, createCityNearbyPresenter());
      return cityNearbyActivity;
    }

    /**
     * A new CityRecommendPresenter is created on every call. Injecting the same
     * CityRecommendActivity twice hands it a second, separate instance rather than the first one
     * again.
     */
    private CityRecommendActivity injectCityRecommendActivity(CityRecommendActivity cityRecommendActivity) {
      BaseActivityInjector.injectActivity(cityRecommendActivity, ProvideActivityFactory.provideActivity(activityModule));
      BaseActivityInjector.injectApplication(cityRecommendActivity, Preconditions.checkNotNull(applicationModule.provideContext()));
      BaseActivityInjector.injectContext(cityRecommendActivity, ProvideContextFactory.provideContext(activityModule));
      BaseActivityInjector.injectNavigator(cityRecommendActivity, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      CityRecommendActivityInjector.injectPresenter(cityRecommendActivity, createCityRecommendPresenter());
      return cityRecommendActivity;
    }

    /**
     * The base values go through BaseActivityInjector and the CollectionPresenter through
     * CollectionsActivity_MembersInjector. A change to the base-class members therefore needs the
     * same edit in every activity helper, including this one.
     */
    private CollectionsActivity injectCollectionsActivity(CollectionsActivity collectionsActivity) {
      BaseActivityInjector.injectActivity(collectionsActivity, ProvideActivityFactory.provideActivity(activityModule));
      BaseActivityInjector.injectApplication(collectionsActivity, Preconditions.checkNotNull(applicationModule.provideContext()));
      BaseActivityInjector.injectContext(collectionsActivity, ProvideContextFactory.provideContext(activityModule));
      BaseActivityInjector.injectNavigator(collectionsActivity, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      CollectionsActivity_MembersInjector.injectPresenter(collectionsActivity, createCollectionPresenter());
      return collectionsActivity;
    }

    /**
     * FeedBackActivity is given a UserProfilePresenter, built by createFeedbackPresenter, through
     * FeedBackActivityInjector.injectPresenter.
     */
    private FeedBackActivity injectFeedBackActivity(FeedBackActivity feedBackActivity) {
      BaseActivityInjector.injectActivity(feedBackActivity, ProvideActivityFactory.provideActivity(activityModule));
      BaseActivityInjector.injectApplication(feedBackActivity, Preconditions.checkNotNull(applicationModule.provideContext()));
      BaseActivityInjector.injectContext(feedBackActivity, ProvideContextFactory.provideContext(activityModule));
      BaseActivityInjector.injectNavigator(feedBackActivity, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      FeedBackActivityInjector.injectPresenter(feedBackActivity, createFeedbackPresenter());
      return feedBackActivity;
    }

    /**
     * The only activity that takes two presenters: an UpdatePresenter first, then a
     * RealAuthPresenter. This means two provideRepository calls per injection. If the second call
     * returns null, the exception comes after the UpdatePresenter has already been handed over.
     */
    private HomeActivity injectHomeActivity(HomeActivity homeActivity) {
      BaseActivityInjector.injectActivity(homeActivity, ProvideActivityFactory.provideActivity(activityModule));
      BaseActivityInjector.injectApplication(homeActivity, Preconditions.checkNotNull(applicationModule.provideContext()));
      BaseActivityInjector.injectContext(homeActivity, ProvideContextFactory.provideContext(activityModule));
      BaseActivityInjector.injectNavigator(homeActivity, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      // The UpdatePresenter comes from createHomePresenter and goes through injectPresenter.
      HomeActivity_MembersInjector.injectPresenter(homeActivity, createHomePresenter());
      // The RealAuthPresenter comes from createHomeMenuPresenter and goes through
      // injectRealAuthPresenter, a separate member on HomeActivity_MembersInjector.
      HomeActivity_MembersInjector.injectRealAuthPresenter(homeActivity, createHomeMenuPresenter());
      return homeActivity;
    }

    /**
     * HotCityActivity gets the CityPresenter from hot.presenter. CityFragment, despite its similar
     * name, gets a RouteCityPresenter from the fragment injector.
     */
    private HotCityActivity injectHotCityActivity(HotCityActivity hotCityActivity) {
      BaseActivityInjector.injectActivity(hotCityActivity, ProvideActivityFactory.provideActivity(activityModule));
      BaseActivityInjector.injectApplication(hotCityActivity, Preconditions.checkNotNull(applicationModule.provideContext()));
      BaseActivityInjector.injectContext(hotCityActivity, ProvideContextFactory.provideContext(activityModule));
      BaseActivityInjector.injectNavigator(hotCityActivity, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      HotCityActivity_MembersInjector.injectPresenter(hotCityActivity, createHotCityPresenter());
      return hotCityActivity;
    }

    /**
     * HotMovieActivity gets a MoviePresenter from hot.presenter. The fragment injector has its own
     * createMoviePresenter, which builds a MoviePastSubjectPresenter instead, so the same factory
     * name yields different classes in the two injectors.
     */
    private HotMovieActivity injectHotMovieActivity(HotMovieActivity hotMovieActivity) {
      BaseActivityInjector.injectActivity(hotMovieActivity, ProvideActivityFactory.provideActivity(activityModule));
      BaseActivityInjector.injectApplication(hotMovieActivity, Preconditions.checkNotNull(applicationModule.provideContext()));
      BaseActivityInjector.injectContext(hotMovieActivity, ProvideContextFactory.provideContext(activityModule));
      BaseActivityInjector.injectNavigator(hotMovieActivity, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      HotMovieActivity_MembersInjector.injectPresenter(hotMovieActivity, createHotMoviePresenter());
      return hotMovieActivity;
    }

    /**
     * HotPlacesActivity is given a PlacePresenter through
     * HotPlacesActivity_MembersInjector.injectPresenter after the four base values.
     */
    private HotPlacesActivity injectHotPlacesActivity(HotPlacesActivity hotPlacesActivity) {
      BaseActivityInjector.injectActivity(hotPlacesActivity, ProvideActivityFactory.provideActivity(activityModule));
      BaseActivityInjector.injectApplication(hotPlacesActivity, Preconditions.checkNotNull(applicationModule.provideContext()));
      BaseActivityInjector.injectContext(hotPlacesActivity, ProvideContextFactory.provideContext(activityModule));
      BaseActivityInjector.injectNavigator(hotPlacesActivity, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      HotPlacesActivity_MembersInjector.injectPresenter(hotPlacesActivity, createHotPlacesPresenter());
      return hotPlacesActivity;
    }

    /**
     * HotRouteActivity is given a RoutePresenter from hot.presenter, built by
     * createHotRoutePresenter.
     */
    private HotRouteActivity injectHotRouteActivity(HotRouteActivity hotRouteActivity) {
      BaseActivityInjector.injectActivity(hotRouteActivity, ProvideActivityFactory.provideActivity(activityModule));
      BaseActivityInjector.injectApplication(hotRouteActivity, Preconditions.checkNotNull(applicationModule.provideContext()));
      BaseActivityInjector.injectContext(hotRouteActivity, ProvideContextFactory.provideContext(activityModule));
      BaseActivityInjector.injectNavigator(hotRouteActivity, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      HotRouteActivity_MembersInjector.injectPresenter(hotRouteActivity, createHotRoutePresenter());
      return hotRouteActivity;
    }

    /**
     * The three login-package screens each get a different class: LoginActivity a LoginPresenter
     * here, RegisterActivity a VerifyPresenter and SigninActivity a PasswordLoginPresenter.
     */
    private LoginActivity injectLoginActivity(LoginActivity loginActivity) {
      BaseActivityInjector.injectActivity(loginActivity, ProvideActivityFactory.provideActivity(activityModule));
      BaseActivityInjector.injectApplication(loginActivity, Preconditions.checkNotNull(applicationModule.provideContext()));
      BaseActivityInjector.injectContext(loginActivity, ProvideContextFactory.provideContext(activityModule));
      BaseActivityInjector.injectNavigator(loginActivity, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      LoginActivity_MembersInjector.injectPresenter(loginActivity, createLoginPresenter());
      return loginActivity;
    }

    /**
     * LogoutPasswordActivity is given a PhoneBindPresenter, which createLogoutPasswordPresenter
     * builds around the repository.
     */
    private LogoutPasswordActivity injectLogoutPasswordActivity(LogoutPasswordActivity logoutPasswordActivity) {
      BaseActivityInjector.injectActivity(logoutPasswordActivity, ProvideActivityFactory.provideActivity(activityModule));
      BaseActivityInjector.injectApplication(logoutPasswordActivity, Preconditions.checkNotNull(applicationModule.provideContext()));
      BaseActivityInjector.injectContext(logoutPasswordActivity, ProvideContextFactory.provideContext(activityModule));
      BaseActivityInjector.injectNavigator(logoutPasswordActivity, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      LogoutPasswordActivityInjector.injectPresenter(logoutPasswordActivity, createLogoutPasswordPresenter());
      return logoutPasswordActivity;
    }

    /**
     * MessageListActivity is given a MessagePresenter through
     * MessageListActivityInjector.injectPresenter.
     */
    private MessageListActivity injectMessageListActivity(MessageListActivity messageListActivity) {
      BaseActivityInjector.injectActivity(messageListActivity, ProvideActivityFactory.provideActivity(activityModule));
      BaseActivityInjector.injectApplication(messageListActivity, Preconditions.checkNotNull(applicationModule.provideContext()));
      BaseActivityInjector.injectContext(messageListActivity, ProvideContextFactory.provideContext(activityModule));
      BaseActivityInjector.injectNavigator(messageListActivity, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      MessageListActivityInjector.injectPresenter(messageListActivity, createMessageListPresenter());
      return messageListActivity;
    }

    /**
     * MovieDetailActivity is given the home.presenter CommentPresenter via
     * createMovieDetailPresenter, handed to injectMCityMovieDetailPresenter.
     */
    private MovieDetailActivity injectMovieDetailActivity(MovieDetailActivity movieDetailActivity) {
      BaseActivityInjector.injectActivity(movieDetailActivity, ProvideActivityFactory.provideActivity(activityModule));
      BaseActivityInjector.injectApplication(movieDetailActivity, Preconditions.checkNotNull(applicationModule.provideContext()));
      BaseActivityInjector.injectContext(movieDetailActivity, ProvideContextFactory.provideContext(activityModule));
      BaseActivityInjector.injectNavigator(movieDetailActivity, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      MovieDetailActivity_MembersInjector.injectMCityMovieDetailPresenter(movieDetailActivity, createMovieDetailPresenter());
      return movieDetailActivity;
    }

    /**
     * MovieInfoActivity is given a MovieInfoPresenter through injectMMovieInfoPresenter on
     * MovieInfoActivity_MembersInjector.
     */
    private MovieInfoActivity injectMovieInfoActivity(MovieInfoActivity movieInfoActivity) {
      BaseActivityInjector.injectActivity(movieInfoActivity, ProvideActivityFactory.provideActivity(activityModule));
      BaseActivityInjector.injectApplication(movieInfoActivity, Preconditions.checkNotNull(applicationModule.provideContext()));
      BaseActivityInjector.injectContext(movieInfoActivity, ProvideContextFactory.provideContext(activityModule));
      BaseActivityInjector.injectNavigator(movieInfoActivity, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      MovieInfoActivity_MembersInjector.injectMMovieInfoPresenter(movieInfoActivity, createMovieInfoPresenter());
      return movieInfoActivity;
    }

    /**
     * MovieSortActivity's presenter goes through injectMSortPresenter. PlaceSortActivity calls a
     * method of the same name, but on its own injector class with a PlaceSortPresenter.
     */
    private MovieSortActivity injectMovieSortActivity(MovieSortActivity movieSortActivity) {
      BaseActivityInjector.injectActivity(movieSortActivity, ProvideActivityFactory.provideActivity(activityModule));
      BaseActivityInjector.injectApplication(movieSortActivity, Preconditions.checkNotNull(applicationModule.provideContext()));
      BaseActivityInjector.injectContext(movieSortActivity, ProvideContextFactory.provideContext(activityModule));
      BaseActivityInjector.injectNavigator(movieSortActivity, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      MovieSortActivity_MembersInjector.injectMSortPresenter(movieSortActivity, createMovieSortPresenter());
      return movieSortActivity;
    }

    /**
     * MovieSubjectActivity is given a MovieSubjectPresenter. PlaceSubjectActivity follows the same
     * pattern with PlaceSubjectPresenter and its own Injector-suffixed class.
     */
    private MovieSubjectActivity injectMovieSubjectActivity(MovieSubjectActivity movieSubjectActivity) {
      BaseActivityInjector.injectActivity(movieSubjectActivity, ProvideActivityFactory.provideActivity(activityModule));
      BaseActivityInjector.injectApplication(movieSubjectActivity, Preconditions.checkNotNull(applicationModule.provideContext()));
      BaseActivityInjector.injectContext(movieSubjectActivity, ProvideContextFactory.provideContext(activityModule));
      BaseActivityInjector.injectNavigator(movieSubjectActivity, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      MovieSubjectActivityInjector.injectPresenter(movieSubjectActivity, createMovieSubjectPresenter());
      return movieSubjectActivity;
    }

    /**
     * The presenter is a CommentListPresenter, passed through MyCommentActivityMembersInjector,
     * whose name has no underscore, unlike most injector classes imported here.
     */
    private MyCommentActivity injectMyCommentActivity(MyCommentActivity myCommentActivity) {
      BaseActivityInjector.injectActivity(myCommentActivity, ProvideActivityFactory.provideActivity(activityModule));
      BaseActivityInjector.injectApplication(myCommentActivity, Preconditions.checkNotNull(applicationModule.provideContext()));
      BaseActivityInjector.injectContext(myCommentActivity, ProvideContextFactory.provideContext(activityModule));
      BaseActivityInjector.injectNavigator(myCommentActivity, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      MyCommentActivityMembersInjector.injectPresenter(myCommentActivity, createMyCommentPresenter());
      return myCommentActivity;
    }

    /**
     * MyRouteEditActivity is given a RouteDeletePresenter from createMyRouteEditPresenter through
     * MyRouteEditActivityInjector.
     */
    private MyRouteEditActivity injectMyRouteEditActivity(MyRouteEditActivity myRouteEditActivity) {
      BaseActivityInjector.injectActivity(myRouteEditActivity, ProvideActivityFactory.provideActivity(activityModule));
      BaseActivityInjector.injectApplication(myRouteEditActivity, Preconditions.checkNotNull(applicationModule.provideContext()));
      BaseActivityInjector.injectContext(myRouteEditActivity, ProvideContextFactory.provideContext(activityModule));
      BaseActivityInjector.injectNavigator(myRouteEditActivity, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      MyRouteEditActivityInjector.injectPresenter(myRouteEditActivity, createMyRouteEditPresenter());
      return myRouteEditActivity;
    }

    /**
     * NearByMapActivity receives only the four base values and no presenter, so injecting it makes
     * no provideRepository call. Its near-twin NearbyPlaceActivity does get a presenter.
     */
    private NearByMapActivity injectNearByMapActivity(NearByMapActivity nearByMapActivity) {
      BaseActivityInjector.injectActivity(nearByMapActivity, ProvideActivityFactory.provideActivity(activityModule));
      BaseActivityInjector.injectApplication(nearByMapActivity, Preconditions.checkNotNull(applicationModule.provideContext()));
      BaseActivityInjector.injectContext(nearByMapActivity, ProvideContextFactory.provideContext(activityModule));
      BaseActivityInjector.injectNavigator(nearByMapActivity, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      return nearByMapActivity;
    }

    /**
     * NearbyPlaceActivity is given a NearbyPlacePresenter through injectMNearbyPlacePresenter.
     */
    private NearbyPlaceActivity injectNearbyPlaceActivity(NearbyPlaceActivity nearbyPlaceActivity) {
      BaseActivityInjector.injectActivity(nearbyPlaceActivity, ProvideActivityFactory.provideActivity(activityModule));
      BaseActivityInjector.injectApplication(nearbyPlaceActivity, Preconditions.checkNotNull(applicationModule.provideContext()));
      BaseActivityInjector.injectContext(nearbyPlaceActivity, ProvideContextFactory.provideContext(activityModule));
      BaseActivityInjector.injectNavigator(nearbyPlaceActivity, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      NearbyPlaceActivity_MembersInjector.injectMNearbyPlacePresenter(nearbyPlaceActivity, createNearbyPlacePresenter());
      return nearbyPlaceActivity;
    }

    /**
     * PeopleActivity is given a PeopleInfoPresenter, built by createPeoplePresenter.
     */
    private PeopleActivity injectPeopleActivity(PeopleActivity peopleActivity) {
      BaseActivityInjector.injectActivity(peopleActivity, ProvideActivityFactory.provideActivity(activityModule));
      BaseActivityInjector.injectApplication(peopleActivity, Preconditions.checkNotNull(applicationModule.provideContext()));
      BaseActivityInjector.injectContext(peopleActivity, ProvideContextFactory.provideContext(activityModule));
      BaseActivityInjector.injectNavigator(peopleActivity, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      PeopleActivity_MembersInjector.injectPresenter(peopleActivity, createPeoplePresenter());
      return peopleActivity;
    }

    /**
     * PlaceSortActivity is given a PlaceSortPresenter, handed over through
     * PlaceSortActivity_MembersInjector.injectMSortPresenter.
     */
    private PlaceSortActivity injectPlaceSortActivity(PlaceSortActivity placeSortActivity) {
      BaseActivityInjector.injectActivity(placeSortActivity, ProvideActivityFactory.provideActivity(activityModule));
      BaseActivityInjector.injectApplication(placeSortActivity, Preconditions.checkNotNull(applicationModule.provideContext()));
      BaseActivityInjector.injectContext(placeSortActivity, ProvideContextFactory.provideContext(activityModule));
      BaseActivityInjector.injectNavigator(placeSortActivity, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      PlaceSortActivity_MembersInjector.injectMSortPresenter(placeSortActivity, createPlaceSortPresenter());
      return placeSortActivity;
    }

    /**
     * PlaceSubjectActivity is given a PlaceSubjectPresenter through
     * PlaceSubjectActivityInjector.injectPresenter.
     */
    private PlaceSubjectActivity injectPlaceSubjectActivity(PlaceSubjectActivity placeSubjectActivity) {
      BaseActivityInjector.injectActivity(placeSubjectActivity, ProvideActivityFactory.provideActivity(activityModule));
      BaseActivityInjector.injectApplication(placeSubjectActivity, Preconditions.checkNotNull(applicationModule.provideContext()));
      BaseActivityInjector.injectContext(placeSubjectActivity, ProvideContextFactory.provideContext(activityModule));
      BaseActivityInjector.injectNavigator(placeSubjectActivity, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      PlaceSubjectActivityInjector.injectPresenter(placeSubjectActivity, createPlaceSubjectPresenter());
      return placeSubjectActivity;
    }

    /**
     * RegisterActivity is given a VerifyPresenter, built by createRegisterPresenter.
     */
    private RegisterActivity injectRegisterActivity(RegisterActivity registerActivity) {
      BaseActivityInjector.injectActivity(registerActivity, ProvideActivityFactory.provideActivity(activityModule));
      BaseActivityInjector.injectApplication(registerActivity, Preconditions.checkNotNull(applicationModule.provideContext()));
      BaseActivityInjector.injectContext(registerActivity, ProvideContextFactory.provideContext(activityModule));
      BaseActivityInjector.injectNavigator(registerActivity, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      RegisterActivity_MembersInjector.injectPresenter(registerActivity, createRegisterPresenter());
      return registerActivity;
    }

    /**
     * RouteBuyActivity calls ProvideActivityFactory.provideActivity twice per injection: once for
     * the base activity value and once inside createRouteBuyPresenter. Both calls read the same
     * module, so the presenter and the screen draw their activity from one source.
     */
    private RouteBuyActivity injectRouteBuyActivity(RouteBuyActivity routeBuyActivity) {
      BaseActivityInjector.injectActivity(routeBuyActivity, ProvideActivityFactory.provideActivity(activityModule));
      BaseActivityInjector.injectApplication(routeBuyActivity, Preconditions.checkNotNull(applicationModule.provideContext()));
      BaseActivityInjector.injectContext(routeBuyActivity, ProvideContextFactory.provideContext(activityModule));
      BaseActivityInjector.injectNavigator(routeBuyActivity, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      RouteBuyActivityInjector.injectPresenter(routeBuyActivity, createRouteBuyPresenter());
      return routeBuyActivity;
    }

    /**
     * RouteDescActivity is given a RouteSubmitPresenter from createRouteDescPresenter through
     * RouteDescActivityInjector.
     */
    private RouteDescActivity injectRouteDescActivity(RouteDescActivity routeDescActivity) {
      BaseActivityInjector.injectActivity(routeDescActivity, ProvideActivityFactory.provideActivity(activityModule));
      BaseActivityInjector.injectApplication(routeDescActivity, Preconditions.checkNotNull(applicationModule.provideContext()));
      BaseActivityInjector.injectContext(routeDescActivity, ProvideContextFactory.provideContext(activityModule));
      BaseActivityInjector.injectNavigator(routeDescActivity, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      RouteDescActivityInjector.injectPresenter(routeDescActivity, createRouteDescPresenter());
      return routeDescActivity;
    }

    /**
     * RouteDetailsActivity is given a RouteDetailPresenter (singular Detail) through
     * RouteDetailsActivityInjector.injectPresenter.
     */
    private RouteDetailsActivity injectRouteDetailsActivity(RouteDetailsActivity routeDetailsActivity) {
      BaseActivityInjector.injectActivity(routeDetailsActivity, ProvideActivityFactory.provideActivity(activityModule));
      BaseActivityInjector.injectApplication(routeDetailsActivity, Preconditions.checkNotNull(applicationModule.provideContext()));
      BaseActivityInjector.injectContext(routeDetailsActivity, ProvideContextFactory.provideContext(activityModule));
      BaseActivityInjector.injectNavigator(routeDetailsActivity, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      RouteDetailsActivityInjector.injectPresenter(routeDetailsActivity, createRouteDetailsPresenter());
      return routeDetailsActivity;
    }

    /**
     * RouteEditActivity is given a RouteEditPresenter. MyRouteEditActivity, a different screen,
     * gets a RouteDeletePresenter instead.
     */
    private RouteEditActivity injectRouteEditActivity(RouteEditActivity routeEditActivity) {
      BaseActivityInjector.injectActivity(routeEditActivity, ProvideActivityFactory.provideActivity(activityModule));
      BaseActivityInjector.injectApplication(routeEditActivity, Preconditions.checkNotNull(applicationModule.provideContext()));
      BaseActivityInjector.injectContext(routeEditActivity, ProvideContextFactory.provideContext(activityModule));
      BaseActivityInjector.injectNavigator(routeEditActivity, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      RouteEditActivityInjector.injectPresenter(routeEditActivity, createRouteEditPresenter());
      return routeEditActivity;
    }

    /**
     * RouteListActivity shares createRouteListPresenter with AddRouteMenuActivity, but each
     * injection still builds its own RoutePlacePresenter, so the two screens never hold the same
     * object.
     */
    private RouteListActivity injectRouteListActivity(RouteListActivity routeListActivity) {
      BaseActivityInjector.injectActivity(routeListActivity, ProvideActivityFactory.provideActivity(activityModule));
      BaseActivityInjector.injectApplication(routeListActivity, Preconditions.checkNotNull(applicationModule.provideContext()));
      BaseActivityInjector.injectContext(routeListActivity, ProvideContextFactory.provideContext(activityModule));
      BaseActivityInjector.injectNavigator(routeListActivity, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      RouteListActivityInjector.injectPresenter(routeListActivity, createRouteListPresenter());
      return routeListActivity;
    }

    /**
     * SearchActivity is given a SearchPresenter through
     * SearchActivity_MembersInjector.injectMSearchPresenter.
     */
    private SearchActivity injectSearchActivity(SearchActivity searchActivity) {
      BaseActivityInjector.injectActivity(searchActivity, ProvideActivityFactory.provideActivity(activityModule));
      BaseActivityInjector.injectApplication(searchActivity, Preconditions.checkNotNull(applicationModule.provideContext()));
      BaseActivityInjector.injectContext(searchActivity, ProvideContextFactory.provideContext(activityModule));
      BaseActivityInjector.injectNavigator(searchActivity, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      SearchActivity_MembersInjector.injectMSearchPresenter(searchActivity, createSearchPresenter());
      return searchActivity;
    }

    /**
     * SearchMoreActivity is given a SearchMorePresenter through injectMSearchMorePresenter.
     */
    private SearchMoreActivity injectSearchMoreActivity(SearchMoreActivity searchMoreActivity) {
      BaseActivityInjector.injectActivity(searchMoreActivity, ProvideActivityFactory.provideActivity(activityModule));
      BaseActivityInjector.injectApplication(searchMoreActivity, Preconditions.checkNotNull(applicationModule.provideContext()));
      BaseActivityInjector.injectContext(searchMoreActivity, ProvideContextFactory.provideContext(activityModule));
      BaseActivityInjector.injectNavigator(searchMoreActivity, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      SearchMoreActivity_MembersInjector.injectMSearchMorePresenter(searchMoreActivity, createSearchMorePresenter());
      return searchMoreActivity;
    }

    /**
     * SerialMoviesActivity is given a SerialMoviesPresenter, handed to injectMMoviesPresenter.
     */
    private SerialMoviesActivity injectSerialMoviesActivity(SerialMoviesActivity serialMoviesActivity) {
      BaseActivityInjector.injectActivity(serialMoviesActivity, ProvideActivityFactory.provideActivity(activityModule));
      BaseActivityInjector.injectApplication(serialMoviesActivity, Preconditions.checkNotNull(applicationModule.provideContext()));
      BaseActivityInjector.injectContext(serialMoviesActivity, ProvideContextFactory.provideContext(activityModule));
      BaseActivityInjector.injectNavigator(serialMoviesActivity, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      SerialMoviesActivity_MembersInjector.injectMMoviesPresenter(serialMoviesActivity, createSerialMoviesPresenter());
      return serialMoviesActivity;
    }

    /**
     * SigninActivity is given a PasswordLoginPresenter from createSigninPresenter.
     */
    private SigninActivity injectSigninActivity(SigninActivity signinActivity) {
      BaseActivityInjector.injectActivity(signinActivity, ProvideActivityFactory.provideActivity(activityModule));
      BaseActivityInjector.injectApplication(signinActivity, Preconditions.checkNotNull(applicationModule.provideContext()));
      BaseActivityInjector.injectContext(signinActivity, ProvideContextFactory.provideContext(activityModule));
      BaseActivityInjector.injectNavigator(signinActivity, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      SigninActivity_MembersInjector.injectPresenter(signinActivity, createSigninPresenter());
      return signinActivity;
    }

    /**
     * SplashActivity is given a SplashPresenter. As with every other helper, the presenter is
     * created only after the base values, so a null navigator stops the injection before any
     * repository request.
     */
    private SplashActivity injectSplashActivity(SplashActivity splashActivity) {
      BaseActivityInjector.injectActivity(splashActivity, ProvideActivityFactory.provideActivity(activityModule));
      BaseActivityInjector.injectApplication(splashActivity, Preconditions.checkNotNull(applicationModule.provideContext()));
      BaseActivityInjector.injectContext(splashActivity, ProvideContextFactory.provideContext(activityModule));
      BaseActivityInjector.injectNavigator(splashActivity, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      SplashActivity_MembersInjector.injectPresenter(splashActivity, createSplashPresenter());
      return splashActivity;
    }

    /**
     * SubPlaceActivity is given a SubPlacePresenter through injectMSubPlacePresenter on
     * SubPlaceActivity_MembersInjector.
     */
    private SubPlaceActivity injectSubPlaceActivity(SubPlaceActivity subPlaceActivity) {
      BaseActivityInjector.injectActivity(subPlaceActivity, ProvideActivityFactory.provideActivity(activityModule));
      BaseActivityInjector.injectApplication(subPlaceActivity, Preconditions.checkNotNull(applicationModule.provideContext()));
      BaseActivityInjector.injectContext(subPlaceActivity, ProvideContextFactory.provideContext(activityModule));
      BaseActivityInjector.injectNavigator(subPlaceActivity, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      SubPlaceActivity_MembersInjector.injectMSubPlacePresenter(subPlaceActivity, createSubPlacePresenter());
      return subPlaceActivity;
    }

    /**
     * SubPlaceDetailsActivity's injector method is also named injectMSubPlacePresenter, but it
     * belongs to SubPlaceDetailsActivity_MembersInjector and receives a SubPlaceDetailsPresenter.
     */
    private SubPlaceDetailsActivity injectSubPlaceDetailsActivity(SubPlaceDetailsActivity subPlaceDetailsActivity) {
      BaseActivityInjector.injectActivity(subPlaceDetailsActivity, ProvideActivityFactory.provideActivity(activityModule));
      BaseActivityInjector.injectApplication(subPlaceDetailsActivity, Preconditions.checkNotNull(applicationModule.provideContext()));
      BaseActivityInjector.injectContext(subPlaceDetailsActivity, ProvideContextFactory.provideContext(activityModule));
      BaseActivityInjector.injectNavigator(subPlaceDetailsActivity, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      SubPlaceDetailsActivity_MembersInjector.injectMSubPlacePresenter(subPlaceDetailsActivity, createSubPlaceDetailsPresenter());
      return subPlaceDetailsActivity;
    }

    /**
     * UserSettingActivity is given an AccountBindPresenter from createUserSettingPresenter.
     */
    private UserSettingActivity injectUserSettingActivity(UserSettingActivity userSettingActivity) {
      BaseActivityInjector.injectActivity(userSettingActivity, ProvideActivityFactory.provideActivity(activityModule));
      BaseActivityInjector.injectApplication(userSettingActivity, Preconditions.checkNotNull(applicationModule.provideContext()));
      BaseActivityInjector.injectContext(userSettingActivity, ProvideContextFactory.provideContext(activityModule));
      BaseActivityInjector.injectNavigator(userSettingActivity, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      UserSettingActivityInjector.injectPresenter(userSettingActivity, createUserSettingPresenter());
      return userSettingActivity;
    }

    /**
     * WebActivity receives only the four base values, with no presenter factory involved.
     */
    private WebActivity injectWebActivity(WebActivity webActivity) {
      BaseActivityInjector.injectActivity(webActivity, ProvideActivityFactory.provideActivity(activityModule));
      BaseActivityInjector.injectApplication(webActivity, Preconditions.checkNotNull(applicationModule.provideContext()));
      BaseActivityInjector.injectContext(webActivity, ProvideContextFactory.provideContext(activityModule));
      BaseActivityInjector.injectNavigator(webActivity, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      return webActivity;
    }

    /**
     * WorldMapActivity is given a WordMapPresenter through
     * WorldMapActivity_MembersInjector.injectWordMapPresenter.
     */
    private WorldMapActivity injectWorldMapActivity(WorldMapActivity worldMapActivity) {
      BaseActivityInjector.injectActivity(worldMapActivity, ProvideActivityFactory.provideActivity(activityModule));
      BaseActivityInjector.injectApplication(worldMapActivity, Preconditions.checkNotNull(applicationModule.provideContext()));
      BaseActivityInjector.injectContext(worldMapActivity, ProvideContextFactory.provideContext(activityModule));
      BaseActivityInjector.injectNavigator(worldMapActivity, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      WorldMapActivity_MembersInjector.injectWordMapPresenter(worldMapActivity, createWordMapPresenter());
      return worldMapActivity;
    }

    /**
     * Each factory in this block calls provideRepository, passes the result through checkNotNull
     * (which throws NullPointerException on null) and gives it to a new presenter. No field keeps
     * the result, so every call yields a distinct presenter. The only callers of this one are the
     * AddRouteActivity helper.
     */
    private AddRoutePresenter createAddRoutePresenter() {
      return new AddRoutePresenter(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * Used only by the BigPlaceDetailsActivity helper.
     */
    private BigPlaceDetailsPresenter createBigPlaceDetailsPresenter() {
      return new BigPlaceDetailsPresenter(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * Builds the comment.presenter CommentPresenter; used only by the AllCommentActivity helper.
     */
    private CommentPresenter createCommentPresenter() {
      return new CommentPresenter(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * Used only by the ArticleDetailsActivity helper.
     */
    private ArticleDetailsPresenter createArticleDetailsPresenter() {
      return new ArticleDetailsPresenter(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * Used only by the ArticleHomeActivity helper.
     */
    private ArticleHomePresenter createArticleHomePresenter() {
      return new ArticleHomePresenter(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * Returns a CityListPresenter although named after the choose screen; the CityChooseActivity
     * helper is its only caller.
     */
    private CityListPresenter createCityChoosePresenter() {
      return new CityListPresenter(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * Builds a CityDetailPresenter for the CityDetailsActivity helper, its only caller.
     */
    private CityDetailPresenter createCityDetailsPresenter() {
      return new CityDetailPresenter(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * Used only by the CityNearbyActivity helper.
     */
    private CityNearbyPresenter createCityNearbyPresenter() {
      return new CityNearbyPresenter(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * Used only by the CityRecommendActivity helper.
     */
    private CityRecommendPresenter createCityRecommendPresenter() {
      return new CityRecommendPresenter(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * Used only by the CollectionsActivity helper.
     */
    private CollectionPresenter createCollectionPresenter() {
      return new CollectionPresenter(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * Returns a UserProfilePresenter, and its only caller is the FeedBackActivity helper.
     */
    private UserProfilePresenter createFeedbackPresenter() {
      return new UserProfilePresenter(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * Returns an UpdatePresenter; the HomeActivity helper calls it before createHomeMenuPresenter.
     */
    private UpdatePresenter createHomePresenter() {
      return new UpdatePresenter(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * Returns a RealAuthPresenter, the second of HomeActivity's two presenters.
     */
    private RealAuthPresenter createHomeMenuPresenter() {
      return new RealAuthPresenter(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * Builds the hot.presenter CityPresenter for HotCityActivity.
     */
    private CityPresenter createHotCityPresenter() {
      return new CityPresenter(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * Used only by the LoginActivity helper.
     */
    private LoginPresenter createLoginPresenter() {
      return new LoginPresenter(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * Builds the hot.presenter MoviePresenter for HotMovieActivity.
     */
    private MoviePresenter createHotMoviePresenter() {
      return new MoviePresenter(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * Returns a PhoneBindPresenter; the LogoutPasswordActivity helper is its only caller.
     */
    private PhoneBindPresenter createLogoutPasswordPresenter() {
      return new PhoneBindPresenter(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * Used only by the HotPlacesActivity helper.
     */
    private PlacePresenter createHotPlacesPresenter() {
      return new PlacePresenter(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * Used only by the HotRouteActivity helper.
     */
    private RoutePresenter createHotRoutePresenter() {
      return new RoutePresenter(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * Used only by the MessageListActivity helper.
     */
    private MessagePresenter createMessageListPresenter() {
      return new MessagePresenter(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * The fully qualified name is needed because the simple name CommentPresenter is already
     * imported from comment.presenter. Without it, this factory would silently build the other
     * class.
     */
    private cc.valtetix.app.module.home.presenter.CommentPresenter createMovieDetailPresenter() {
      return new cc.valtetix.app.module.home.presenter.CommentPresenter(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * Used only by the MovieInfoActivity helper.
     */
    private MovieInfoPresenter createMovieInfoPresenter() {
      return new MovieInfoPresenter(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * Used only by the MovieSortActivity helper.
     */
    private MovieSortPresenter createMovieSortPresenter() {
      return new MovieSortPresenter(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * Used only by the MovieSubjectActivity helper.
     */
    private MovieSubjectPresenter createMovieSubjectPresenter() {
      return new MovieSubjectPresenter(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * Returns a CommentListPresenter for MyCommentActivity.
     */
    private CommentListPresenter createMyCommentPresenter() {
      return new CommentListPresenter(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * Returns a RouteDeletePresenter for MyRouteEditActivity.
     */
    private RouteDeletePresenter createMyRouteEditPresenter() {
      return new RouteDeletePresenter(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * Used only by the NearbyPlaceActivity helper.
     */
    private NearbyPlacePresenter createNearbyPlacePresenter() {
      return new NearbyPlacePresenter(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * Returns a PeopleInfoPresenter for PeopleActivity.
     */
    private PeopleInfoPresenter createPeoplePresenter() {
      return new PeopleInfoPresenter(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * Used only by the PlaceSortActivity helper.
     */
    private PlaceSortPresenter createPlaceSortPresenter() {
      return new PlaceSortPresenter(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * Used only by the PlaceSubjectActivity helper.
     */
    private PlaceSubjectPresenter createPlaceSubjectPresenter() {
      return new PlaceSubjectPresenter(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * Returns a VerifyPresenter for RegisterActivity.
     */
    private VerifyPresenter createRegisterPresenter() {
      return new VerifyPresenter(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * The repository is checked for null but the module's activity is passed as is. Per call this
     * makes one AppComponent request and one module request, in argument order: repository first.
     */
    private RoutePaymentPresenter createRouteBuyPresenter() {
      return new RoutePaymentPresenter(Preconditions.checkNotNull(applicationModule.provideRepository()),
          ProvideActivityFactory.provideActivity(activityModule));
    }

    /**
     * Returns a RouteSubmitPresenter for RouteDescActivity.
     */
    private RouteSubmitPresenter createRouteDescPresenter() {
      return new RouteSubmitPresenter(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * Used only by the RouteDetailsActivity helper.
     */
    private RouteDetailPresenter createRouteDetailsPresenter() {
      return new RouteDetailPresenter(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * Used only by the RouteEditActivity helper.
     */
    private RouteEditPresenter createRouteEditPresenter() {
      return new RouteEditPresenter(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * The one factory here with two callers, the AddRouteMenuActivity and RouteListActivity
     * helpers. Changing the presenter type here changes it for both screens.
     */
    private RoutePlacePresenter createRouteListPresenter() {
      return new RoutePlacePresenter(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * Used only by the SearchActivity helper.
     */
    private SearchPresenter createSearchPresenter() {
      return new SearchPresenter(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * Used only by the SearchMoreActivity helper.
     */
    private SearchMorePresenter createSearchMorePresenter() {
      return new SearchMorePresenter(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * Used only by the SerialMoviesActivity helper.
     */
    private SerialMoviesPresenter createSerialMoviesPresenter() {
      return new SerialMoviesPresenter(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * Returns a PasswordLoginPresenter for SigninActivity.
     */
    private PasswordLoginPresenter createSigninPresenter() {
      return new PasswordLoginPresenter(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * Used only by the SplashActivity helper.
     */
    private SplashPresenter createSplashPresenter() {
      return new SplashPresenter(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * Used only by the SubPlaceActivity helper.
     */
    private SubPlacePresenter createSubPlacePresenter() {
      return new SubPlacePresenter(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * Used only by the SubPlaceDetailsActivity helper.
     */
    private SubPlaceDetailsPresenter createSubPlaceDetailsPresenter() {
      return new SubPlaceDetailsPresenter(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * Returns an AccountBindPresenter for UserSettingActivity.
     */
    private AccountBindPresenter createUserSettingPresenter() {
      return new AccountBindPresenter(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * Returns a WordMapPresenter for WorldMapActivity.
     */
    private WordMapPresenter createWordMapPresenter() {
      return new WordMapPresenter(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * Public entry points of the activity injector. Each overload only forwards to its helper and
     * drops the returned screen, and Java picks the overload from the argument's declared type at
     * compile time.
     */
    @Override
    public void inject(ArticleDetailsActivity activity) {
      injectArticleDetailsActivity(activity);
    }

    @Override
    public void inject(AddRouteActivity activity) {
      injectAddRouteActivity(activity);
    }

    @Override
    public void inject(MovieSubjectActivity activity) {
      injectMovieSubjectActivity(activity);
    }

    @Override
    public void inject(MovieSortActivity activity) {
      injectMovieSortActivity(activity);
    }

    @Override
    public void inject(RouteListActivity activity) {
      injectRouteListActivity(activity);
    }

    @Override
    public void inject(MovieInfoActivity activity) {
      injectMovieInfoActivity(activity);
    }

    @Override
    public void inject(CityNearbyActivity activity) {
      injectCityNearbyActivity(activity);
    }

    @Override
    public void inject(FeedBackActivity activity) {
      injectFeedBackActivity(activity);
    }

    @Override
    public void inject(SigninActivity activity) {
      injectSigninActivity(activity);
    }

    @Override
    public void inject(PeopleActivity activity) {
      injectPeopleActivity(activity);
    }

    @Override
    public void inject(HotMovieActivity activity) {
      injectHotMovieActivity(activity);
    }

    @Override
    public void inject(AllCommentActivity activity) {
      injectAllCommentActivity(activity);
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    @Override
    public void inject(AddRouteMenuActivity activity) {
      injectAddRouteMenuActivity(activity);
    }

    @Override
    public void inject(RegisterActivity activity) {
      injectRegisterActivity(activity);
    }

    @Override
    public void inject(NearbyPlaceActivity activity) {
      injectNearbyPlaceActivity(activity);
    }

    @Override
    public void inject(CityChooseActivity activity) {
      injectCityChooseActivity(activity);
    }

    @Override
    public void inject(LogoutPasswordActivity activity) {
      injectLogoutPasswordActivity(activity);
    }

    @Override
    public void inject(HotPlacesActivity activity) {
      injectHotPlacesActivity(activity);
    }

    @Override
    public void inject(RouteEditActivity activity) {
      injectRouteEditActivity(activity);
    }

    @Override
    public void inject(UserSettingActivity activity) {
      injectUserSettingActivity(activity);
    }

    @Override
    public void inject(SubPlaceDetailsActivity activity) {
      injectSubPlaceDetailsActivity(activity);
    }

    @Override
    public void inject(PlaceSubjectActivity activity) {
      injectPlaceSubjectActivity(activity);
    }

    @Override
    public void inject(SubPlaceActivity activity) {
      injectSubPlaceActivity(activity);
    }

    @Override
    public void inject(WebActivity activity) {
      injectWebActivity(activity);
    }

    @Override
    public void inject(PlaceSortActivity activity) {
      injectPlaceSortActivity(activity);
    }

    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    @Override
    public void inject(CityDetailsActivity activity) {
      injectCityDetailsActivity(activity);
    }

    @Override
    public void inject(SearchMoreActivity activity) {
      injectSearchMoreActivity(activity);
    }

    /**
     * Goes to the presenter-less helper, unlike the NearbyPlaceActivity overload above.
     */
    @Override
    public void inject(NearByMapActivity activity) {
      injectNearByMapActivity(activity);
    }

    @Override
    public void inject(RouteBuyActivity activity) {
      injectRouteBuyActivity(activity);
    }

    /**
     * Triggers the two-presenter helper, so this overload requests the repository twice.
     */
    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    @Override
    public void inject(HotCityActivity activity) {
      injectHotCityActivity(activity);
    }

    @Override
    public void inject(BigPlaceDetailsActivity activity) {
      injectBigPlaceDetailsActivity(activity);
    }

    @Override
    public void inject(RouteDetailsActivity activity) {
      injectRouteDetailsActivity(activity);
    }

    @Override
    public void inject(MovieDetailActivity activity) {
      injectMovieDetailActivity(activity);
    }

    @Override
    public void inject(ArticleHomeActivity activity) {
      injectArticleHomeActivity(activity);
    }

    @Override
    public void inject(RouteDescActivity activity) {
      injectRouteDescActivity(activity);
    }

    @Override
    public void inject(HotRouteActivity activity) {
      injectHotRouteActivity(activity);
    }

    @Override
    public void inject(MyCommentActivity activity) {
      injectMyCommentActivity(activity);
    }

    @Override
    public void inject(SerialMoviesActivity activity) {
      injectSerialMoviesActivity(activity);
    }

    @Override
    public void inject(WorldMapActivity activity) {
      injectWorldMapActivity(activity);
    }

    @Override
    public void inject(MessageListActivity activity) {
      injectMessageListActivity(activity);
    }

    @Override
    public void inject(CollectionsActivity activity) {
      injectCollectionsActivity(activity);
    }

    /**
     * Chosen whenever the argument's static type is BaseActivity, even if the object is a screen
     * with its own overload. Such a call fills only the base values, so callers wanting a
     * presenter must pass the concrete type.
     */
    @Override
    public void inject(BaseActivity activity) {
      injectBaseActivity(activity);
    }

    @Override
    public void inject(CityRecommendActivity activity) {
      injectCityRecommendActivity(activity);
    }

    @Override
    public void inject(MyRouteEditActivity activity) {
      injectMyRouteEditActivity(activity);
    }
  }

  /**
   * Fragment counterpart of the activity injector, tied to one FragmentModule. Its helpers hand
   * base values to BaseFragmentInjector in the order navigator, activity, context, and pass no
   * application value, which the activity helpers do. Activity and context come from the module
   * through ProvideFragmentActivityFactory and ProvideFragmentContextFactory.
   */
  private final class FragmentComponentImpl implements FragmentInjector {
    /**
     * Read by every fragment helper for the activity and context values. No presenter in this
     * injector takes it, so presenters here depend on the repository alone.
     */
    private final FragmentModule fragmentModule;

    /**
     * Stores the module unchecked because createFragmentInjector has already rejected null.
     */
    private FragmentComponentImpl(FragmentModule fragmentModule) {
      this.fragmentModule = fragmentModule;
    }

    /**
     * Serves inject(BaseFragment) and fills only the three base values. A subclass passed through
     * a BaseFragment-typed reference lands here and gets no presenter.
     */
    private BaseFragment injectBaseFragment2(BaseFragment baseFragment) {
      // Navigator comes first in fragment helpers, so a null navigator throws before the module is
      // consulted at all. In activity helpers the module's activity is handed over first.
      BaseFragmentInjector.injectNavigator(baseFragment, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      BaseFragmentInjector.injectActivity(baseFragment, ProvideFragmentActivityFactory.provideFragmentActivity(fragmentModule));
      BaseFragmentInjector.injectContext(baseFragment, ProvideFragmentContextFactory.provideFragmentContext(fragmentModule));
      return baseFragment;
    }

    /**
     * CityFragment is given a RouteCityPresenter via createCityPresenter, not the hot.presenter
     * CityPresenter used by HotCityActivity.
     */
    private CityFragment injectCityFragment(CityFragment cityFragment) {
      BaseFragmentInjector.injectNavigator(cityFragment, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      BaseFragmentInjector.injectActivity(cityFragment, ProvideFragmentActivityFactory.provideFragmentActivity(fragmentModule));
      BaseFragmentInjector.injectContext(cityFragment, ProvideFragmentContextFactory.provideFragmentContext(fragmentModule));
      CityFragment_MembersInjector.injectPresenter(cityFragment, createCityPresenter());
      return cityFragment;
    }

    /**
     * CityMapFragment is given a CityPlacePresenter through CityMapFragmentInjector.
     */
    private CityMapFragment injectCityMapFragment(CityMapFragment cityMapFragment) {
      BaseFragmentInjector.injectNavigator(cityMapFragment, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      BaseFragmentInjector.injectActivity(cityMapFragment, ProvideFragmentActivityFactory.provideFragmentActivity(fragmentModule));
      BaseFragmentInjector.injectContext(cityMapFragment, ProvideFragmentContextFactory.provideFragmentContext(fragmentModule));
      CityMapFragmentInjector.injectPresenter(cityMapFragment, createCityMapPresenter());
      return cityMapFragment;
    }

    /**
     * CitySubFragment is given a CityMoviePresenter, built by createCitySubPresenter.
     */
    private CitySubFragment injectCitySubFragment(CitySubFragment citySubFragment) {
      BaseFragmentInjector.injectNavigator(citySubFragment, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      BaseFragmentInjector.injectActivity(citySubFragment, ProvideFragmentActivityFactory.provideFragmentActivity(fragmentModule));
      BaseFragmentInjector.injectContext(citySubFragment, ProvideFragmentContextFactory.provideFragmentContext(fragmentModule));
      CitySubFragmentInjector.injectPresenter(citySubFragment, createCitySubPresenter());
      return citySubFragment;
    }

    /**
     * HomePageFragment is given an ArticleHomePresenter2 from home.presenter.
     */
    private HomePageFragment injectHomePageFragment(HomePageFragment homePageFragment) {
      BaseFragmentInjector.injectNavigator(homePageFragment, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      BaseFragmentInjector.injectActivity(homePageFragment, ProvideFragmentActivityFactory.provideFragmentActivity(fragmentModule));
      BaseFragmentInjector.injectContext(homePageFragment, ProvideFragmentContextFactory.provideFragmentContext(fragmentModule));
      HomePageFragment_MembersInjector.injectPresenter(homePageFragment, createHomePagePresenter());
      return homePageFragment;
    }

    /**
     * LocCollectionFragment is given a FavoritePlacesPresenter through
     * LocCollectionFragmentInjector.
     */
    private LocCollectionFragment injectLocCollectionFragment(LocCollectionFragment locCollectionFragment) {
      BaseFragmentInjector.injectNavigator(locCollectionFragment, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      BaseFragmentInjector.injectActivity(locCollectionFragment, ProvideFragmentActivityFactory.provideFragmentActivity(fragmentModule));
      BaseFragmentInjector.injectContext(locCollectionFragment, ProvideFragmentContextFactory.provideFragmentContext(fragmentModule));
      LocCollectionFragmentInjector.injectPresenter(locCollectionFragment, createLocCollectionPresenter());
      return locCollectionFragment;
    }

    /**
     * LocSearchFragment is given a SearchPlacePresenter, separate from the SearchPresenter used by
     * SearchActivity.
     */
    private LocSearchFragment injectLocSearchFragment(LocSearchFragment locSearchFragment) {
      BaseFragmentInjector.injectNavigator(locSearchFragment, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      BaseFragmentInjector.injectActivity(locSearchFragment, ProvideFragmentActivityFactory.provideFragmentActivity(fragmentModule));
      BaseFragmentInjector.injectContext(locSearchFragment, ProvideFragmentContextFactory.provideFragmentContext(fragmentModule));
      LocSearchFragmentInjector.injectPresenter(locSearchFragment, createLocSearchPresenter());
      return locSearchFragment;
    }

    /**
     * LocationFragment is given a LocationSubjectPresenter from createLocationPresenter.
     */
    private LocationFragment injectLocationFragment(LocationFragment locationFragment) {
      BaseFragmentInjector.injectNavigator(locationFragment, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      BaseFragmentInjector.injectActivity(locationFragment, ProvideFragmentActivityFactory.provideFragmentActivity(fragmentModule));
      BaseFragmentInjector.injectContext(locationFragment, ProvideFragmentContextFactory.provideFragmentContext(fragmentModule));
      LocationFragment_MembersInjector.injectPresenter(locationFragment, createLocationPresenter());
      return locationFragment;
    }

    /**
     * MovieFragment is given a MoviePastSubjectPresenter from this injector's
     * createMoviePresenter.
     */
    private MovieFragment injectMovieFragment(MovieFragment movieFragment) {
      BaseFragmentInjector.injectNavigator(movieFragment, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      BaseFragmentInjector.injectActivity(movieFragment, ProvideFragmentActivityFactory.provideFragmentActivity(fragmentModule));
      BaseFragmentInjector.injectContext(movieFragment, ProvideFragmentContextFactory.provideFragmentContext(fragmentModule));
      MovieFragment_MembersInjector.injectPresenter(movieFragment, createMoviePresenter());
      return movieFragment;
    }

    /**
     * MyRouteFragment is given a MyRoutePresenter through MyRouteFragmentInjector.injectPresenter.
     */
    private MyRouteFragment injectMyRouteFragment(MyRouteFragment myRouteFragment) {
      BaseFragmentInjector.injectNavigator(myRouteFragment, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      BaseFragmentInjector.injectActivity(myRouteFragment, ProvideFragmentActivityFactory.provideFragmentActivity(fragmentModule));
      BaseFragmentInjector.injectContext(myRouteFragment, ProvideFragmentContextFactory.provideFragmentContext(fragmentModule));
      MyRouteFragmentInjector.injectPresenter(myRouteFragment, createMyRoutePresenter());
      return myRouteFragment;
    }

    /**
     * RouteCoverFragment is given a RouteCoverPresenter. Per injection this makes two AppComponent
     * calls (navigator, repository) and two module calls.
     */
    private RouteCoverFragment injectRouteCoverFragment(RouteCoverFragment routeCoverFragment) {
      BaseFragmentInjector.injectNavigator(routeCoverFragment, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      BaseFragmentInjector.injectActivity(routeCoverFragment, ProvideFragmentActivityFactory.provideFragmentActivity(fragmentModule));
      BaseFragmentInjector.injectContext(routeCoverFragment, ProvideFragmentContextFactory.provideFragmentContext(fragmentModule));
      RouteCoverFragmentInjector.injectPresenter(routeCoverFragment, createRouteCoverPresenter());
      return routeCoverFragment;
    }

    /**
     * RouteFooterFragment is given a RouteHomePresenter, built by createRouteFooterPresenter.
     */
    private RouteFooterFragment injectRouteFooterFragment(RouteFooterFragment routeFooterFragment) {
      BaseFragmentInjector.injectNavigator(routeFooterFragment, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      BaseFragmentInjector.injectActivity(routeFooterFragment, ProvideFragmentActivityFactory.provideFragmentActivity(fragmentModule));
      BaseFragmentInjector.injectContext(routeFooterFragment, ProvideFragmentContextFactory.provideFragmentContext(fragmentModule));
      RouteFooterFragmentInjector.injectPresenter(routeFooterFragment, createRouteFooterPresenter());
      return routeFooterFragment;
    }

    /**
     * RouteIntroFragment is given a RouteStubPresenter from createRouteIntroPresenter.
     */
    private RouteIntroFragment injectRouteIntroFragment(RouteIntroFragment routeIntroFragment) {
      BaseFragmentInjector.injectNavigator(routeIntroFragment, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      BaseFragmentInjector.injectActivity(routeIntroFragment, ProvideFragmentActivityFactory.provideFragmentActivity(fragmentModule));
      BaseFragmentInjector.injectContext(routeIntroFragment, ProvideFragmentContextFactory.provideFragmentContext(fragmentModule));
      RouteIntroFragmentInjector.injectPresenter(routeIntroFragment, createRouteIntroPresenter());
      return routeIntroFragment;
    }

    /**
     * RouteMapFragment is given a RouteMapPresenter through RouteMapFragmentInjector.
     */
    private RouteMapFragment injectRouteMapFragment(RouteMapFragment routeMapFragment) {
      BaseFragmentInjector.injectNavigator(routeMapFragment, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      BaseFragmentInjector.injectActivity(routeMapFragment, ProvideFragmentActivityFactory.provideFragmentActivity(fragmentModule));
      BaseFragmentInjector.injectContext(routeMapFragment, ProvideFragmentContextFactory.provideFragmentContext(fragmentModule));
      RouteMapFragmentInjector.injectPresenter(routeMapFragment, createRouteMapPresenter());
      return routeMapFragment;
    }

    /**
     * RoutePlaceFragment is given a RoutePlacesPresenter (plural, route.presenter), a different
     * class from the user.presenter RoutePlacePresenter given to route-list activities.
     */
    private RoutePlaceFragment injectRoutePlaceFragment(RoutePlaceFragment routePlaceFragment) {
      BaseFragmentInjector.injectNavigator(routePlaceFragment, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      BaseFragmentInjector.injectActivity(routePlaceFragment, ProvideFragmentActivityFactory.provideFragmentActivity(fragmentModule));
      BaseFragmentInjector.injectContext(routePlaceFragment, ProvideFragmentContextFactory.provideFragmentContext(fragmentModule));
      RoutePlaceFragmentInjector.injectPresenter(routePlaceFragment, createRoutePlacePresenter());
      return routePlaceFragment;
    }

    /**
     * UserFragment is given a UserInfoPresenter, built by createUserPresenter.
     */
    private UserFragment injectUserFragment(UserFragment userFragment) {
      BaseFragmentInjector.injectNavigator(userFragment, Preconditions.checkNotNull(applicationModule.provideNavigator()));
      BaseFragmentInjector.injectActivity(userFragment, ProvideFragmentActivityFactory.provideFragmentActivity(fragmentModule));
      BaseFragmentInjector.injectContext(userFragment, ProvideFragmentContextFactory.provideFragmentContext(fragmentModule));
      UserFragment_MembersInjector.injectPresenter(userFragment, createUserPresenter());
      return userFragment;
    }

    /**
     * These factories belong to the fragment injector and mirror the activity ones: a repository
     * checked for null, then a new presenter. A presenter wanted by both an activity and a
     * fragment would need a factory in each injector. This one serves only UserFragment.
     */
    private UserInfoPresenter createUserPresenter() {
      return new UserInfoPresenter(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * Returns a CityMoviePresenter for CitySubFragment.
     */
    private CityMoviePresenter createCitySubPresenter() {
      return new CityMoviePresenter(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * Returns a CityPlacePresenter for CityMapFragment.
     */
    private CityPlacePresenter createCityMapPresenter() {
      return new CityPlacePresenter(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * Returns a FavoritePlacesPresenter for LocCollectionFragment.
     */
    private FavoritePlacesPresenter createLocCollectionPresenter() {
      return new FavoritePlacesPresenter(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * Returns a SearchPlacePresenter for LocSearchFragment.
     */
    private SearchPlacePresenter createLocSearchPresenter() {
      return new SearchPlacePresenter(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * Returns a LocationSubjectPresenter for LocationFragment.
     */
    private LocationSubjectPresenter createLocationPresenter() {
      return new LocationSubjectPresenter(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * Named like the activity injector's createHotMoviePresenter counterpart but returns a
     * MoviePastSubjectPresenter; MovieFragment is its only caller.
     */
    private MoviePastSubjectPresenter createMoviePresenter() {
      return new MoviePastSubjectPresenter(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * Used only by the MyRouteFragment helper.
     */
    private MyRoutePresenter createMyRoutePresenter() {
      return new MyRoutePresenter(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * Used only by the RouteCoverFragment helper.
     */
    private RouteCoverPresenter createRouteCoverPresenter() {
      return new RouteCoverPresenter(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * Returns a RouteHomePresenter for RouteFooterFragment.
     */
    private RouteHomePresenter createRouteFooterPresenter() {
      return new RouteHomePresenter(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * Returns a RouteStubPresenter for RouteIntroFragment.
     */
    private RouteStubPresenter createRouteIntroPresenter() {
      return new RouteStubPresenter(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * Used only by the RouteMapFragment helper.
     */
    private RouteMapPresenter createRouteMapPresenter() {
      return new RouteMapPresenter(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * Returns a RoutePlacesPresenter for RoutePlaceFragment.
     */
    private RoutePlacesPresenter createRoutePlacePresenter() {
      return new RoutePlacesPresenter(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * Returns a RouteCityPresenter for CityFragment.
     */
    private RouteCityPresenter createCityPresenter() {
      return new RouteCityPresenter(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * Returns an ArticleHomePresenter2 for HomePageFragment.
     */
    private ArticleHomePresenter2 createHomePagePresenter() {
      return new ArticleHomePresenter2(Preconditions.checkNotNull(applicationModule.provideRepository()));
    }

    /**
     * Public fragment entry points. As with activities, each forwards to its helper, ignores the
     * returned fragment, and is selected by the argument's compile-time type.
     */
    @Override
    public void inject(RouteIntroFragment fragment) {
      injectRouteIntroFragment(fragment);
    }

    @Override
    public void inject(LocCollectionFragment fragment) {
      injectLocCollectionFragment(fragment);
    }

    @Override
    public void inject(LocationFragment fragment) {
      injectLocationFragment(fragment);
    }

    @Override
    public void inject(LocSearchFragment fragment) {
      injectLocSearchFragment(fragment);
    }

    @Override
    public void inject(HomePageFragment fragment) {
      injectHomePageFragment(fragment);
    }

    @Override
    public void inject(MovieFragment fragment) {
      injectMovieFragment(fragment);
    }

    @Override
    public void inject(CityFragment fragment) {
      injectCityFragment(fragment);
    }

    @Override
    public void inject(RoutePlaceFragment fragment) {
      injectRoutePlaceFragment(fragment);
    }

    @Override
    public void inject(RouteFooterFragment fragment) {
      injectRouteFooterFragment(fragment);
    }

    @Override
    public void inject(RouteCoverFragment fragment) {
      injectRouteCoverFragment(fragment);
    }

    @Override
    public void inject(CityMapFragment fragment) {
      injectCityMapFragment(fragment);
    }

    @Override
    public void inject(MyRouteFragment fragment) {
      injectMyRouteFragment(fragment);
    }

    @Override
    public void inject(CitySubFragment fragment) {
      injectCitySubFragment(fragment);
    }

    @Override
    public void inject(UserFragment fragment) {
      injectUserFragment(fragment);
    }

    @Override
    public void inject(RouteMapFragment fragment) {
      injectRouteMapFragment(fragment);
    }

    /**
     * Chosen for any BaseFragment-typed argument, so only the three base values are filled even if
     * the runtime object is a screen with a presenter.
     */
    @Override
    public void inject(BaseFragment fragment) {
      injectBaseFragment2(fragment);
    }
  }

  /**
   * Collects the single required AppComponent before an instance can exist. build may be called
   * more than once; each call returns a new DaggerAppComponent2 sharing whatever AppComponent was
   * set last.
   */
  public static final class Builder {
    /**
     * Stays null until the setter runs; build reads it to decide whether construction can proceed.
     */
    private AppComponent applicationModule;

    /**
     * Private so that builder() is the only way to obtain a Builder.
     */
    private Builder() {
    }

    /**
     * Calling the setter again replaces the earlier value, so the last non-null AppComponent wins.
     * It returns this so calls can be chained before build.
     */
    public Builder applicationModule(AppComponent appComponent) {
      // checkNotNull throws NullPointerException at once on null, so a null never gets stored and
      // build's own check only catches the case where the setter was never called.
      this.applicationModule = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails when the AppComponent was never set, instead of producing an instance whose injectors
     * would throw on their first provider call.
     */
    public InjectorFactory build() {
      if (applicationModule == null) {
        // The message is the canonical name of AppComponent followed by " must be set".
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Hands the checked AppComponent to the private constructor; nothing else is validated here.
      return new DaggerAppComponent2(applicationModule);
    }
  }

  /**
   * Same contract as createActivityInjector: every call yields a new injector bound to the given
   * module, with no caching between calls.
   */
  @Override
  public FragmentInjector createFragmentInjector(FragmentModule fragmentModule) {
    // Rejects a null module here with NullPointerException, before any fragment helper could pass
    // it to the module factories.
    Preconditions.checkNotNull(fragmentModule);
    return new FragmentComponentImpl(fragmentModule);
  }
}
