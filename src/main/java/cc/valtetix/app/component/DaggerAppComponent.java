/*
 * Builds the object graph that gives each screen its shared services and its presenter, using
 * Dagger's Provider, Factory and MembersInjector types. A caller sets an AppComponent on the
 * Builder and calls build. The resulting component wraps that AppComponent's context, navigator
 * and data repository getters in three providers. Each call to createActivityComponent or
 * createFragmentComponent then builds a fresh inner graph bound to one ActivityModule or
 * FragmentModule, pairing every presenter factory with the injector for one screen type. The
 * inject overloads pass a screen object to its matching injector, which fills the screen's fields
 * from those providers.
 */
package cc.valtetix.app.component;

import android.app.Activity;
import android.content.Context;

import cc.valtetix.app.data.DataRepository;
import cc.valtetix.app.injection.ActivityContextFactory;
import cc.valtetix.app.injection.ActivityFactory;
import cc.valtetix.app.injection.ActivityModule;
import cc.valtetix.app.injection.FragmentActivityFactory;
import cc.valtetix.app.injection.FragmentContextFactory;
import cc.valtetix.app.injection.FragmentModule;
import cc.valtetix.app.module.article.ArticleDetailsActivity;
import cc.valtetix.app.module.article.ArticleDetailsActivity_MembersInjector;
import cc.valtetix.app.module.article.ArticleHomeActivity;
import cc.valtetix.app.module.article.ArticleHomeActivity_MembersInjector;
import cc.valtetix.app.module.article.presenter.ArticleDetailsPresenter;
import cc.valtetix.app.module.article.presenter.ArticleDetailsPresenter_Factory;
import cc.valtetix.app.module.article.presenter.ArticleHomePresenter;
import cc.valtetix.app.module.article.presenter.ArticleHomePresenter_Factory;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.module.base.BaseActivity_MembersInjector;
import cc.valtetix.app.module.base.BaseFragment;
import cc.valtetix.app.module.base.BaseFragment_MembersInjector;
import cc.valtetix.app.module.city.CityChooseActivity;
import cc.valtetix.app.module.city.CityChooseActivityMembersInjector;
import cc.valtetix.app.module.city.CityDetailsActivity;
import cc.valtetix.app.module.city.CityDetailsActivityMembersInjector;
import cc.valtetix.app.module.city.CityMapFragment;
import cc.valtetix.app.module.city.CityMapFragmentMembersInjector;
import cc.valtetix.app.module.city.CityNearbyActivity;
import cc.valtetix.app.module.city.CityNearbyActivityMembersInjector;
import cc.valtetix.app.module.city.CityRecommendActivity;
import cc.valtetix.app.module.city.CityRecommendActivityMembersInjector;
import cc.valtetix.app.module.city.CitySubFragment;
import cc.valtetix.app.module.city.CitySubFragmentMembersInjector;
import cc.valtetix.app.module.city.presenter.CityDetailPresenter;
import cc.valtetix.app.module.city.presenter.CityDetailPresenterFactory;
import cc.valtetix.app.module.city.presenter.CityListPresenter;
import cc.valtetix.app.module.city.presenter.CityListPresenterFactory;
import cc.valtetix.app.module.city.presenter.CityNearByPresenter;
import cc.valtetix.app.module.city.presenter.CityNearByPresenterFactory;
import cc.valtetix.app.module.city.presenter.CityPlacePresenter;
import cc.valtetix.app.module.city.presenter.CityPlacePresenterFactory;
import cc.valtetix.app.module.city.presenter.CityPresenter;
import cc.valtetix.app.module.city.presenter.CityPresenterFactory;
import cc.valtetix.app.module.city.presenter.CityRmmPresenter;
import cc.valtetix.app.module.city.presenter.RoutePresenterFactory;
import cc.valtetix.app.module.collection.CollectionsActivity;
import cc.valtetix.app.module.collection.CollectionsActivity_MembersInjector;
import cc.valtetix.app.module.collection.favorites.CollectionPresenter;
import cc.valtetix.app.module.collection.presenter.CollectionPresenterFactory;
import cc.valtetix.app.module.comment.AllCommentActivity;
import cc.valtetix.app.module.comment.AllCommentActivityMembersInjector;
import cc.valtetix.app.module.comment.MyCommentActivity;
import cc.valtetix.app.module.comment.MyCommentActivityMembersInjector;
import cc.valtetix.app.module.comment.presenter.CommentListPresenter;
import cc.valtetix.app.module.comment.presenter.CommentListPresenterFactory;
import cc.valtetix.app.module.comment.presenter.CommentPresenter;
import cc.valtetix.app.module.comment.presenter.CommentPresenterFactory;
import cc.valtetix.app.module.home.CityFragment;
import cc.valtetix.app.module.home.CityFragmentMembersInjector;
import cc.valtetix.app.module.home.HomeActivity;
import cc.valtetix.app.module.home.HomeActivityMembersInjector;
import cc.valtetix.app.module.home.HomePageFragment;
import cc.valtetix.app.module.home.HomePageFragmentMembersInjector;
import cc.valtetix.app.module.home.LocationFragment;
import cc.valtetix.app.module.home.LocationFragmentMembersInjector;
import cc.valtetix.app.module.home.MovieFragment;
import cc.valtetix.app.module.home.MovieFragmentMembersInjector;
import cc.valtetix.app.module.home.UserFragment;
import cc.valtetix.app.module.home.UserFragmentMembersInjector;
import cc.valtetix.app.module.home.presenter.HomeCityPresenter;
import cc.valtetix.app.module.home.presenter.HomeCityPresenterFactory;
import cc.valtetix.app.module.home.presenter.HomeLocationPresenter;
import cc.valtetix.app.module.home.presenter.HomeLocationPresenterFactory;
import cc.valtetix.app.module.home.presenter.HomeMoviePresenter;
import cc.valtetix.app.module.home.presenter.HomeMoviePresenterFactory;
import cc.valtetix.app.module.home.presenter.HomePagePresenter;
import cc.valtetix.app.module.home.presenter.HomePagePresenterFactory;
import cc.valtetix.app.module.home.presenter.HomeUpdatePresenter;
import cc.valtetix.app.module.home.presenter.HomeUpdatePresenterFactory;
import cc.valtetix.app.module.home.presenter.MovieDetailPresenter;
import cc.valtetix.app.module.home.presenter.MovieDetailPresenterFactory;
import cc.valtetix.app.module.home.presenter.UserInfoPresenter;
import cc.valtetix.app.module.home.presenter.UserInfoPresenterFactory;
import cc.valtetix.app.module.hot.HotCityActivity;
import cc.valtetix.app.module.hot.HotCityActivityInjector;
import cc.valtetix.app.module.hot.HotMovieActivity;
import cc.valtetix.app.module.hot.HotMovieActivityInjector;
import cc.valtetix.app.module.hot.HotPlacesActivity;
import cc.valtetix.app.module.hot.HotPlacesActivityInjector;
import cc.valtetix.app.module.hot.HotRouteActivity;
import cc.valtetix.app.module.hot.HotRouteActivityInjector;
import cc.valtetix.app.module.hot.adapter.HotCityPresenter;
import cc.valtetix.app.module.hot.adapter.HotCityPresenter_Factory;
import cc.valtetix.app.module.hot.adapter.HotMoviePresenter;
import cc.valtetix.app.module.hot.adapter.HotMoviePresenter_Factory;
import cc.valtetix.app.module.hot.adapter.HotPlacePresenter;
import cc.valtetix.app.module.hot.adapter.HotPlacePresenter_Factory;
import cc.valtetix.app.module.hot.adapter.HotRoutePresenter;
import cc.valtetix.app.module.hot.adapter.HotRoutePresenter_Factory;
import cc.valtetix.app.module.login.LoginActivity;
import cc.valtetix.app.module.login.LoginActivity_MembersInjector;
import cc.valtetix.app.module.login.RegisterActivity;
import cc.valtetix.app.module.login.RegisterActivity_MembersInjector;
import cc.valtetix.app.module.login.SigninActivity;
import cc.valtetix.app.module.login.SigninActivity_MembersInjector;
import cc.valtetix.app.module.login.presenter.LoginPresenter;
import cc.valtetix.app.module.login.presenter.LoginPresenterFactory;
import cc.valtetix.app.module.login.presenter.SimpleLoginPresenter;
import cc.valtetix.app.module.login.presenter.SimpleLoginPresenterFactory;
import cc.valtetix.app.module.movie.MovieDetailActivity;
import cc.valtetix.app.module.movie.MovieDetailActivity_MembersInjector;
import cc.valtetix.app.module.movie.MovieInfoActivity;
import cc.valtetix.app.module.movie.MovieInfoActivity_MembersInjector;
import cc.valtetix.app.module.movie.MovieSortActivity;
import cc.valtetix.app.module.movie.MovieSortActivity_MembersInjector;
import cc.valtetix.app.module.movie.SerialMoviesActivity;
import cc.valtetix.app.module.movie.SerialMoviesActivity_MembersInjector;
import cc.valtetix.app.module.movie.presenter.MovieInfoPresenter;
import cc.valtetix.app.module.movie.presenter.MovieInfoPresenter_Factory;
import cc.valtetix.app.module.movie.presenter.MovieSortPresenter;
import cc.valtetix.app.module.movie.presenter.MovieSortPresenter_Factory;
import cc.valtetix.app.module.movie.presenter.SerialMoviesPresenter;
import cc.valtetix.app.module.movie.presenter.SerialMoviesPresenter_Factory;
import cc.valtetix.app.module.people.PeopleActivity;
import cc.valtetix.app.module.people.PeopleActivity_MembersInjector;
import cc.valtetix.app.module.people.presenter.PeoplePresenter;
import cc.valtetix.app.module.people.presenter.PeoplePresenter_Factory;
import cc.valtetix.app.module.place.AddRouteActivity;
import cc.valtetix.app.module.place.AddRouteActivity_MembersInjector;
import cc.valtetix.app.module.place.BigPlaceDetailsActivity;
import cc.valtetix.app.module.place.BigPlaceDetailsActivity_MembersInjector;
import cc.valtetix.app.module.place.NearByMapActivity;
import cc.valtetix.app.module.place.NearByMapActivity_MembersInjector;
import cc.valtetix.app.module.place.NearbyPlaceActivity;
import cc.valtetix.app.module.place.NearbyPlaceActivity_MembersInjector;
import cc.valtetix.app.module.place.PlaceSortActivity;
import cc.valtetix.app.module.place.PlaceSortActivity_MembersInjector;
import cc.valtetix.app.module.place.RealmapActivity;
import cc.valtetix.app.module.place.RealmapActivity_MembersInjector;
import cc.valtetix.app.module.place.SubPlaceActivity;
import cc.valtetix.app.module.place.SubPlaceActivity_MembersInjector;
import cc.valtetix.app.module.place.SubPlaceDetailsActivity;
import cc.valtetix.app.module.place.SubPlaceDetailsActivity_MembersInjector;
import cc.valtetix.app.module.place.WorldMapActivity;
import cc.valtetix.app.module.place.WorldMapActivity_MembersInjector;
import cc.valtetix.app.module.place.presenter.AddRoutePresenter;
import cc.valtetix.app.module.place.presenter.AddRoutePresenter_Factory;
import cc.valtetix.app.module.place.presenter.BigPlaceDetailsPresenter;
import cc.valtetix.app.module.place.presenter.BigPlaceDetailsPresenter_Factory;
import cc.valtetix.app.module.place.presenter.NearbyPlacePresenter;
import cc.valtetix.app.module.place.presenter.NearbyPlacePresenter_Factory;
import cc.valtetix.app.module.place.presenter.PlaceSortPresenter;
import cc.valtetix.app.module.place.presenter.PlaceSortPresenter_Factory;
import cc.valtetix.app.module.place.presenter.SubPlaceDetailsPresenter;
import cc.valtetix.app.module.place.presenter.SubPlaceDetailsPresenter_Factory;
import cc.valtetix.app.module.place.presenter.SubPlacePresenter;
import cc.valtetix.app.module.place.presenter.SubPlacePresenter_Factory;
import cc.valtetix.app.module.place.presenter.WordMapPresenter;
import cc.valtetix.app.module.place.presenter.WordMapPresenter_Factory;
import cc.valtetix.app.module.route.LocCollectionFragment;
import cc.valtetix.app.module.route.LocCollectionFragmentMembersInjector;
import cc.valtetix.app.module.route.LocSearchFragment;
import cc.valtetix.app.module.route.LocSearchFragmentMembersInjector;
import cc.valtetix.app.module.route.RouteBuyActivity;
import cc.valtetix.app.module.route.RouteBuyActivityMembersInjector;
import cc.valtetix.app.module.route.RouteCoverFragment;
import cc.valtetix.app.module.route.RouteCoverFragmentMembersInjector;
import cc.valtetix.app.module.route.RouteDescActivity;
import cc.valtetix.app.module.route.RouteDescActivityMembersInjector;
import cc.valtetix.app.module.route.RouteDetailsActivity;
import cc.valtetix.app.module.route.RouteDetailsActivityMembersInjector;
import cc.valtetix.app.module.route.RouteEditActivity;
import cc.valtetix.app.module.route.RouteEditActivityMembersInjector;
import cc.valtetix.app.module.route.RouteFooterFragment;
import cc.valtetix.app.module.route.RouteFooterFragmentMembersInjector;
import cc.valtetix.app.module.route.RouteIntroFragment;
import cc.valtetix.app.module.route.RouteIntroFragmentMembersInjector;
import cc.valtetix.app.module.route.RouteMapFragment;
import cc.valtetix.app.module.route.RouteMapFragmentMembersInjector;
import cc.valtetix.app.module.route.RoutePlaceFragment;
import cc.valtetix.app.module.route.RoutePlaceFragmentMembersInjector;
import cc.valtetix.app.module.route.presenter.BuyRoutePresenter;
import cc.valtetix.app.module.route.presenter.BuyRoutePresenterFactory;
import cc.valtetix.app.module.route.presenter.FavoritePlacesPresenter;
import cc.valtetix.app.module.route.presenter.FavoritePlacesPresenterFactory;
import cc.valtetix.app.module.route.presenter.PlaceSearchPresenter;
import cc.valtetix.app.module.route.presenter.PlaceSearchPresenterFactory;
import cc.valtetix.app.module.route.presenter.RouteCoverPresenter;
import cc.valtetix.app.module.route.presenter.RouteCoverPresenterFactory;
import cc.valtetix.app.module.route.presenter.RouteDetailPresenter;
import cc.valtetix.app.module.route.presenter.RouteDetailPresenterFactory;
import cc.valtetix.app.module.route.presenter.RouteEditPresenter;
import cc.valtetix.app.module.route.presenter.RouteEditPresenter_Factory;
import cc.valtetix.app.module.route.presenter.RouteIntroPresenter;
import cc.valtetix.app.module.route.presenter.RouteIntroPresenterFactory;
import cc.valtetix.app.module.route.presenter.RouteMapPresenter;
import cc.valtetix.app.module.route.presenter.RouteMapPresenter_Factory;
import cc.valtetix.app.module.route.presenter.RoutePlacesPresenter;
import cc.valtetix.app.module.route.presenter.RoutePlacesPresenterFactory;
import cc.valtetix.app.module.route.presenter.RoutePurchasePresenter;
import cc.valtetix.app.module.route.presenter.RoutePurchasePresenterFactory;
import cc.valtetix.app.module.route.presenter.RouteSavePresenter;
import cc.valtetix.app.module.route.presenter.RouteSavePresenterFactory;
import cc.valtetix.app.module.search.SearchActivity;
import cc.valtetix.app.module.search.SearchActivity_MembersInjector;
import cc.valtetix.app.module.search.SearchMoreActivity;
import cc.valtetix.app.module.search.SearchMoreActivity_MembersInjector;
import cc.valtetix.app.module.search.presenter.SearchMorePresenter;
import cc.valtetix.app.module.search.presenter.SearchMorePresenter_Factory;
import cc.valtetix.app.module.search.presenter.SearchPresenter;
import cc.valtetix.app.module.search.presenter.SearchPresenter_Factory;
import cc.valtetix.app.module.splish.SplishActivity;
import cc.valtetix.app.module.splish.SplishActivity_MembersInjector;
import cc.valtetix.app.module.splish.presenter.SplishPresenter;
import cc.valtetix.app.module.splish.presenter.SplishPresenter_Factory;
import cc.valtetix.app.module.subject.MovieSubjectActivity;
import cc.valtetix.app.module.subject.MovieSubjectActivityInjector;
import cc.valtetix.app.module.subject.PlaceSubjectActivity;
import cc.valtetix.app.module.subject.PlaceSubjectActivityInjector;
import cc.valtetix.app.module.subject.presenter.MovieSubjectPresenter;
import cc.valtetix.app.module.subject.presenter.MovieSubjectPresenterFactory;
import cc.valtetix.app.module.subject.presenter.PlaceSubjectPresenter;
import cc.valtetix.app.module.subject.presenter.PlaceSubjectPresenterFactory;
import cc.valtetix.app.module.user.AddRouteMenuActivity;
import cc.valtetix.app.module.user.AddRouteMenuActivity_MembersInjector;
import cc.valtetix.app.module.user.FeedBackActivity;
import cc.valtetix.app.module.user.FeedBackActivity_MembersInjector;
import cc.valtetix.app.module.user.MessageListActivity;
import cc.valtetix.app.module.user.MessageListActivity_MembersInjector;
import cc.valtetix.app.module.user.MyRouteEditActivity;
import cc.valtetix.app.module.user.MyRouteEditActivity_MembersInjector;
import cc.valtetix.app.module.user.MyRouteFragment;
import cc.valtetix.app.module.user.MyRouteFragment_MembersInjector;
import cc.valtetix.app.module.user.RouteListActivity;
import cc.valtetix.app.module.user.RouteListActivityMembersInjector;
import cc.valtetix.app.module.user.UserSettingActivity;
import cc.valtetix.app.module.user.UserSettingActivityMembersInjector;
import cc.valtetix.app.module.user.presenter.FeedbackPresenter;
import cc.valtetix.app.module.user.presenter.FeedbackPresenterFactory;
import cc.valtetix.app.module.user.presenter.MessagePresenter;
import cc.valtetix.app.module.user.presenter.MessagePresenterFactory;
import cc.valtetix.app.module.user.presenter.MyRoutePresenter;
import cc.valtetix.app.module.user.presenter.MyRoutePresenterFactory;
import cc.valtetix.app.module.user.presenter.RouteIdsPresenter;
import cc.valtetix.app.module.user.presenter.RouteIdsPresenterFactory;
import cc.valtetix.app.module.user.presenter.RouteListPresenter;
import cc.valtetix.app.module.user.presenter.RouteListPresenterFactory;
import cc.valtetix.app.module.user.presenter.UserActionPresenter;
import cc.valtetix.app.module.user.presenter.UserActionPresenterFactory;
import cc.valtetix.app.module.web.WebActivity;
import cc.valtetix.app.module.web.WebActivityMembersInjector;
import cc.valtetix.app.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Instances come only from Builder.build, because the constructor is private. So the three
 * provider fields below are always assigned before any inner component exists to read them.
 */
