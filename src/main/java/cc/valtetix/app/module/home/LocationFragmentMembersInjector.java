/*
 * Fills a LocationFragment's injected fields. The providers are captured once through create() or
 * the constructor. Each injection sets the navigator, activity and context inherited from the base
 * fragment through its helper, then assigns presenter from the location presenter provider.
 * Because of this order, the base fields are in place before the fragment-specific one.
 */
package cc.valtetix.app.module.home;

import dagger.MembersInjector;
import android.app.Activity;
import android.content.Context;
import cc.valtetix.app.module.base.BaseFragment_MembersInjector;
import cc.valtetix.app.module.home.presenter.HomeLocationPresenter;
import cc.valtetix.app.navigation.Navigator;
import javax.inject.Provider;

public final class LocationFragmentMembersInjector implements MembersInjector<LocationFragment> {
  private final Provider<Navigator> appProvider;
  private final Provider<Activity> activityProvider;
  private final Provider<Context> contextProvider;
  private final Provider<HomeLocationPresenter> locationPresenterProvider;

  /**
   * Null providers are caught only when assertions are on; otherwise they are stored and fail when
   * injection calls them.
   */
  public LocationFragmentMembersInjector(Provider<Navigator> appProvider, Provider<Activity> activityProvider, Provider<Context> contextProvider, Provider<HomeLocationPresenter> locationPresenterProvider) {  assert appProvider != null;
    this.appProvider = appProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert locationPresenterProvider != null;
    this.locationPresenterProvider = locationPresenterProvider;
  }

  @Override
  public void injectMembers(LocationFragment instance) {
    injectLocationFragment(instance);
  }

  public static MembersInjector<LocationFragment> create(Provider<Navigator> appProvider, Provider<Activity> activityProvider, Provider<Context> contextProvider, Provider<HomeLocationPresenter> locationPresenterProvider) {
    return new LocationFragmentMembersInjector(appProvider, activityProvider, contextProvider, locationPresenterProvider);
  }

  /**
   * A null fragment throws NullPointerException up front, so a partially injected instance never
   * results.
   */
  public void injectLocationFragment(LocationFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectNavigator(instance, appProvider);
    BaseFragment_MembersInjector.injectActivity(instance, activityProvider);
    BaseFragment_MembersInjector.injectContext(instance, contextProvider);
    // get() is called once per injected fragment; sharing of the HomeLocationPresenter depends on
    // its provider's scope.
    instance.presenter = locationPresenterProvider.get();
  }
}
