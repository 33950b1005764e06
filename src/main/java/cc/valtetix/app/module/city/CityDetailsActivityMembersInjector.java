/*
 * Injects a CityDetailsActivity in two steps: first the four BaseActivity fields through
 * BaseActivity_MembersInjector, then the activity's own presenter, a CityDetailPresenter. The
 * providers are fixed at construction, and create forwards them to the constructor unchanged.
 */
package cc.valtetix.app.module.city;

import android.app.Activity;
import android.content.Context;

import cc.valtetix.app.module.base.BaseActivity_MembersInjector;
import cc.valtetix.app.module.city.presenter.CityDetailPresenter;
import cc.valtetix.app.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityDetailsActivityMembersInjector implements MembersInjector<CityDetailsActivity> {
  private final Provider<Activity> activityProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<Navigator> appComponentProvider;

  private final Provider<CityDetailPresenter> presenterProvider;

  public CityDetailsActivityMembersInjector(
      Provider<Activity> activityProvider,
      Provider<Context> contextProvider,
      Provider<Context> appContextProvider,
      Provider<Navigator> appComponentProvider,
      Provider<CityDetailPresenter> presenterProvider) {
    // Java asserts, which are skipped unless assertions are enabled, so a null provider is not
    // caught here in a normal run.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert appContextProvider != null;
    this.appContextProvider = appContextProvider;
    assert appComponentProvider != null;
    this.appComponentProvider = appComponentProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CityDetailsActivity> create(
      Provider<Activity> activityProvider,
      Provider<Context> contextProvider,
      Provider<Context> appContextProvider,
      Provider<Navigator> appComponentProvider,
      Provider<CityDetailPresenter> presenterProvider) {
    return new CityDetailsActivityMembersInjector(
        activityProvider, contextProvider, appContextProvider, appComponentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CityDetailsActivity instance) {
    // Rejects a null target up front with a clear message instead of failing partway through the
    // assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The application context comes from contextProvider and the plain context from
    // appContextProvider; the constructor's parameter order sets this pairing.
    BaseActivity_MembersInjector.injectActivity(instance, activityProvider);
    BaseActivity_MembersInjector.injectApplication(instance, contextProvider);
    BaseActivity_MembersInjector.injectContext(instance, appContextProvider);
    BaseActivity_MembersInjector.injectNavigator(instance, appComponentProvider);
    // Draws a presenter each time this runs; the provider's scope decides whether repeated
    // injections share one instance.
    instance.presenter = presenterProvider.get();
  }
}
