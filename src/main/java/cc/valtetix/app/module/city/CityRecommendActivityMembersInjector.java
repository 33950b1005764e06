/*
 * Injects a CityRecommendActivity. It fills the BaseActivity fields through
 * BaseActivity_MembersInjector and then the presenter field that CityRecommendActivity uses in
 * onCreate, which is why onCreate calls inject before attachView. create forwards the five
 * providers to the constructor unchanged.
 */
package cc.valtetix.app.module.city;

import android.app.Activity;
import android.content.Context;

import cc.valtetix.app.module.base.BaseActivity_MembersInjector;
import cc.valtetix.app.module.city.presenter.CityRmmPresenter;
import cc.valtetix.app.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityRecommendActivityMembersInjector implements MembersInjector<CityRecommendActivity> {
  private final Provider<Activity> activityProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<Navigator> appComponentProvider;

  private final Provider<CityRmmPresenter> presenterProvider;

  public CityRecommendActivityMembersInjector(
      Provider<Activity> activityProvider,
      Provider<Context> contextProvider,
      Provider<Context> appContextProvider,
      Provider<Navigator> appComponentProvider,
      Provider<CityRmmPresenter> presenterProvider) {
    // Asserts guard against null providers only when assertions are enabled; in a normal run a
    // null slips through to injectMembers.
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

  public static MembersInjector<CityRecommendActivity> create(
      Provider<Activity> activityProvider,
      Provider<Context> contextProvider,
      Provider<Context> appContextProvider,
      Provider<Navigator> appComponentProvider,
      Provider<CityRmmPresenter> presenterProvider) {
    return new CityRecommendActivityMembersInjector(
        activityProvider, contextProvider, appContextProvider, appComponentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CityRecommendActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // contextProvider feeds injectApplication and appContextProvider feeds injectContext, so the
    // constructor argument order decides which context lands in which field.
    BaseActivity_MembersInjector.injectActivity(instance, activityProvider);
    BaseActivity_MembersInjector.injectApplication(instance, contextProvider);
    BaseActivity_MembersInjector.injectContext(instance, appContextProvider);
    BaseActivity_MembersInjector.injectNavigator(instance, appComponentProvider);
    // After this line CityRecommendActivity.presenter is non-null; any use of it before injection
    // would dereference null.
    instance.presenter = presenterProvider.get();
  }
}
