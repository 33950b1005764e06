/*
 * Dagger members injector for HotPlacesActivity. It stores five providers, and inject passes four
 * to BaseActivity_MembersInjector for the base-class fields, then assigns presenter from
 * presenterProvider.get(). The presenter set here is the one HotPlacesActivity attaches in
 * onPostCreate.
 */
package cc.valtetix.app.module.hot;

import android.app.Activity;
import android.content.Context;

import dagger.MembersInjector;

import cc.valtetix.app.module.base.BaseActivity_MembersInjector;
import cc.valtetix.app.module.hot.adapter.HotPlacePresenter;
import cc.valtetix.app.navigation.Navigator;

import javax.inject.Provider;

public final class HotPlacesActivityInjector implements MembersInjector {
  private final Provider<Activity> activityProvider;
  private final Provider<Context> contextProvider;
  private final Provider<Context> applicationContextProvider;
  private final Provider<Navigator> componentProvider;
  private final Provider<HotPlacePresenter> presenterProvider;

  public HotPlacesActivityInjector(
      Provider<Activity> activityProvider,
      Provider<Context> contextProvider,
      Provider<Context> applicationContextProvider,
      Provider<Navigator> componentProvider,
      Provider<HotPlacePresenter> presenterProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider is stored, and a
    // null presenterProvider fails with NullPointerException only when inject calls get().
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
   * Factory that returns the injector typed as MembersInjector<HotPlacesActivity>, although the
   * class itself implements the raw interface.
   */
  public static MembersInjector<HotPlacesActivity> create(
      Provider<Activity> activityProvider,
      Provider<Context> contextProvider,
      Provider<Context> applicationContextProvider,
      Provider<Navigator> componentProvider,
      Provider<HotPlacePresenter> presenterProvider) {
    return new HotPlacesActivityInjector(
        activityProvider,
        contextProvider,
        applicationContextProvider,
        componentProvider,
        presenterProvider);
  }

  /**
   * Throws an explicit NullPointerException for null; otherwise the base-class fields are filled
   * before the presenter, so all base fields are set before the presenter provider is called.
   */
  public void inject(HotPlacesActivity instance) {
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
    // Entry point for the raw interface: the Object argument is cast, so anything other than a
    // HotPlacesActivity throws ClassCastException.
    this.inject((HotPlacesActivity) target);
  }
}
