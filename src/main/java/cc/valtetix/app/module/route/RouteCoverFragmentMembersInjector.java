/*
 * Populates a RouteCoverFragment: the navigator, activity and context providers are handed to the
 * shared BaseFragment injector, and then the RouteCoverPresenter provider supplies the fragment's
 * presenter field. The static create method builds the injector, and injectMembers casts and
 * forwards to the typed injectFragment.
 */
package cc.valtetix.app.module.route;

import android.app.Activity;
import android.content.Context;

import dagger.MembersInjector;
import cc.valtetix.app.module.base.BaseFragment_MembersInjector;
import cc.valtetix.app.module.route.presenter.RouteCoverPresenter;
import cc.valtetix.app.navigation.Navigator;
import javax.inject.Provider;

public final class RouteCoverFragmentMembersInjector implements MembersInjector {
  /**
   * Source of the Navigator given to injectNavigator.
   */
  private final Provider<Navigator> appComponentProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RouteCoverPresenter> presenterProvider;

  public RouteCoverFragmentMembersInjector(
      Provider<Navigator> appComponentProvider,
      Provider<Activity> activityProvider,
      Provider<Context> contextProvider,
      Provider<RouteCoverPresenter> presenterProvider) {
    // Effective only when Java assertions are switched on; otherwise nulls are stored silently.
    assert appComponentProvider != null;
    this.appComponentProvider = appComponentProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RouteCoverFragment> create(
      Provider<Navigator> appComponentProvider,
      Provider<Activity> activityProvider,
      Provider<Context> contextProvider,
      Provider<RouteCoverPresenter> presenterProvider) {
    return new RouteCoverFragmentMembersInjector(
        appComponentProvider, activityProvider, contextProvider, presenterProvider);
  }

  /**
   * Throws for null before assigning anything; base fields are injected first so they are set
   * before the presenter is.
   */
  public void injectFragment(RouteCoverFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectNavigator(instance, appComponentProvider);
    BaseFragment_MembersInjector.injectActivity(instance, activityProvider);
    BaseFragment_MembersInjector.injectContext(instance, contextProvider);
    // Calls get on every injection, so the instance stored depends on the provider's binding.
    instance.presenter = presenterProvider.get();
  }

  @Override
  public void injectMembers(Object instance){
    // Null is passed on to the explicit check; any non-RouteCoverFragment argument throws
    // ClassCastException here.
    injectFragment((RouteCoverFragment)instance);
  }
}
