/*
 * Supplies a LocSearchFragment with its dependencies. The navigator, activity and context
 * providers go to the shared BaseFragment injector, and the PlaceSearchPresenter provider fills
 * the fragment's presenter field. create builds the injector, and injectMembers casts its argument
 * and delegates to injectFragment.
 */
package cc.valtetix.app.module.route;

import android.app.Activity;
import android.content.Context;

import dagger.MembersInjector;
import cc.valtetix.app.module.base.BaseFragment_MembersInjector;
import cc.valtetix.app.module.route.presenter.PlaceSearchPresenter;
import cc.valtetix.app.navigation.Navigator;
import javax.inject.Provider;

public final class LocSearchFragmentMembersInjector implements MembersInjector {
  /**
   * Holds the Navigator provider used by injectNavigator.
   */
  private final Provider<Navigator> appComponentProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PlaceSearchPresenter> presenterProvider;

  public LocSearchFragmentMembersInjector(
      Provider<Navigator> appComponentProvider,
      Provider<Activity> activityProvider,
      Provider<Context> contextProvider,
      Provider<PlaceSearchPresenter> presenterProvider) {
    // Checked only when assertions are enabled at runtime, so they cannot be relied on to reject
    // null providers.
    assert appComponentProvider != null;
    this.appComponentProvider = appComponentProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LocSearchFragment> create(
      Provider<Navigator> appComponentProvider,
      Provider<Activity> activityProvider,
      Provider<Context> contextProvider,
      Provider<PlaceSearchPresenter> presenterProvider) {
    return new LocSearchFragmentMembersInjector(
        appComponentProvider, activityProvider, contextProvider, presenterProvider);
  }

  /**
   * Rejects null before any assignment; base fields are injected first, then the screen's own
   * presenter.
   */
  public void injectFragment(LocSearchFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectNavigator(instance, appComponentProvider);
    BaseFragment_MembersInjector.injectActivity(instance, activityProvider);
    BaseFragment_MembersInjector.injectContext(instance, contextProvider);
    // A fresh get per call means repeated injection may replace the presenter, depending on how
    // the provider is bound.
    instance.presenter = presenterProvider.get();
  }

  @Override
  public void injectMembers(Object instance){
    // Null reaches the explicit check in injectFragment; a wrong type throws ClassCastException at
    // the cast.
    injectFragment((LocSearchFragment)instance);
  }
}
