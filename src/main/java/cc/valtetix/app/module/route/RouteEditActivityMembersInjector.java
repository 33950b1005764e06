/*
 * Injects a RouteEditActivity from five providers. Activity, the two Context providers and the
 * Navigator provider are passed to the shared BaseActivity injector, and the RouteEditPresenter
 * provider fills the activity's presenter field. create builds the injector, and injectMembers
 * casts and delegates to the typed injectActivity.
 */
package cc.valtetix.app.module.route;

import android.app.Activity;
import android.content.Context;

import dagger.MembersInjector;
import cc.valtetix.app.module.base.BaseActivity_MembersInjector;
import cc.valtetix.app.module.route.presenter.RouteEditPresenter;
import cc.valtetix.app.navigation.Navigator;
import javax.inject.Provider;

public final class RouteEditActivityMembersInjector implements MembersInjector {
  private final Provider<Activity> activityProvider;

  private final Provider<Context> contextProvider;

  /**
   * Separate Context provider; the two Context providers are never merged and each feeds its own
   * base-injector method.
   */
  private final Provider<Context> applicationContextProvider;

  /**
   * Provides the Navigator used by injectNavigator.
   */
  private final Provider<Navigator> appComponentProvider;

  private final Provider<RouteEditPresenter> presenterProvider;

  public RouteEditActivityMembersInjector(
      Provider<Activity> activityProvider,
      Provider<Context> contextProvider,
      Provider<Context> applicationContextProvider,
      Provider<Navigator> appComponentProvider,
      Provider<RouteEditPresenter> presenterProvider) {
    // These checks run only when assertions are on; otherwise nulls are accepted as-is.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert applicationContextProvider != null;
    this.applicationContextProvider = applicationContextProvider;
    assert appComponentProvider != null;
    this.appComponentProvider = appComponentProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RouteEditActivity> create(
      Provider<Activity> activityProvider,
      Provider<Context> contextProvider,
      Provider<Context> applicationContextProvider,
      Provider<Navigator> appComponentProvider,
      Provider<RouteEditPresenter> presenterProvider) {
    return new RouteEditActivityMembersInjector(
        activityProvider,
        contextProvider,
        applicationContextProvider,
        appComponentProvider,
        presenterProvider);
  }

  /**
   * Null throws before any field changes; the four base fields are set in constructor order,
   * contextProvider to injectApplication and applicationContextProvider to injectContext, before
   * the presenter.
   */
  public void injectActivity(RouteEditActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectActivity(instance, activityProvider);
    BaseActivity_MembersInjector.injectApplication(instance, contextProvider);
    BaseActivity_MembersInjector.injectContext(instance, applicationContextProvider);
    BaseActivity_MembersInjector.injectNavigator(instance, appComponentProvider);
    // Each injection calls get, so the presenter stored is whatever the provider yields at that
    // moment.
    instance.presenter = presenterProvider.get();
  }

  @Override
  public void injectMembers(Object instance){
    // A null argument reaches the check in injectActivity; any other class throws
    // ClassCastException at the cast.
    injectActivity((RouteEditActivity)instance);
  }
}
