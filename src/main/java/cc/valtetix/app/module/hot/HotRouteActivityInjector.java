/*
 * Dagger members injector for HotRouteActivity. The constructor stores five providers, and inject
 * gives four of them to BaseActivity_MembersInjector for the base-class fields, then assigns
 * presenter from presenterProvider.get(). HotRouteActivity attaches that presenter in onCreate and
 * loads its first page through it.
 */
package cc.valtetix.app.module.hot;

import android.app.Activity;
import android.content.Context;

import dagger.MembersInjector;

import cc.valtetix.app.module.base.BaseActivity_MembersInjector;
import cc.valtetix.app.module.hot.adapter.HotRoutePresenter;
import cc.valtetix.app.navigation.Navigator;

import javax.inject.Provider;

public final class HotRouteActivityInjector implements MembersInjector {
  private final Provider<Activity> activityProvider;
  private final Provider<Context> contextProvider;
  private final Provider<Context> applicationContextProvider;
  private final Provider<Navigator> componentProvider;
  private final Provider<HotRoutePresenter> presenterProvider;

  public HotRouteActivityInjector(
      Provider<Activity> activityProvider,
      Provider<Context> contextProvider,
      Provider<Context> applicationContextProvider,
      Provider<Navigator> componentProvider,
      Provider<HotRoutePresenter> presenterProvider) {
    // These asserts are checked only when assertions are enabled; otherwise a null provider is
    // stored, and a null presenterProvider throws NullPointerException only once inject calls
    // get().
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert applicationContextProvider != null;
    this.applicationContextProvider = applicationContextProvider;
    assert componentProvider != null;
    this.componentProvider = componentProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory that returns the injector typed as MembersInjector<HotRouteActivity>, while the class
   * implements the raw interface.
   */
  public static MembersInjector<HotRouteActivity> create(
      Provider<Activity> activityProvider,
      Provider<Context> contextProvider,
      Provider<Context> applicationContextProvider,
      Provider<Navigator> componentProvider,
      Provider<HotRoutePresenter> presenterProvider) {
    return new HotRouteActivityInjector(
        activityProvider,
        contextProvider,
        applicationContextProvider,
        componentProvider,
        presenterProvider);
  }

  /**
   * A null instance gets an explicit NullPointerException; otherwise the base-class fields are
   * filled first and the presenter last.
   */
  public void inject(HotRouteActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectActivity(instance, activityProvider);
    BaseActivity_MembersInjector.injectApplication(instance, contextProvider);
    BaseActivity_MembersInjector.injectContext(instance, applicationContextProvider);
    BaseActivity_MembersInjector.injectNavigator(instance, componentProvider);
    instance.presenter = presenterProvider.get();
  }

  @Override
  public void injectMembers(Object target) {
    // The raw interface passes Object, so the argument is cast; anything other than a
    // HotRouteActivity throws ClassCastException.
    this.inject((HotRouteActivity) target);
  }
}
