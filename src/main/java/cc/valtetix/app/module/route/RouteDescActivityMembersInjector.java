/*
 * Injects a RouteDescActivity. The activity, two Context providers and the Navigator provider are
 * handed to the shared BaseActivity injector, and the RouteSavePresenter provider fills the
 * activity's presenter field. Instances come from create, and injectMembers is the untyped entry
 * point that casts and calls injectActivity.
 */
package cc.valtetix.app.module.route;

import android.app.Activity;
import android.content.Context;

import dagger.MembersInjector;
import cc.valtetix.app.module.base.BaseActivity_MembersInjector;
import cc.valtetix.app.module.route.presenter.RouteSavePresenter;
import cc.valtetix.app.navigation.Navigator;
import javax.inject.Provider;

public final class RouteDescActivityMembersInjector implements MembersInjector {
  private final Provider<Activity> activityProvider;

  private final Provider<Context> contextProvider;

  /**
   * A separate Context provider; each Context provider goes to its own base-injector method.
   */
  private final Provider<Context> applicationContextProvider;

  /**
   * Provides the Navigator passed to injectNavigator.
   */
  private final Provider<Navigator> appComponentProvider;

  private final Provider<RouteSavePresenter> presenterProvider;

  public RouteDescActivityMembersInjector(
      Provider<Activity> activityProvider,
      Provider<Context> contextProvider,
      Provider<Context> applicationContextProvider,
      Provider<Navigator> appComponentProvider,
      Provider<RouteSavePresenter> presenterProvider) {
    // Evaluated only when assertions are enabled, so a null provider may be stored and fail only
    // when used.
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

  public static MembersInjector<RouteDescActivity> create(
      Provider<Activity> activityProvider,
      Provider<Context> contextProvider,
      Provider<Context> applicationContextProvider,
      Provider<Navigator> appComponentProvider,
      Provider<RouteSavePresenter> presenterProvider) {
    return new RouteDescActivityMembersInjector(
        activityProvider,
        contextProvider,
        applicationContextProvider,
        appComponentProvider,
        presenterProvider);
  }

  /**
   * Checks for null first, then fills the four base fields in constructor order, contextProvider
   * to injectApplication and applicationContextProvider to injectContext, and sets the presenter
   * last.
   */
  public void injectActivity(RouteDescActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectActivity(instance, activityProvider);
    BaseActivity_MembersInjector.injectApplication(instance, contextProvider);
    BaseActivity_MembersInjector.injectContext(instance, applicationContextProvider);
    BaseActivity_MembersInjector.injectNavigator(instance, appComponentProvider);
    // A get on every call; whether the same presenter is returned each time depends on the
    // provider's binding.
    instance.presenter = presenterProvider.get();
  }

  @Override
  public void injectMembers(Object instance){
    // Null passes the cast and hits the check in injectActivity; any other type throws
    // ClassCastException.
    injectActivity((RouteDescActivity)instance);
  }
}
