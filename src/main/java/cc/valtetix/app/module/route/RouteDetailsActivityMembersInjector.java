/*
 * Supplies a RouteDetailsActivity with its dependencies. The activity, two Context providers and
 * the Navigator provider are handed to the shared BaseActivity injector, then the
 * RouteDetailPresenter provider sets the activity's own presenter field. create builds the
 * injector, and injectMembers casts its Object argument and forwards to injectActivity.
 */
package cc.valtetix.app.module.route;

import android.app.Activity;
import android.content.Context;

import dagger.MembersInjector;
import cc.valtetix.app.module.base.BaseActivity_MembersInjector;
import cc.valtetix.app.module.route.presenter.RouteDetailPresenter;
import cc.valtetix.app.navigation.Navigator;
import javax.inject.Provider;

public final class RouteDetailsActivityMembersInjector implements MembersInjector {
  private final Provider<Activity> activityProvider;

  private final Provider<Context> contextProvider;

  /**
   * Second Context source, injected apart from contextProvider through its own base-injector
   * method.
   */
  private final Provider<Context> applicationContextProvider;

  /**
   * Source of the Navigator for injectNavigator.
   */
  private final Provider<Navigator> appComponentProvider;

  private final Provider<RouteDetailPresenter> presenterProvider;

  public RouteDetailsActivityMembersInjector(
      Provider<Activity> activityProvider,
      Provider<Context> contextProvider,
      Provider<Context> applicationContextProvider,
      Provider<Navigator> appComponentProvider,
      Provider<RouteDetailPresenter> presenterProvider) {
    // Only enforced with assertions enabled; otherwise a null provider goes unnoticed until it is
    // used.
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

  public static MembersInjector<RouteDetailsActivity> create(
      Provider<Activity> activityProvider,
      Provider<Context> contextProvider,
      Provider<Context> applicationContextProvider,
      Provider<Navigator> appComponentProvider,
      Provider<RouteDetailPresenter> presenterProvider) {
    return new RouteDetailsActivityMembersInjector(
        activityProvider,
        contextProvider,
        applicationContextProvider,
        appComponentProvider,
        presenterProvider);
  }

  /**
   * Refuses null before any assignment; the base fields go in constructor order, contextProvider
   * to injectApplication and applicationContextProvider to injectContext, then the presenter.
   */
  public void injectActivity(RouteDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectActivity(instance, activityProvider);
    BaseActivity_MembersInjector.injectApplication(instance, contextProvider);
    BaseActivity_MembersInjector.injectContext(instance, applicationContextProvider);
    BaseActivity_MembersInjector.injectNavigator(instance, appComponentProvider);
    // The presenter is fetched anew on each injection instead of being cached here.
    instance.presenter = presenterProvider.get();
  }

  @Override
  public void injectMembers(Object instance){
    // Null falls through to the check in injectActivity; a different type fails with
    // ClassCastException.
    injectActivity((RouteDetailsActivity)instance);
  }
}
