/*
 * Injects a CityNearbyActivity. It sets the BaseActivity activity, application, context and
 * navigator fields through BaseActivity_MembersInjector, then assigns the activity's
 * CityNearByPresenter. The five providers are held in final fields, and create builds an injector
 * from them without changing them.
 */
package cc.valtetix.app.module.city;

import android.app.Activity;
import android.content.Context;

import cc.valtetix.app.module.base.BaseActivity_MembersInjector;
import cc.valtetix.app.module.city.presenter.CityNearByPresenter;
import cc.valtetix.app.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityNearbyActivityMembersInjector implements MembersInjector<CityNearbyActivity> {
  private final Provider<Activity> activityProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<Navigator> appComponentProvider;

  private final Provider<CityNearByPresenter> presenterProvider;

  public CityNearbyActivityMembersInjector(
      Provider<Activity> activityProvider,
      Provider<Context> contextProvider,
      Provider<Context> appContextProvider,
      Provider<Navigator> appComponentProvider,
      Provider<CityNearByPresenter> presenterProvider) {
    // Java asserts: they check for null providers only when assertions are enabled at runtime.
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

  public static MembersInjector<CityNearbyActivity> create(
      Provider<Activity> activityProvider,
      Provider<Context> contextProvider,
      Provider<Context> appContextProvider,
      Provider<Navigator> appComponentProvider,
      Provider<CityNearByPresenter> presenterProvider) {
    return new CityNearbyActivityMembersInjector(
        activityProvider, contextProvider, appContextProvider, appComponentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CityNearbyActivity instance) {
    // A null instance fails at once with NullPointerException, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fields come first. Note that contextProvider supplies the application and
    // appContextProvider supplies the context, following the argument order.
    BaseActivity_MembersInjector.injectActivity(instance, activityProvider);
    BaseActivity_MembersInjector.injectApplication(instance, contextProvider);
    BaseActivity_MembersInjector.injectContext(instance, appContextProvider);
    BaseActivity_MembersInjector.injectNavigator(instance, appComponentProvider);
    // The presenter is fetched once per injectMembers call; the provider's scope decides whether
    // instances are shared.
    instance.presenter = presenterProvider.get();
  }
}
