/*
 * Fills a RouteFooterFragment's dependencies: the navigator, activity and context providers go to
 * the shared BaseFragment injector, and the BuyRoutePresenter provider sets the fragment's
 * presenter field. create builds the injector, and injectMembers is the untyped entry point that
 * casts to RouteFooterFragment and forwards to injectFragment.
 */
package cc.valtetix.app.module.route;

import android.app.Activity;
import android.content.Context;

import dagger.MembersInjector;
import cc.valtetix.app.module.base.BaseFragment_MembersInjector;
import cc.valtetix.app.module.route.presenter.BuyRoutePresenter;
import cc.valtetix.app.navigation.Navigator;
import javax.inject.Provider;

public final class RouteFooterFragmentMembersInjector implements MembersInjector {
  /**
   * Supplies the Navigator passed to injectNavigator.
   */
  private final Provider<Navigator> appComponentProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<Context> contextProvider;

  private final Provider<BuyRoutePresenter> presenterProvider;

  public RouteFooterFragmentMembersInjector(
      Provider<Navigator> appComponentProvider,
      Provider<Activity> activityProvider,
      Provider<Context> contextProvider,
      Provider<BuyRoutePresenter> presenterProvider) {
    // Enforced only with assertions enabled; without them a null provider is kept silently.
    assert appComponentProvider != null;
    this.appComponentProvider = appComponentProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RouteFooterFragment> create(
      Provider<Navigator> appComponentProvider,
      Provider<Activity> activityProvider,
      Provider<Context> contextProvider,
      Provider<BuyRoutePresenter> presenterProvider) {
    return new RouteFooterFragmentMembersInjector(
        appComponentProvider, activityProvider, contextProvider, presenterProvider);
  }

  /**
   * Null is rejected before any assignment; the base fields come first and the presenter last.
   */
  public void injectFragment(RouteFooterFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectNavigator(instance, appComponentProvider);
    BaseFragment_MembersInjector.injectActivity(instance, activityProvider);
    BaseFragment_MembersInjector.injectContext(instance, contextProvider);
    // get runs on every call, so repeated injection may store a different presenter depending on
    // the binding.
    instance.presenter = presenterProvider.get();
  }

  @Override
  public void injectMembers(Object instance){
    // Null passes the cast and meets the check in injectFragment; a wrong type throws
    // ClassCastException here.
    injectFragment((RouteFooterFragment)instance);
  }
}
