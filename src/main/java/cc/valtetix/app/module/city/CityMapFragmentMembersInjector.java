/*
 * Injects a CityMapFragment. injectMembers fills the BaseFragment navigator, activity and context
 * through BaseFragment_MembersInjector, then sets the fragment's presenter to a
 * CityPlacePresenter. Unlike the activity injectors there is no application context. create
 * forwards its providers unchanged to the constructor.
 */
package cc.valtetix.app.module.city;

import android.app.Activity;
import android.content.Context;

import cc.valtetix.app.module.base.BaseFragment_MembersInjector;
import cc.valtetix.app.module.city.presenter.CityPlacePresenter;
import cc.valtetix.app.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityMapFragmentMembersInjector implements MembersInjector<CityMapFragment> {
  private final Provider<Navigator> appComponentProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CityPlacePresenter> presenterProvider;

  public CityMapFragmentMembersInjector(
      Provider<Navigator> appComponentProvider,
      Provider<Activity> activityProvider,
      Provider<Context> contextProvider,
      Provider<CityPlacePresenter> presenterProvider) {
    // Asserts only run when assertions are enabled, so these checks are not a guaranteed guard
    // against null providers.
    assert appComponentProvider != null;
    this.appComponentProvider = appComponentProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CityMapFragment> create(
      Provider<Navigator> appComponentProvider,
      Provider<Activity> activityProvider,
      Provider<Context> contextProvider,
      Provider<CityPlacePresenter> presenterProvider) {
    return new CityMapFragmentMembersInjector(
        appComponentProvider, activityProvider, contextProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CityMapFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fields are filled before the presenter, in the constructor's own order: Navigator,
    // then Activity, then Context.
    BaseFragment_MembersInjector.injectNavigator(instance, appComponentProvider);
    BaseFragment_MembersInjector.injectActivity(instance, activityProvider);
    BaseFragment_MembersInjector.injectContext(instance, contextProvider);
    // One get() per injection; sharing between fragments depends on the provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
