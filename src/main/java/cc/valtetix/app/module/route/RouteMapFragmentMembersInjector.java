/*
 * Supplies a RouteMapFragment's dependencies. The navigator, activity and context providers are
 * passed to the shared BaseFragment injector, and the RouteMapPresenter provider fills the
 * fragment's presenter field. create builds the injector, and injectMembers casts its Object
 * argument and forwards to injectFragment.
 */
package cc.valtetix.app.module.route;

import android.app.Activity;
import android.content.Context;

import dagger.MembersInjector;
import cc.valtetix.app.module.base.BaseFragment_MembersInjector;
import cc.valtetix.app.module.route.presenter.RouteMapPresenter;
import cc.valtetix.app.navigation.Navigator;
import javax.inject.Provider;

public final class RouteMapFragmentMembersInjector implements MembersInjector {
  /**
   * Provides the Navigator for injectNavigator.
   */
  private final Provider<Navigator> appComponentProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RouteMapPresenter> presenterProvider;

  public RouteMapFragmentMembersInjector(
      Provider<Navigator> appComponentProvider,
      Provider<Activity> activityProvider,
      Provider<Context> contextProvider,
      Provider<RouteMapPresenter> presenterProvider) {
    // These asserts are skipped unless assertions are enabled, so nulls are not reliably refused
    // here.
    assert appComponentProvider != null;
    this.appComponentProvider = appComponentProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RouteMapFragment> create(
      Provider<Navigator> appComponentProvider,
      Provider<Activity> activityProvider,
      Provider<Context> contextProvider,
      Provider<RouteMapPresenter> presenterProvider) {
    return new RouteMapFragmentMembersInjector(
        appComponentProvider, activityProvider, contextProvider, presenterProvider);
  }

  /**
   * Throws for null before touching anything; the three base fields are injected before the
   * presenter.
   */
  public void injectFragment(RouteMapFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectNavigator(instance, appComponentProvider);
    BaseFragment_MembersInjector.injectActivity(instance, activityProvider);
    BaseFragment_MembersInjector.injectContext(instance, contextProvider);
    // get is called each time, so the fragment holds whatever the provider returns on this call.
    instance.presenter = presenterProvider.get();
  }

  @Override
  public void injectMembers(Object instance){
    // Null goes on to the explicit check, and a non-RouteMapFragment argument throws
    // ClassCastException.
    injectFragment((RouteMapFragment)instance);
  }
}
