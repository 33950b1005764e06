/*
 * Fills a LocCollectionFragment's dependencies from four providers. The navigator, activity and
 * context are handed to the shared BaseFragment injector, then the fragment's own presenter field
 * is set from the FavoritePlacesPresenter provider. Callers obtain an instance through create and
 * call injectMembers, which casts and forwards to injectFragment.
 */
package cc.valtetix.app.module.route;

import android.app.Activity;
import android.content.Context;

import dagger.MembersInjector;
import cc.valtetix.app.module.base.BaseFragment_MembersInjector;
import cc.valtetix.app.module.route.presenter.FavoritePlacesPresenter;
import cc.valtetix.app.navigation.Navigator;
import javax.inject.Provider;

public final class LocCollectionFragmentMembersInjector implements MembersInjector {
  /**
   * Supplies the Navigator that is passed to injectNavigator.
   */
  private final Provider<Navigator> appComponentProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FavoritePlacesPresenter> presenterProvider;

  public LocCollectionFragmentMembersInjector(
      Provider<Navigator> appComponentProvider,
      Provider<Activity> activityProvider,
      Provider<Context> contextProvider,
      Provider<FavoritePlacesPresenter> presenterProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // without complaint.
    assert appComponentProvider != null;
    this.appComponentProvider = appComponentProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LocCollectionFragment> create(
      Provider<Navigator> appComponentProvider,
      Provider<Activity> activityProvider,
      Provider<Context> contextProvider,
      Provider<FavoritePlacesPresenter> presenterProvider) {
    return new LocCollectionFragmentMembersInjector(
        appComponentProvider, activityProvider, contextProvider, presenterProvider);
  }

  /**
   * The null check comes first, so a null target throws before any field is touched; the three
   * base fields are set before the presenter.
   */
  public void injectFragment(LocCollectionFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectNavigator(instance, appComponentProvider);
    BaseFragment_MembersInjector.injectActivity(instance, activityProvider);
    BaseFragment_MembersInjector.injectContext(instance, contextProvider);
    // get is called on every injection, so the fragment holds whatever instance the provider
    // returns at that moment.
    instance.presenter = presenterProvider.get();
  }

  @Override
  public void injectMembers(Object instance){
    // A null argument passes the cast and reaches the null check in injectFragment; an object of
    // any other type fails here with ClassCastException.
    injectFragment((LocCollectionFragment)instance);
  }
}