public final class DaggerAppComponent implements ComponentFactory {
  /**
   * Wraps AppComponent.getRepository. Every presenter factory in both inner graphs is handed this
   * one provider object, so all presenters draw on whatever repository that getter returns.
   */
  private Provider<DataRepository> dataRepositoryProvider;

  /**
   * App-level Context from AppComponent.getContext. Activity injectors receive it alongside their
   * module's own Context provider. Fragment injectors never receive it; they only get the fragment
   * module's context.
   */
  private Provider<Context> contextProvider;

  /**
   * Yields a Navigator taken from AppComponent.getConfig, not a configuration object. It is the
   * one provider passed to every injector in both inner graphs, base injectors included.
   */
  private Provider<Navigator> configProvider;

  /**
   * Only Builder.build calls this, passing itself after confirming appModule is set. The assert is
   * evaluated only when the JVM runs with assertions enabled.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    // The provider fields are filled before the constructor returns, so the create methods below
    // can never observe them as null.
    initialize(builder);
  }

  /**
   * Typical use is builder().setAppModule(module).build(). Each call returns a new, empty Builder
   * with no AppComponent set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wraps each AppComponent getter in an anonymous Factory. Nothing is fetched here: a getter runs
   * only when its provider's get() is called. Each injection therefore sees what the getter
   * returns at that moment. The three assignments are independent of each other, so their order
   * does not matter.
   */
  private void initialize(final Builder builder) {
    this.contextProvider =
        new Factory() {
          // Copies the builder's AppComponent reference once, while initialize runs. A later
          // setAppModule on the same Builder does not change which AppComponent this already built
          // component uses.
          private final AppComponent appModule = builder.appModule;

          // Calls AppComponent.getContext on every request, with no caching. A null result throws
          // NullPointerException with the message below, so null is never injected as a Context.
          public Context provideContext() {
            return Preconditions.checkNotNull(
                appModule.getContext(), "Cannot return null from a non-@Nullable component method");
          }

          // The anonymous Factory is raw, so get() is declared to return Object. Code that reads
          // through the Provider<Context> field receives it back as a Context through the usual
          // generic cast.
          @Override
          public Object get() {
            return provideContext();
          }
        };

    this.configProvider =
        new Factory() {
          // Holds its own copy of the AppComponent reference, taken at initialize time just like
          // the context factory's copy.
          private final AppComponent appModule = builder.appModule;

          // Follows the same pattern as provideContext. Each get() calls getConfig again, and a
          // null Navigator is rejected with NullPointerException rather than stored into a screen.
          public Navigator provideConfig() {
            return Preconditions.checkNotNull(
                appModule.getConfig(), "Cannot return null from a non-@Nullable component method");
          }

          @Override
          public Object get() {
            return provideConfig();
          }
        };

    // Every presenter factory in both inner graphs holds this provider. When a factory asks it for
    // the repository, getRepository is called at that moment.
    this.dataRepositoryProvider =
        new Factory() {
          private final AppComponent appModule = builder.appModule;

          // A null repository makes that request throw NullPointerException with the message
          // below. The failure shows up when a screen's presenter is being supplied, not when the
          // component is built.
          public DataRepository provideRepository() {
            return Preconditions.checkNotNull(
                appModule.getRepository(), "Cannot return null from a non-@Nullable component method");
          }

          @Override
          public Object get() {
            return provideRepository();
          }
        };
  }

