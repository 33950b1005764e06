/*
 * Injects a RouteIntroFragment from four providers: navigator, activity and context go to the
 * shared BaseFragment injector, and the RouteDetailPresenter2 provider fills the fragment's
 * presenter field. create builds the injector, and injectMembers casts its argument and calls
 * injectFragment.
 */
package cc.valtetix.app.module.route;

import android.app.Activity;
import android.content.Context;

import dagger.MembersInjector;
import cc.valtetix.app.module.base.BaseFragment_MembersInjector;
import cc.valtetix.app.module.route.presenter.RouteDetailPresenter2;
import cc.valtetix.app.navigation.Navigator;
import javax.inject.Provider;

public final class RouteIntroFragmentMembersInjector implements MembersInjector {
  /**
   * Holds the Navigator provider passed to injectNavigator.
   */
  private final Provider<Navigator> appComponentProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RouteDetailPresenter2> presenterProvider;

  public RouteIntroFragmentMembersInjector(
      Provider<Navigator> appComponentProvider,
      Provider<Activity> activityProvider,
      Provider<Context> contextProvider,
      Provider<RouteDetailPresenter2> presenterProvider) {
    // Active only when Java assertions are enabled; otherwise a null provider is stored without
    // any check.
    assert appComponentProvider != null;
    this.appComponentProvider = appComponentProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RouteIntroFragment> create(
      Provider<Navigator> appComponentProvider,
      Provider<Activity> activityProvider,
      Provider<Context> contextProvider,
      Provider<RouteDetailPresenter2> presenterProvider) {
    return new RouteIntroFragmentMembersInjector(
        appComponentProvider, activityProvider, contextProvider, presenterProvider);
  }

  /**
   * Refuses null up front, then injects the three base fields before the presenter.
   */
  public void injectFragment(RouteIntroFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectNavigator(instance, appComponentProvider);
    BaseFragment_MembersInjector.injectActivity(instance, activityProvider);
    BaseFragment_MembersInjector.injectContext(instance, contextProvider);
    // Fetches the presenter with a fresh get on each injection rather than reusing a cached
    // instance.
    instance.presenter = presenterProvider.get();
  }

  @Override
  public void injectMembers(Object instance){
    // The cast lets null reach the check in injectFragment and throws ClassCastException for any
    // other type.
    injectFragment((RouteIntroFragment)instance);
  }
}
