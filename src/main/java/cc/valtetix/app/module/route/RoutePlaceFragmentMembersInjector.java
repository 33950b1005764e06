/*
 * Fills a RoutePlaceFragment's dependencies from four providers: navigator, activity and context
 * through the shared BaseFragment injector, then the fragment's own presenter field from the
 * RoutePlacesPresenter provider. create builds the injector, and injectMembers casts its argument
 * and delegates to injectFragment.
 */
package cc.valtetix.app.module.route;

import android.app.Activity;
import android.content.Context;

import dagger.MembersInjector;
import cc.valtetix.app.module.base.BaseFragment_MembersInjector;
import cc.valtetix.app.module.route.presenter.RoutePlacesPresenter;
import cc.valtetix.app.navigation.Navigator;
import javax.inject.Provider;

public final class RoutePlaceFragmentMembersInjector implements MembersInjector {
  /**
   * Source of the Navigator passed to injectNavigator.
   */
  private final Provider<Navigator> appComponentProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RoutePlacesPresenter> presenterProvider;

  public RoutePlaceFragmentMembersInjector(
      Provider<Navigator> appComponentProvider,
      Provider<Activity> activityProvider,
      Provider<Context> contextProvider,
      Provider<RoutePlacesPresenter> presenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is accepted and fails
    // only when it is used.
    assert appComponentProvider != null;
    this.appComponentProvider = appComponentProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RoutePlaceFragment> create(
      Provider<Navigator> appComponentProvider,
      Provider<Activity> activityProvider,
      Provider<Context> contextProvider,
      Provider<RoutePlacesPresenter> presenterProvider) {
    return new RoutePlaceFragmentMembersInjector(
        appComponentProvider, activityProvider, contextProvider, presenterProvider);
  }

  /**
   * Rejects null before any assignment; the base fields are filled first and the presenter last.
   */
  public void injectFragment(RoutePlaceFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectNavigator(instance, appComponentProvider);
    BaseFragment_MembersInjector.injectActivity(instance, activityProvider);
    BaseFragment_MembersInjector.injectContext(instance, contextProvider);
    // A get on every injection; whether the same presenter is returned each time depends on the
    // provider's binding.
    instance.presenter = presenterProvider.get();
  }

  @Override
  public void injectMembers(Object instance){
    // Null reaches the check in injectFragment; any other type throws ClassCastException at this
    // cast.
    injectFragment((RoutePlaceFragment)instance);
  }
}
