/*
 * Injects a RouteBuyActivity with five dependencies. The activity, two Context providers and the
 * Navigator provider are passed to the shared BaseActivity injector, then the
 * RoutePurchasePresenter provider fills the activity's presenter field. create builds the
 * injector, and injectMembers is the untyped entry point that casts to RouteBuyActivity and
 * forwards to injectActivity.
 */
package cc.valtetix.app.module.route;

import android.app.Activity;
import android.content.Context;

import dagger.MembersInjector;
import cc.valtetix.app.module.base.BaseActivity_MembersInjector;
import cc.valtetix.app.module.route.presenter.RoutePurchasePresenter;
import cc.valtetix.app.navigation.Navigator;
import javax.inject.Provider;

public final class RouteBuyActivityMembersInjector implements MembersInjector {
  private final Provider<Activity> activityProvider;

  private final Provider<Context> contextProvider;

  /**
   * Second Context provider, kept apart from contextProvider because the base injector receives
   * each one separately.
   */
  private final Provider<Context> applicationContextProvider;

  /**
   * Provides the Navigator for injectNavigator.
   */
  private final Provider<Navigator> appComponentProvider;

  private final Provider<RoutePurchasePresenter> presenterProvider;

  public RouteBuyActivityMembersInjector(
      Provider<Activity> activityProvider,
      Provider<Context> contextProvider,
      Provider<Context> applicationContextProvider,
      Provider<Navigator> appComponentProvider,
      Provider<RoutePurchasePresenter> presenterProvider) {
    // Runs only with assertions enabled; without them a null provider is kept and only fails once
    // it is used.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert applicationContextProvider != null;
    this.applicationContextProvider = applicationContextProvider;
    assert appComponentProvider != null;
    this.appComponentProvider = appComponentProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RouteBuyActivity> create(
      Provider<Activity> activityProvider,
      Provider<Context> contextProvider,
      Provider<Context> applicationContextProvider,
      Provider<Navigator> appComponentProvider,
      Provider<RoutePurchasePresenter> presenterProvider) {
    return new RouteBuyActivityMembersInjector(
        activityProvider,
        contextProvider,
        applicationContextProvider,
        appComponentProvider,
        presenterProvider);
  }

  /**
   * Null is refused before any field changes; the four base fields are filled in constructor
   * order, contextProvider going to injectApplication and applicationContextProvider to
   * injectContext, before the presenter.
   */
  public void injectActivity(RouteBuyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectActivity(instance, activityProvider);
    BaseActivity_MembersInjector.injectApplication(instance, contextProvider);
    BaseActivity_MembersInjector.injectContext(instance, applicationContextProvider);
    BaseActivity_MembersInjector.injectNavigator(instance, appComponentProvider);
    // The presenter comes from a get on each injection rather than one cached instance held by
    // this injector.
    instance.presenter = presenterProvider.get();
  }

  @Override
  public void injectMembers(Object instance){
    // The cast lets null through to the check in injectActivity and throws ClassCastException for
    // any other type.
    injectActivity((RouteBuyActivity)instance);
  }
}
