/*
 * Injects a CityChooseActivity. The constructor stores five providers, and injectMembers draws
 * from them to fill the BaseActivity fields through BaseActivity_MembersInjector, then sets the
 * activity's presenter to a CityListPresenter. create only forwards its providers unchanged to the
 * constructor.
 */
package cc.valtetix.app.module.city;

import android.app.Activity;
import android.content.Context;

import cc.valtetix.app.module.base.BaseActivity_MembersInjector;
import cc.valtetix.app.module.city.presenter.CityListPresenter;
import cc.valtetix.app.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityChooseActivityMembersInjector implements MembersInjector<CityChooseActivity> {
  private final Provider<Activity> activityProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<Navigator> appComponentProvider;

  private final Provider<CityListPresenter> presenterProvider;

  public CityChooseActivityMembersInjector(
      Provider<Activity> activityProvider,
      Provider<Context> contextProvider,
      Provider<Context> appContextProvider,
      Provider<Navigator> appComponentProvider,
      Provider<CityListPresenter> presenterProvider) {
    // These null checks are Java asserts, so they run only when assertions are enabled; otherwise
    // a null provider shows up later as a failure in injectMembers.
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

  public static MembersInjector<CityChooseActivity> create(
      Provider<Activity> activityProvider,
      Provider<Context> contextProvider,
      Provider<Context> appContextProvider,
      Provider<Navigator> appComponentProvider,
      Provider<CityListPresenter> presenterProvider) {
    return new CityChooseActivityMembersInjector(
        activityProvider, contextProvider, appContextProvider, appComponentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CityChooseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set before the subclass field. contextProvider feeds injectApplication
    // and appContextProvider feeds injectContext, so swapping those two constructor arguments
    // would swap the two contexts.
    BaseActivity_MembersInjector.injectActivity(instance, activityProvider);
    BaseActivity_MembersInjector.injectApplication(instance, contextProvider);
    BaseActivity_MembersInjector.injectContext(instance, appContextProvider);
    BaseActivity_MembersInjector.injectNavigator(instance, appComponentProvider);
    // get() is called once per injection; whether it hands back a shared presenter depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