  /**
   * Builds a new activity graph on every call; nothing is cached here. Two calls with the same
   * module therefore give two independent sets of providers and injectors. A null module throws
   * NullPointerException from the ActivityComponentImpl constructor.
   */
  @Override
  public ActivityInjector createActivityComponent(ActivityModule module) {
    return new ActivityComponentImpl(module);
  }

  /**
   * Works like createActivityComponent but for fragments. It returns a fresh FragmentComponentImpl
   * bound to the given module and to this component's configProvider and dataRepositoryProvider.
   */
  @Override
  public FragmentInjector createFragmentComponent(FragmentModule module) {
    return new FragmentComponentImpl(module);
  }

  /**
   * Collects the one required input. A Builder may be reused: each build makes a separate
   * component, and all of them share the same AppComponent instance.
   */
  public static final class Builder {
    /**
     * Stays null until setAppModule is called, and build refuses to proceed while it is null.
     */
    private AppComponent appModule;

    private Builder() {}

    /**
     * Fails fast when no AppComponent was set. It throws IllegalStateException whose message is
     * AppComponent's canonical class name followed by " must be set". Without this check, the
     * providers' later calls on appModule would fail with NullPointerException instead.
     */
    public ComponentFactory build() {
      if (appModule == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException through Preconditions.checkNotNull. Calling
     * it twice keeps the later value. It returns this so calls can be chained into build().
     */
    public Builder setAppModule(AppComponent appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }

  /**
   * Graph for one FragmentModule. As a non-static inner class it keeps a reference to the
   * enclosing DaggerAppComponent and reads that component's configProvider and
   * dataRepositoryProvider. It never uses the outer contextProvider.
   */
  private final class FragmentComponentImpl implements FragmentInjector {
    /**
     * The Activity is obtained from the fragment module through FragmentActivityFactory. All
     * sixteen fragment injectors below share this single provider.
     */
    private Provider<Activity> activityProvider;

    /**
     * Fragment-level Context from FragmentContextFactory. This field shadows the outer
     * contextProvider, so an unqualified contextProvider inside this class always means the
     * module's context.
     */
    private Provider<Context> contextProvider;

    /**
     * Built from the three shared providers and no presenter provider. It serves
     * inject(BaseFragment).
     */
    private MembersInjector<BaseFragment> baseFragmentInjector;

    /**
     * HomePagePresenter provider that feeds homePageInjector.
     */
    private Provider<HomePagePresenter> homePagePresenterProvider;

    private MembersInjector<HomePageFragment> homePageInjector;

    /**
     * HomeLocationPresenter provider; only locationInjector receives it.
     */
    private Provider<HomeLocationPresenter> locationPresenterProvider;

    private MembersInjector<LocationFragment> locationInjector;

    /**
     * HomeCityPresenter provider, which feeds the home CityFragment's injector. It is distinct
     * from citySubPresenterProvider.
     */
    private Provider<HomeCityPresenter> cityFragmentPresenterProvider;

    private MembersInjector<CityFragment> cityFragmentInjector;

    /**
     * HomeMoviePresenter provider for MovieFragment.
     */
    private Provider<HomeMoviePresenter> moviePresenterProvider;

    private MembersInjector<MovieFragment> movieFragmentInjector;

    /**
     * CityPresenter provider that goes to CitySubFragment, not to CityFragment.
     */
    private Provider<CityPresenter> citySubPresenterProvider;

    private MembersInjector<CitySubFragment> citySubFragmentInjector;

    /**
     * RouteCoverPresenter provider for RouteCoverFragment.
     */
    private Provider<RouteCoverPresenter> routeCoverPresenterProvider;

    private MembersInjector<RouteCoverFragment> routeCoverInjector;

    /**
     * Holds a RouteMapPresenter provider that feeds routeMapInjector. RouteFooterFragment does not
     * receive it.
     */
    private Provider<RouteMapPresenter> routeFooterPresenterProvider;

    private MembersInjector<RouteMapFragment> routeMapInjector;

    /**
     * RoutePlacesPresenter provider for RoutePlaceFragment.
     */
    private Provider<RoutePlacesPresenter> routePlacePresenterProvider;

    private MembersInjector<RoutePlaceFragment> routePlaceInjector;

    /**
     * UserInfoPresenter provider, passed to UserFragment's injector.
     */
    private Provider<UserInfoPresenter> userPresenterProvider;

    private MembersInjector<UserFragment> userFragmentInjector;

    /**
     * BuyRoutePresenter provider; this is the one routeFooterInjector receives.
     */
    private Provider<BuyRoutePresenter> footerPresenterProvider;

    private MembersInjector<RouteFooterFragment> routeFooterInjector;

    /**
     * MyRoutePresenter provider for MyRouteFragment.
     */
    private Provider<MyRoutePresenter> myRoutePresenterProvider;

    private MembersInjector<MyRouteFragment> myRouteFragmentInjector;

    /**
     * FavoritePlacesPresenter provider that goes to locCollectionInjector, not to
     * myRouteFragmentInjector.
     */
    private Provider<FavoritePlacesPresenter> myRouteFragmentPresenterProvider;

    private MembersInjector<LocCollectionFragment> locCollectionInjector;

    /**
     * PlaceSearchPresenter provider that goes to locSearchInjector, not to LocCollectionFragment.
     */
    private Provider<PlaceSearchPresenter> locCollectionPresenterProvider;

    private MembersInjector<LocSearchFragment> locSearchInjector;

    /**
     * CityPlacePresenter provider, passed to CityMapFragment's injector.
     */
    private Provider<CityPlacePresenter> cityMapPresenterProvider;

    private MembersInjector<CityMapFragment> cityMapInjector;

    /**
     * RouteIntroPresenter provider for RouteIntroFragment.
     */
    private Provider<RouteIntroPresenter> routeIntroPresenterProvider;

    private MembersInjector<RouteIntroFragment> routeIntroInjector;

    /**
     * Both module factories in initialize read from this. It is checked non-null before initialize
     * runs.
     */
    private final FragmentModule fragmentModule;

    private FragmentComponentImpl(FragmentModule fragmentModule) {
      // A null module throws NullPointerException here, before initialize, so no factory is ever
      // built over a null module.
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      initialize();
    }

    /**
     * Order matters. Each create() call receives the current value of the fields passed to it. If
     * an injector were built before its presenter provider, or before activityProvider and
     * contextProvider, it would capture null. These fields are assigned first because every
     * injector takes them. Within each pair, the presenter line must precede its injector line.
     */
    private void initialize() {
      this.activityProvider = FragmentActivityFactory.create(fragmentModule);
      this.contextProvider = FragmentContextFactory.create(fragmentModule);
      // Fragment injectors take their providers in this order: navigator, activity, context, then
      // presenter. That differs from the activity injectors' order, so a new fragment injector
      // must follow its own create signature.
      this.baseFragmentInjector =
          BaseFragment_MembersInjector.create(
              DaggerAppComponent.this.configProvider, activityProvider, contextProvider);
      // Each presenter factory receives MembersInjectors.noOp(), an injector that does nothing, so
      // no field injection is applied to a new presenter. The second argument is the outer
      // repository provider, shared by every presenter in this graph.
      this.homePagePresenterProvider =
          HomePagePresenterFactory.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.dataRepositoryProvider);
      // The three shared providers come first, followed by the presenter provider built on the
      // previous line.
      this.homePageInjector =
          HomePageFragmentMembersInjector.create(
              DaggerAppComponent.this.configProvider,
              activityProvider,
              contextProvider,
              homePagePresenterProvider);
      // The HomeLocationPresenter factory is built over the same outer repository provider.
      this.locationPresenterProvider =
          HomeLocationPresenterFactory.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.dataRepositoryProvider);
      this.locationInjector =
          LocationFragmentMembersInjector.create(
              DaggerAppComponent.this.configProvider,
              activityProvider,
              contextProvider,
              locationPresenterProvider);
      // The presenter for the home CityFragment comes from HomeCityPresenterFactory, not
      // CityPresenterFactory.
      this.cityFragmentPresenterProvider =
          HomeCityPresenterFactory.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.dataRepositoryProvider);
      this.cityFragmentInjector =
          CityFragmentMembersInjector.create(
              DaggerAppComponent.this.configProvider,
              activityProvider,
              contextProvider,
              cityFragmentPresenterProvider);
      // Supplies the presenter that movieFragmentInjector passes on.
      this.moviePresenterProvider =
          HomeMoviePresenterFactory.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.dataRepositoryProvider);
      this.movieFragmentInjector =
          MovieFragmentMembersInjector.create(
              DaggerAppComponent.this.configProvider,
              activityProvider,
              contextProvider,
              moviePresenterProvider);
      // CityPresenterFactory feeds CitySubFragment; the home CityFragment above uses
      // HomeCityPresenter.
      this.citySubPresenterProvider =
          CityPresenterFactory.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.dataRepositoryProvider);
      this.citySubFragmentInjector =
          CitySubFragmentMembersInjector.create(
              DaggerAppComponent.this.configProvider,
              activityProvider,
              contextProvider,
              citySubPresenterProvider);
      // RouteCoverPresenter factory, consumed by routeCoverInjector on the next assignment.
      this.routeCoverPresenterProvider =
          RouteCoverPresenterFactory.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.dataRepositoryProvider);
      this.routeCoverInjector =
          RouteCoverFragmentMembersInjector.create(
              DaggerAppComponent.this.configProvider,
              activityProvider,
              contextProvider,
              routeCoverPresenterProvider);
      // Built by RouteMapPresenter_Factory and stored in routeFooterPresenterProvider. It is
      // handed to RouteMapFragment's injector below. RouteFooterFragment receives the
      // BuyRoutePresenter further down instead.
      this.routeFooterPresenterProvider =
          RouteMapPresenter_Factory.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.dataRepositoryProvider);
      this.routeMapInjector =
          RouteMapFragmentMembersInjector.create(
              DaggerAppComponent.this.configProvider,
              activityProvider,
              contextProvider,
              routeFooterPresenterProvider);
      // RoutePlacesPresenter factory for the route place list fragment.
      this.routePlacePresenterProvider =
          RoutePlacesPresenterFactory.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.dataRepositoryProvider);
      this.routePlaceInjector =
          RoutePlaceFragmentMembersInjector.create(
              DaggerAppComponent.this.configProvider,
              activityProvider,
              contextProvider,
              routePlacePresenterProvider);
      // UserInfoPresenter factory, consumed only by userFragmentInjector.
      this.userPresenterProvider =
          UserInfoPresenterFactory.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.dataRepositoryProvider);
      this.userFragmentInjector =
          UserFragmentMembersInjector.create(
              DaggerAppComponent.this.configProvider,
              activityProvider,
              contextProvider,
              userPresenterProvider);
      // BuyRoutePresenter factory, stored as footerPresenterProvider. It is the presenter
      // RouteFooterFragment's injector receives.
      this.footerPresenterProvider =
          BuyRoutePresenterFactory.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.dataRepositoryProvider);
      this.routeFooterInjector =
          RouteFooterFragmentMembersInjector.create(
              DaggerAppComponent.this.configProvider,
              activityProvider,
              contextProvider,
              footerPresenterProvider);
      // MyRoutePresenter is the one handed to MyRouteFragment. The FavoritePlacesPresenter on the
      // next pair goes elsewhere.
      this.myRoutePresenterProvider =
          MyRoutePresenterFactory.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.dataRepositoryProvider);
      this.myRouteFragmentInjector =
          MyRouteFragment_MembersInjector.create(
              DaggerAppComponent.this.configProvider,
              activityProvider,
              contextProvider,
              myRoutePresenterProvider);
      // FavoritePlacesPresenter is stored under myRouteFragmentPresenterProvider, yet the injector
      // built right after it belongs to LocCollectionFragment.
      this.myRouteFragmentPresenterProvider =
          FavoritePlacesPresenterFactory.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.dataRepositoryProvider);
      this.locCollectionInjector =
          LocCollectionFragmentMembersInjector.create(
              DaggerAppComponent.this.configProvider,
              activityProvider,
              contextProvider,
              myRouteFragmentPresenterProvider);
      // PlaceSearchPresenter is stored as locCollectionPresenterProvider and passed to
      // LocSearchFragment's injector.
      this.locCollectionPresenterProvider =
          PlaceSearchPresenterFactory.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.dataRepositoryProvider);
      this.locSearchInjector =
          LocSearchFragmentMembersInjector.create(
              DaggerAppComponent.this.configProvider,
              activityProvider,
              contextProvider,
              locCollectionPresenterProvider);
      // CityPlacePresenter factory, whose provider goes to the city map fragment's injector.
      this.cityMapPresenterProvider =
          CityPlacePresenterFactory.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.dataRepositoryProvider);
      this.cityMapInjector =
          CityMapFragmentMembersInjector.create(
              DaggerAppComponent.this.configProvider,
              activityProvider,
              contextProvider,
              cityMapPresenterProvider);
      // This is the last pair. Adding a new fragment screen means a field pair above, a presenter
      // line and an injector line here, and an inject override below.
      this.routeIntroPresenterProvider =
          RouteIntroPresenterFactory.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.dataRepositoryProvider);
      this.routeIntroInjector =
          RouteIntroFragmentMembersInjector.create(
              DaggerAppComponent.this.configProvider,
              activityProvider,
              contextProvider,
              routeIntroPresenterProvider);
    }

    /**
     * Java picks the overload from the static type at the call site. A fragment referenced as
     * BaseFragment lands here even if its runtime class has its own overload below. It then gets
     * only the three shared providers and no presenter.
     */
    @Override
    public void inject(BaseFragment fragment) {
      baseFragmentInjector.injectMembers(fragment);
    }

    /**
     * Delegates to cityMapInjector, which was built with the CityPlacePresenter provider.
     */
    @Override
    public void inject(CityMapFragment fragment) {
      cityMapInjector.injectMembers(fragment);
    }

    @Override
    public void inject(CitySubFragment fragment) {
      // Uses citySubFragmentInjector, whose presenter comes from CityPresenterFactory.
      citySubFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(CityFragment fragment) {
      // CityFragment is injected with a HomeCityPresenter provider, not the CityPresenter one.
      cityFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(HomePageFragment fragment) {
      // The @Override shows FragmentInjector declares this overload too; a new fragment type needs
      // an entry there as well as here.
      homePageInjector.injectMembers(fragment);
    }

    @Override
    public void inject(LocationFragment fragment) {
      locationInjector.injectMembers(fragment);
    }

    @Override
    public void inject(MovieFragment fragment) {
      // The fragment receives the HomeMoviePresenter provider through movieFragmentInjector.
      movieFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(UserFragment fragment) {
      userFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(LocCollectionFragment fragment) {
      // Injects LocCollectionFragment with the FavoritePlacesPresenter provider.
      locCollectionInjector.injectMembers(fragment);
    }

    @Override
    public void inject(LocSearchFragment fragment) {
      // Injects LocSearchFragment with the PlaceSearchPresenter provider.
      locSearchInjector.injectMembers(fragment);
    }

    @Override
    public void inject(RouteCoverFragment fragment) {
      routeCoverInjector.injectMembers(fragment);
    }

    @Override
    public void inject(RouteFooterFragment fragment) {
      // RouteFooterFragment's injector carries the BuyRoutePresenter provider.
      routeFooterInjector.injectMembers(fragment);
    }

    @Override
    public void inject(RouteIntroFragment fragment) {
      routeIntroInjector.injectMembers(fragment);
    }

    @Override
    public void inject(RouteMapFragment fragment) {
      // RouteMapFragment's injector carries the RouteMapPresenter provider stored as
      // routeFooterPresenterProvider.
      routeMapInjector.injectMembers(fragment);
    }

    @Override
    public void inject(RoutePlaceFragment fragment) {
      routePlaceInjector.injectMembers(fragment);
    }

    @Override
    public void inject(MyRouteFragment fragment) {
      // MyRouteFragment's injector carries the MyRoutePresenter provider.
      myRouteFragmentInjector.injectMembers(fragment);
    }
  }

  /**
   * Graph for one ActivityModule, with a presenter provider and an injector for each activity
   * screen. Besides the outer configProvider and dataRepositoryProvider, it also reads the outer
   * app-level contextProvider.
   */
  private final class ActivityComponentImpl implements ActivityInjector {
    /**
     * The Activity is supplied from the module through ActivityFactory. It is passed to every
     * activity injector, and also to RoutePurchasePresenterFactory.
     */
    private Provider<Activity> activityProvider;

    /**
     * Activity-level Context from ActivityContextFactory. It shadows the outer field of the same
     * name, so the app-level one is always written as DaggerAppComponent.this.contextProvider.
     */
    private Provider<Context> contextProvider;

    /**
     * Built from the four shared providers and no presenter; it serves inject(BaseActivity).
     */
    private MembersInjector<BaseActivity> baseInjector;

    private Provider<SplishPresenter> splishPresenterProvider;

    private MembersInjector<SplishActivity> splishInjector;

    /**
     * HomeUpdatePresenter provider, passed to HomeActivity's injector.
     */
    private Provider<HomeUpdatePresenter> homePresenterProvider;

    private MembersInjector<HomeActivity> homeInjector;

    /**
     * CityListPresenter provider for CityChooseActivity.
     */
    private Provider<CityListPresenter> cityPresenterProvider;

    private MembersInjector<CityChooseActivity> cityChooseInjector;

    private Provider<CityDetailPresenter> cityDetailsPresenterProvider;

    private MembersInjector<CityDetailsActivity> cityDetailsInjector;

    /**
     * CityRmmPresenter provider for CityRecommendActivity. It is built by RoutePresenterFactory.
     */
    private Provider<CityRmmPresenter> cityRecommendPresenterProvider;

    private MembersInjector<CityRecommendActivity> cityRecommendInjector;

    private Provider<CityNearByPresenter> cityNearbyPresenterProvider;

    private MembersInjector<CityNearbyActivity> cityNearbyInjector;

    private Provider<PeoplePresenter> peoplePresenterProvider;

    private MembersInjector<PeopleActivity> peopleInjector;

    private Provider<MovieSortPresenter> movieSortPresenterProvider;

    private MembersInjector<MovieSortActivity> movieSortInjector;

    private Provider<SerialMoviesPresenter> serialMoviesPresenterProvider;

    private MembersInjector<SerialMoviesActivity> serialMoviesInjector;

    /**
     * MovieDetailPresenter provider for MovieDetailActivity; its factory sits in the home
     * presenter package.
     */
    private Provider<MovieDetailPresenter> movieDetailPresenterProvider;

    private MembersInjector<MovieDetailActivity> movieDetailInjector;

    private Provider<HotMoviePresenter> hotMoviePresenterProvider;

    private MembersInjector<HotMovieActivity> hotMovieInjector;

    private Provider<MovieSubjectPresenter> movieSubjectPresenterProvider;

    private MembersInjector<MovieSubjectActivity> movieSubjectInjector;

    private Provider<MovieInfoPresenter> movieInfoPresenterProvider;

    private MembersInjector<MovieInfoActivity> movieInfoInjector;

    private Provider<PlaceSortPresenter> placeSortPresenterProvider;

    private MembersInjector<PlaceSortActivity> placeSortInjector;

    private Provider<SubPlacePresenter> subPlacePresenterProvider;

    private MembersInjector<SubPlaceActivity> subPlaceInjector;

    private Provider<HotPlacePresenter> hotPlacePresenterProvider;

    private MembersInjector<HotPlacesActivity> hotPlacesInjector;

    private Provider<NearbyPlacePresenter> nearbyPlacePresenterProvider;

    private MembersInjector<NearbyPlaceActivity> nearbyPlaceInjector;

    private Provider<SubPlaceDetailsPresenter> subPlaceDetailsPresenterProvider;

    private MembersInjector<SubPlaceDetailsActivity> subPlaceDetailsInjector;

    private Provider<PlaceSubjectPresenter> placeSubjectPresenterProvider;

    private MembersInjector<PlaceSubjectActivity> placeSubjectInjector;

    /**
     * BigPlaceDetailsPresenter provider for BigPlaceDetailsActivity.
     */
    private Provider<BigPlaceDetailsPresenter> bigPlacePresenterProvider;

    private MembersInjector<BigPlaceDetailsActivity> bigPlaceDetailsInjector;

    private Provider<RouteDetailPresenter> routeDetailsPresenterProvider;

    private MembersInjector<RouteDetailsActivity> routeDetailsInjector;

    private Provider<ArticleHomePresenter> articleHomePresenterProvider;

    private MembersInjector<ArticleHomeActivity> articleHomeInjector;

    private Provider<ArticleDetailsPresenter> articleDetailsPresenterProvider;

    private MembersInjector<ArticleDetailsActivity> articleDetailsInjector;

    /**
     * Holds a RouteListPresenter provider. Two injectors share it: routeListInjector and
     * addRouteMenuInjector.
     */
    private Provider<RouteListPresenter> userInfoProvider;

    private MembersInjector<RouteListActivity> routeListInjector;

    /**
     * LoginActivity's injector takes no presenter provider.
     */
    private MembersInjector<LoginActivity> loginInjector;

    /**
     * LoginPresenter provider; only registerInjector receives it.
     */
    private Provider<LoginPresenter> loginPresenterProvider;

    private MembersInjector<RegisterActivity> registerInjector;

    /**
     * SimpleLoginPresenter provider; only signinInjector receives it.
     */
    private Provider<SimpleLoginPresenter> registerPresenterProvider;

    private MembersInjector<SigninActivity> signinInjector;

    /**
     * UserActionPresenter provider for UserSettingActivity.
     */
    private Provider<UserActionPresenter> settingPresenterProvider;

    private MembersInjector<UserSettingActivity> userSettingInjector;

    /**
     * CollectionPresenter provider for CollectionsActivity. The presenter type and its factory
     * come from different packages.
     */
    private Provider<CollectionPresenter> collectionPresenterProvider;

    private MembersInjector<CollectionsActivity> collectionsInjector;

    private Provider<HotRoutePresenter> hotRoutePresenterProvider;

    private MembersInjector<HotRouteActivity> hotRouteInjector;

    /**
     * RoutePurchasePresenter provider. Unlike the others, its factory also depends on this graph's
     * Activity.
     */
    private Provider<RoutePurchasePresenter> routeBuyPresenterProvider;

    private MembersInjector<RouteBuyActivity> routeBuyInjector;

    private Provider<MessagePresenter> messageListPresenterProvider;

    private MembersInjector<MessageListActivity> messageListInjector;

    private Provider<FeedbackPresenter> feedBackPresenterProvider;

    private MembersInjector<FeedBackActivity> feedBackInjector;

    private Provider<RouteEditPresenter> routeEditPresenterProvider;

    private MembersInjector<RouteEditActivity> routeEditInjector;

    /**
     * RouteSavePresenter provider, passed to RouteDescActivity's injector.
     */
    private Provider<RouteSavePresenter> routeDescPresenterProvider;

    private MembersInjector<RouteDescActivity> routeDescInjector;

    /**
     * RouteIdsPresenter provider, passed to MyRouteEditActivity's injector.
     */
    private Provider<RouteIdsPresenter> myRouteEditPresenterProvider;

    private MembersInjector<MyRouteEditActivity> myRouteEditInjector;

    /**
     * CommentPresenter provider for AllCommentActivity.
     */
    private Provider<CommentPresenter> allCommentPresenterProvider;

    private MembersInjector<AllCommentActivity> allCommentInjector;

    /**
     * CommentListPresenter provider for MyCommentActivity.
     */
    private Provider<CommentListPresenter> myCommentPresenterProvider;

    private MembersInjector<MyCommentActivity> myCommentInjector;

    private Provider<HotCityPresenter> hotCityPresenterProvider;

    private MembersInjector<HotCityActivity> hotCityInjector;

    /**
     * Injector for RealmapActivity, built without any presenter provider.
     */
    private MembersInjector<RealmapActivity> realMapInjector;

    /**
     * WordMapPresenter provider, passed to WorldMapActivity's injector.
     */
    private Provider<WordMapPresenter> worldMapPresenterProvider;

    private MembersInjector<WorldMapActivity> worldMapInjector;

    private Provider<SearchPresenter> searchPresenterProvider;

    private MembersInjector<SearchActivity> searchInjector;

    private Provider<SearchMorePresenter> searchMorePresenterProvider;

    private MembersInjector<SearchMoreActivity> searchMoreInjector;

    private Provider<AddRoutePresenter> addRoutePresenterProvider;

    private MembersInjector<AddRouteActivity> addRouteInjector;

    /**
     * WebActivity's injector uses only the four shared providers.
     */
    private MembersInjector<WebActivity> webInjector;

    /**
     * AddRouteMenuActivity's injector has no presenter field pair of its own; it reuses
     * userInfoProvider.
     */
    private MembersInjector<AddRouteMenuActivity> addRouteMenuInjector;

    /**
     * NearByMapActivity's injector is likewise built without a presenter.
     */
    private MembersInjector<NearByMapActivity> nearByMapInjector;

    private final ActivityModule activityModule;

    private ActivityComponentImpl(ActivityModule activityModule) {
      // A null module fails here with NullPointerException, so initialize never builds factories
      // over a null module.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      initialize();
    }

    /**
     * Every activity injector takes activity, app-level context, activity-level context and
     * navigator, plus an optional presenter provider. The two Context providers share one type, so
     * passing them in swapped positions would still compile. Each presenter provider must be
     * assigned before the injector that receives it.
     */
    private void initialize() {
      this.activityProvider = ActivityFactory.create(activityModule);
      this.contextProvider = ActivityContextFactory.create(activityModule);
      // The app-level context comes from the outer component and the activity-level one from this
      // module, in that order.
      this.baseInjector =
          BaseActivity_MembersInjector.create(
              activityProvider,
              DaggerAppComponent.this.contextProvider,
              contextProvider,
              DaggerAppComponent.this.configProvider);
      // SplishPresenter factory; like every presenter factory here, it gets a noOp members
      // injector and the outer repository provider.
      this.splishPresenterProvider =
          SplishPresenter_Factory.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.dataRepositoryProvider);
      // SplishActivity's injector receives the four shared providers followed by the provider
      // built just above.
      this.splishInjector =
          SplishActivity_MembersInjector.create(
              activityProvider,
              DaggerAppComponent.this.contextProvider,
              contextProvider,
              DaggerAppComponent.this.configProvider,
              splishPresenterProvider);
      // HomeUpdatePresenter is the presenter type for HomeActivity, supplied by
      // HomeUpdatePresenterFactory.
      this.homePresenterProvider =
          HomeUpdatePresenterFactory.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.dataRepositoryProvider);
      this.homeInjector =
          HomeActivityMembersInjector.create(
              activityProvider,
              DaggerAppComponent.this.contextProvider,
              contextProvider,
              DaggerAppComponent.this.configProvider,
              homePresenterProvider);
      // CityListPresenter for the city chooser is assigned before cityChooseInjector uses it.
      this.cityPresenterProvider =
          CityListPresenterFactory.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.dataRepositoryProvider);
      this.cityChooseInjector =
          CityChooseActivityMembersInjector.create(
              activityProvider,
              DaggerAppComponent.this.contextProvider,
              contextProvider,
              DaggerAppComponent.this.configProvider,
              cityPresenterProvider);
      this.cityDetailsPresenterProvider =
          CityDetailPresenterFactory.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.dataRepositoryProvider);
      this.cityDetailsInjector =
          CityDetailsActivityMembersInjector.create(
              activityProvider,
              DaggerAppComponent.this.contextProvider,
              contextProvider,
              DaggerAppComponent.this.configProvider,
              cityDetailsPresenterProvider);
      // The provider stored here comes from RoutePresenterFactory and goes to
      // CityRecommendActivity's injector below.
      this.cityRecommendPresenterProvider =
          RoutePresenterFactory.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.dataRepositoryProvider);
      this.cityRecommendInjector =
          CityRecommendActivityMembersInjector.create(
              activityProvider,
              DaggerAppComponent.this.contextProvider,
              contextProvider,
              DaggerAppComponent.this.configProvider,
              cityRecommendPresenterProvider);
      // CityNearByPresenter factory for CityNearbyActivity.
      this.cityNearbyPresenterProvider =
          CityNearByPresenterFactory.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.dataRepositoryProvider);
      this.cityNearbyInjector =
          CityNearbyActivityMembersInjector.create(
              activityProvider,
              DaggerAppComponent.this.contextProvider,
              contextProvider,
              DaggerAppComponent.this.configProvider,
              cityNearbyPresenterProvider);
      this.peoplePresenterProvider =
          PeoplePresenter_Factory.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.dataRepositoryProvider);
      this.peopleInjector =
          PeopleActivity_MembersInjector.create(
              activityProvider,
              DaggerAppComponent.this.contextProvider,
              contextProvider,
              DaggerAppComponent.this.configProvider,
              peoplePresenterProvider);
      this.movieSortPresenterProvider =
          MovieSortPresenter_Factory.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.dataRepositoryProvider);
      this.movieSortInjector =
          MovieSortActivity_MembersInjector.create(
              activityProvider,
              DaggerAppComponent.this.contextProvider,
              contextProvider,
              DaggerAppComponent.this.configProvider,
              movieSortPresenterProvider);
      this.serialMoviesPresenterProvider =
          SerialMoviesPresenter_Factory.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.dataRepositoryProvider);
      this.serialMoviesInjector =
          SerialMoviesActivity_MembersInjector.create(
              activityProvider,
              DaggerAppComponent.this.contextProvider,
              contextProvider,
              DaggerAppComponent.this.configProvider,
              serialMoviesPresenterProvider);
      // MovieDetailPresenterFactory is shared in name with the home package but feeds
      // MovieDetailActivity here.
      this.movieDetailPresenterProvider =
          MovieDetailPresenterFactory.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.dataRepositoryProvider);
      this.movieDetailInjector =
          MovieDetailActivity_MembersInjector.create(
              activityProvider,
              DaggerAppComponent.this.contextProvider,
              contextProvider,
              DaggerAppComponent.this.configProvider,
              movieDetailPresenterProvider);
      // HotMoviePresenter factory, which feeds HotMovieActivityInjector below.
      this.hotMoviePresenterProvider =
          HotMoviePresenter_Factory.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.dataRepositoryProvider);
      this.hotMovieInjector =
          HotMovieActivityInjector.create(
              activityProvider,
              DaggerAppComponent.this.contextProvider,
              contextProvider,
              DaggerAppComponent.this.configProvider,
              hotMoviePresenterProvider);
      this.movieSubjectPresenterProvider =
          MovieSubjectPresenterFactory.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.dataRepositoryProvider);
      this.movieSubjectInjector =
          MovieSubjectActivityInjector.create(
              activityProvider,
              DaggerAppComponent.this.contextProvider,
              contextProvider,
              DaggerAppComponent.this.configProvider,
              movieSubjectPresenterProvider);
      this.movieInfoPresenterProvider =
          MovieInfoPresenter_Factory.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.dataRepositoryProvider);
      this.movieInfoInjector =
          MovieInfoActivity_MembersInjector.create(
              activityProvider,
              DaggerAppComponent.this.contextProvider,
              contextProvider,
              DaggerAppComponent.this.configProvider,
              movieInfoPresenterProvider);
      this.placeSortPresenterProvider =
          PlaceSortPresenter_Factory.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.dataRepositoryProvider);
      this.placeSortInjector =
          PlaceSortActivity_MembersInjector.create(
              activityProvider,
              DaggerAppComponent.this.contextProvider,
              contextProvider,
              DaggerAppComponent.this.configProvider,
              placeSortPresenterProvider);
      this.subPlacePresenterProvider =
          SubPlacePresenter_Factory.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.dataRepositoryProvider);
      this.subPlaceInjector =
          SubPlaceActivity_MembersInjector.create(
              activityProvider,
              DaggerAppComponent.this.contextProvider,
              contextProvider,
              DaggerAppComponent.this.configProvider,
              subPlacePresenterProvider);
      this.hotPlacePresenterProvider =
          HotPlacePresenter_Factory.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.dataRepositoryProvider);
      this.hotPlacesInjector =
          HotPlacesActivityInjector.create(
              activityProvider,
              DaggerAppComponent.this.contextProvider,
              contextProvider,
              DaggerAppComponent.this.configProvider,
              hotPlacePresenterProvider);
      this.nearbyPlacePresenterProvider =
          NearbyPlacePresenter_Factory.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.dataRepositoryProvider);
      this.nearbyPlaceInjector =
          NearbyPlaceActivity_MembersInjector.create(
              activityProvider,
              DaggerAppComponent.this.contextProvider,
              contextProvider,
              DaggerAppComponent.this.configProvider,
              nearbyPlacePresenterProvider);
      // SubPlaceDetailsPresenter factory, which feeds SubPlaceDetailsActivity below.
      this.subPlaceDetailsPresenterProvider =
          SubPlaceDetailsPresenter_Factory.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.dataRepositoryProvider);
      this.subPlaceDetailsInjector =
          SubPlaceDetailsActivity_MembersInjector.create(
              activityProvider,
              DaggerAppComponent.this.contextProvider,
              contextProvider,
              DaggerAppComponent.this.configProvider,
              subPlaceDetailsPresenterProvider);
      this.placeSubjectPresenterProvider =
          PlaceSubjectPresenterFactory.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.dataRepositoryProvider);
      this.placeSubjectInjector =
          PlaceSubjectActivityInjector.create(
              activityProvider,
              DaggerAppComponent.this.contextProvider,
              contextProvider,
              DaggerAppComponent.this.configProvider,
              placeSubjectPresenterProvider);
      this.bigPlacePresenterProvider =
          BigPlaceDetailsPresenter_Factory.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.dataRepositoryProvider);
      this.bigPlaceDetailsInjector =
          BigPlaceDetailsActivity_MembersInjector.create(
              activityProvider,
              DaggerAppComponent.this.contextProvider,
              contextProvider,
              DaggerAppComponent.this.configProvider,
              bigPlacePresenterProvider);
      // RouteDetailPresenter factory for RouteDetailsActivity.
      this.routeDetailsPresenterProvider =
          RouteDetailPresenterFactory.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.dataRepositoryProvider);
      this.routeDetailsInjector =
          RouteDetailsActivityMembersInjector.create(
              activityProvider,
              DaggerAppComponent.this.contextProvider,
              contextProvider,
              DaggerAppComponent.this.configProvider,
              routeDetailsPresenterProvider);
      this.articleHomePresenterProvider =
          ArticleHomePresenter_Factory.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.dataRepositoryProvider);
      this.articleHomeInjector =
          ArticleHomeActivity_MembersInjector.create(
              activityProvider,
              DaggerAppComponent.this.contextProvider,
              contextProvider,
              DaggerAppComponent.this.configProvider,
              articleHomePresenterProvider);
      this.articleDetailsPresenterProvider =
          ArticleDetailsPresenter_Factory.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.dataRepositoryProvider);
      this.articleDetailsInjector =
          ArticleDetailsActivity_MembersInjector.create(
              activityProvider,
              DaggerAppComponent.this.contextProvider,
              contextProvider,
              DaggerAppComponent.this.configProvider,
              articleDetailsPresenterProvider);
      // RouteListPresenter factory stored as userInfoProvider. It must stay above both
      // routeListInjector and addRouteMenuInjector further down, because both capture it.
      this.userInfoProvider =
          RouteListPresenterFactory.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.dataRepositoryProvider);
      this.routeListInjector =
          RouteListActivityMembersInjector.create(
              activityProvider,
              DaggerAppComponent.this.contextProvider,
              contextProvider,
              DaggerAppComponent.this.configProvider,
              userInfoProvider);
      // Uses only the four shared providers. It may precede loginPresenterProvider because it does
      // not take that provider.
      this.loginInjector =
          LoginActivity_MembersInjector.create(
              activityProvider, DaggerAppComponent.this.contextProvider, contextProvider,
              DaggerAppComponent.this.configProvider);
      // LoginPresenter must be assigned here, before registerInjector, the injector that receives
      // it.
      this.loginPresenterProvider =
          LoginPresenterFactory.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.dataRepositoryProvider);
      // RegisterActivity is injected with the LoginPresenter provider built on the previous
      // assignment.
      this.registerInjector =
          RegisterActivity_MembersInjector.create(
              activityProvider,
              DaggerAppComponent.this.contextProvider,
              contextProvider,
              DaggerAppComponent.this.configProvider,
              loginPresenterProvider);
      // SimpleLoginPresenter, stored as registerPresenterProvider, goes to SigninActivity's
      // injector rather than RegisterActivity's.
      this.registerPresenterProvider =
          SimpleLoginPresenterFactory.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.dataRepositoryProvider);
      this.signinInjector =
          SigninActivity_MembersInjector.create(
              activityProvider,
              DaggerAppComponent.this.contextProvider,
              contextProvider,
              DaggerAppComponent.this.configProvider,
              registerPresenterProvider);
      // UserActionPresenter factory, whose provider feeds the settings screen's injector.
      this.settingPresenterProvider =
          UserActionPresenterFactory.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.dataRepositoryProvider);
      this.userSettingInjector =
          UserSettingActivityMembersInjector.create(
              activityProvider,
              DaggerAppComponent.this.contextProvider,
              contextProvider,
              DaggerAppComponent.this.configProvider,
              settingPresenterProvider);
      // CollectionPresenterFactory supplies the CollectionPresenter used by CollectionsActivity.
      this.collectionPresenterProvider =
          CollectionPresenterFactory.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.dataRepositoryProvider);
      this.collectionsInjector =
          CollectionsActivity_MembersInjector.create(
              activityProvider,
              DaggerAppComponent.this.contextProvider,
              contextProvider,
              DaggerAppComponent.this.configProvider,
              collectionPresenterProvider);
      this.hotRoutePresenterProvider =
          HotRoutePresenter_Factory.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.dataRepositoryProvider);
      this.hotRouteInjector =
          HotRouteActivityInjector.create(
              activityProvider,
              DaggerAppComponent.this.contextProvider,
              contextProvider,
              DaggerAppComponent.this.configProvider,
              hotRoutePresenterProvider);
      // This is the only presenter factory that also takes activityProvider, giving
      // RoutePurchasePresenter access to this graph's Activity. That works because
      // activityProvider is assigned at the top of initialize, before this line.
      this.routeBuyPresenterProvider =
          RoutePurchasePresenterFactory.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.dataRepositoryProvider, activityProvider);
      this.routeBuyInjector =
          RouteBuyActivityMembersInjector.create(
              activityProvider,
              DaggerAppComponent.this.contextProvider,
              contextProvider,
              DaggerAppComponent.this.configProvider,
              routeBuyPresenterProvider);
      // MessagePresenter factory for MessageListActivity.
      this.messageListPresenterProvider =
          MessagePresenterFactory.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.dataRepositoryProvider);
      this.messageListInjector =
          MessageListActivity_MembersInjector.create(
              activityProvider,
              DaggerAppComponent.this.contextProvider,
              contextProvider,
              DaggerAppComponent.this.configProvider,
              messageListPresenterProvider);
      // FeedbackPresenter factory for FeedBackActivity.
      this.feedBackPresenterProvider =
          FeedbackPresenterFactory.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.dataRepositoryProvider);
      this.feedBackInjector =
          FeedBackActivity_MembersInjector.create(
              activityProvider,
              DaggerAppComponent.this.contextProvider,
              contextProvider,
              DaggerAppComponent.this.configProvider,
              feedBackPresenterProvider);
      this.routeEditPresenterProvider =
          RouteEditPresenter_Factory.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.dataRepositoryProvider);
      this.routeEditInjector =
          RouteEditActivityMembersInjector.create(
              activityProvider,
              DaggerAppComponent.this.contextProvider,
              contextProvider,
              DaggerAppComponent.this.configProvider,
              routeEditPresenterProvider);
      // RouteSavePresenter factory, stored as routeDescPresenterProvider, feeds RouteDescActivity.
      this.routeDescPresenterProvider =
          RouteSavePresenterFactory.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.dataRepositoryProvider);
      this.routeDescInjector =
          RouteDescActivityMembersInjector.create(
              activityProvider,
              DaggerAppComponent.this.contextProvider,
              contextProvider,
              DaggerAppComponent.this.configProvider,
              routeDescPresenterProvider);
      // RouteIdsPresenter factory, stored as myRouteEditPresenterProvider, feeds
      // MyRouteEditActivity.
      this.myRouteEditPresenterProvider =
          RouteIdsPresenterFactory.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.dataRepositoryProvider);
      this.myRouteEditInjector =
          MyRouteEditActivity_MembersInjector.create(
              activityProvider,
              DaggerAppComponent.this.contextProvider,
              contextProvider,
              DaggerAppComponent.this.configProvider,
              myRouteEditPresenterProvider);
      // CommentPresenter is built for AllCommentActivity; MyCommentActivity gets
      // CommentListPresenter next.
      this.allCommentPresenterProvider =
          CommentPresenterFactory.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.dataRepositoryProvider);
      this.allCommentInjector =
          AllCommentActivityMembersInjector.create(
              activityProvider,
              DaggerAppComponent.this.contextProvider,
              contextProvider,
              DaggerAppComponent.this.configProvider,
              allCommentPresenterProvider);
      this.myCommentPresenterProvider =
          CommentListPresenterFactory.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.dataRepositoryProvider);
      this.myCommentInjector =
          MyCommentActivityMembersInjector.create(
              activityProvider,
              DaggerAppComponent.this.contextProvider,
              contextProvider,
              DaggerAppComponent.this.configProvider,
              myCommentPresenterProvider);
      this.hotCityPresenterProvider =
          HotCityPresenter_Factory.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.dataRepositoryProvider);
      this.hotCityInjector =
          HotCityActivityInjector.create(
              activityProvider,
              DaggerAppComponent.this.contextProvider,
              contextProvider,
              DaggerAppComponent.this.configProvider,
              hotCityPresenterProvider);
      // RealmapActivity receives only the four shared providers.
      this.realMapInjector =
          RealmapActivity_MembersInjector.create(
              activityProvider, DaggerAppComponent.this.contextProvider, contextProvider,
              DaggerAppComponent.this.configProvider);
      // WordMapPresenter factory, whose provider goes to WorldMapActivity.
      this.worldMapPresenterProvider =
          WordMapPresenter_Factory.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.dataRepositoryProvider);
      this.worldMapInjector =
          WorldMapActivity_MembersInjector.create(
              activityProvider,
              DaggerAppComponent.this.contextProvider,
              contextProvider,
              DaggerAppComponent.this.configProvider,
              worldMapPresenterProvider);
      // SearchPresenter factory; SearchMorePresenter follows for the more-results screen.
      this.searchPresenterProvider =
          SearchPresenter_Factory.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.dataRepositoryProvider);
      this.searchInjector =
          SearchActivity_MembersInjector.create(
              activityProvider,
              DaggerAppComponent.this.contextProvider,
              contextProvider,
              DaggerAppComponent.this.configProvider,
              searchPresenterProvider);
      this.searchMorePresenterProvider =
          SearchMorePresenter_Factory.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.dataRepositoryProvider);
      this.searchMoreInjector =
          SearchMoreActivity_MembersInjector.create(
              activityProvider,
              DaggerAppComponent.this.contextProvider,
              contextProvider,
              DaggerAppComponent.this.configProvider,
              searchMorePresenterProvider);
      // AddRoutePresenter factory for AddRouteActivity.
      this.addRoutePresenterProvider =
          AddRoutePresenter_Factory.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.dataRepositoryProvider);
      this.addRouteInjector =
          AddRouteActivity_MembersInjector.create(
              activityProvider,
              DaggerAppComponent.this.contextProvider,
              contextProvider,
              DaggerAppComponent.this.configProvider,
              addRoutePresenterProvider);
      // WebActivity receives only the four shared providers.
      this.webInjector =
          WebActivityMembersInjector.create(
              activityProvider, DaggerAppComponent.this.contextProvider, contextProvider,
              DaggerAppComponent.this.configProvider);
      // Reuses userInfoProvider, the RouteListPresenter provider created earlier for
      // RouteListActivity. Both screens' presenters therefore come from the same factory.
      this.addRouteMenuInjector =
          AddRouteMenuActivity_MembersInjector.create(
              activityProvider,
              DaggerAppComponent.this.contextProvider,
              contextProvider,
              DaggerAppComponent.this.configProvider,
              userInfoProvider);
      // This is the last assignment, so every injector field is set by the time the constructor
      // returns.
      this.nearByMapInjector =
          NearByMapActivity_MembersInjector.create(
              activityProvider, DaggerAppComponent.this.contextProvider, contextProvider,
              DaggerAppComponent.this.configProvider);
    }

    /**
     * Each overload simply delegates to the injector built for that exact activity class in
     * initialize.
     */
    @Override
    public void inject(ArticleDetailsActivity activity) {
      articleDetailsInjector.injectMembers(activity);
    }

    @Override
    public void inject(ArticleHomeActivity activity) {
      articleHomeInjector.injectMembers(activity);
    }

    /**
     * Java picks the overload from the static type at the call site. An activity referenced as
     * BaseActivity lands here and gets no presenter, even if its own class has an overload below.
     */
    @Override
    public void inject(BaseActivity baseActivity) {
      baseInjector.injectMembers(baseActivity);
    }

    @Override
    public void inject(CityChooseActivity activity) {
      cityChooseInjector.injectMembers(activity);
    }

    @Override
    public void inject(CityDetailsActivity activity) {
      cityDetailsInjector.injectMembers(activity);
    }

    @Override
    public void inject(CityNearbyActivity activity) {
      cityNearbyInjector.injectMembers(activity);
    }

    @Override
    public void inject(CityRecommendActivity activity) {
      cityRecommendInjector.injectMembers(activity);
    }

    @Override
    public void inject(CollectionsActivity activity) {
      collectionsInjector.injectMembers(activity);
    }

    @Override
    public void inject(AllCommentActivity activity) {
      allCommentInjector.injectMembers(activity);
    }

    @Override
    public void inject(MyCommentActivity activity) {
      myCommentInjector.injectMembers(activity);
    }

    @Override
    public void inject(HomeActivity activity) {
      // HomeActivity receives the HomeUpdatePresenter provider through homeInjector.
      homeInjector.injectMembers(activity);
    }

    @Override
    public void inject(HotCityActivity activity) {
      hotCityInjector.injectMembers(activity);
    }

    @Override
    public void inject(HotMovieActivity activity) {
      hotMovieInjector.injectMembers(activity);
    }

    @Override
    public void inject(HotPlacesActivity activity) {
      hotPlacesInjector.injectMembers(activity);
    }

    @Override
    public void inject(HotRouteActivity activity) {
      hotRouteInjector.injectMembers(activity);
    }

    @Override
    public void inject(LoginActivity activity) {
      // LoginActivity's injector was built without any presenter provider.
      loginInjector.injectMembers(activity);
    }

    @Override
    public void inject(RegisterActivity activity) {
      // RegisterActivity's injector carries the LoginPresenter provider.
      registerInjector.injectMembers(activity);
    }

    @Override
    public void inject(SigninActivity activity) {
      // SigninActivity's injector carries the SimpleLoginPresenter provider.
      signinInjector.injectMembers(activity);
    }

    @Override
    public void inject(MovieDetailActivity activity) {
      movieDetailInjector.injectMembers(activity);
    }

    @Override
    public void inject(MovieInfoActivity activity) {
      movieInfoInjector.injectMembers(activity);
    }

    @Override
    public void inject(MovieSortActivity activity) {
      movieSortInjector.injectMembers(activity);
    }

    @Override
    public void inject(SerialMoviesActivity activity) {
      serialMoviesInjector.injectMembers(activity);
    }

    @Override
    public void inject(PeopleActivity activity) {
      peopleInjector.injectMembers(activity);
    }

    @Override
    public void inject(AddRouteActivity activity) {
      addRouteInjector.injectMembers(activity);
    }

    @Override
    public void inject(BigPlaceDetailsActivity activity) {
      bigPlaceDetailsInjector.injectMembers(activity);
    }

    @Override
    public void inject(NearByMapActivity activity) {
      // NearByMapActivity's injector carries no presenter provider.
      nearByMapInjector.injectMembers(activity);
    }

    @Override
    public void inject(NearbyPlaceActivity activity) {
      nearbyPlaceInjector.injectMembers(activity);
    }

    @Override
    public void inject(PlaceSortActivity activity) {
      placeSortInjector.injectMembers(activity);
    }

    @Override
    public void inject(SubPlaceActivity activity) {
      subPlaceInjector.injectMembers(activity);
    }

    @Override
    public void inject(SubPlaceDetailsActivity activity) {
      subPlaceDetailsInjector.injectMembers(activity);
    }

    @Override
    public void inject(WorldMapActivity activity) {
      worldMapInjector.injectMembers(activity);
    }

    @Override
    public void inject(RouteBuyActivity activity) {
      // RouteBuyActivity receives the RoutePurchasePresenter provider, the one built with this
      // graph's Activity.
      routeBuyInjector.injectMembers(activity);
    }

    @Override
    public void inject(RouteDescActivity activity) {
      routeDescInjector.injectMembers(activity);
    }

    @Override
    public void inject(RouteDetailsActivity activity) {
      routeDetailsInjector.injectMembers(activity);
    }

    @Override
    public void inject(RouteEditActivity activity) {
      routeEditInjector.injectMembers(activity);
    }

    @Override
    public void inject(SearchActivity activity) {
      searchInjector.injectMembers(activity);
    }

    @Override
    public void inject(SearchMoreActivity activity) {
      searchMoreInjector.injectMembers(activity);
    }

    @Override
    public void inject(SplishActivity activity) {
      splishInjector.injectMembers(activity);
    }

    @Override
    public void inject(MovieSubjectActivity activity) {
      movieSubjectInjector.injectMembers(activity);
    }

    @Override
    public void inject(PlaceSubjectActivity activity) {
      placeSubjectInjector.injectMembers(activity);
    }

    @Override
    public void inject(AddRouteMenuActivity activity) {
      // AddRouteMenuActivity's injector holds the same RouteListPresenter provider as
      // RouteListActivity's.
      addRouteMenuInjector.injectMembers(activity);
    }

    @Override
    public void inject(FeedBackActivity activity) {
      feedBackInjector.injectMembers(activity);
    }

    @Override
    public void inject(MessageListActivity activity) {
      messageListInjector.injectMembers(activity);
    }

    @Override
    public void inject(MyRouteEditActivity activity) {
      myRouteEditInjector.injectMembers(activity);
    }

    @Override
    public void inject(RouteListActivity activity) {
      routeListInjector.injectMembers(activity);
    }

    @Override
    public void inject(UserSettingActivity activity) {
      userSettingInjector.injectMembers(activity);
    }

    @Override
    public void inject(WebActivity activity) {
      // The @Override shows ActivityInjector declares this overload. Adding an activity screen
      // means a matching entry there, the field pair and initialize lines above, and an overload
      // here.
      webInjector.injectMembers(activity);
    }
  }
}
