/*
 * Dagger members injector for HotCityActivity. It keeps five providers from its constructor, and
 * inject passes four of them to BaseActivity_MembersInjector to fill the base-class fields, then
 * sets presenter from presenterProvider.get(). create is the factory that returns it typed as
 * MembersInjector<HotCityActivity>.
 */
package cc.valtetix.app.module.hot;

import android.app.Activity;
import android.content.Context;

import dagger.MembersInjector;

import cc.valtetix.app.module.base.BaseActivity_MembersInjector;
import cc.valtetix.app.module.hot.adapter.HotCityPresenter;
import cc.valtetix.app.navigation.Navigator;

import javax.inject.Provider;

public final class HotCityActivityInjector implements MembersInjector {
  private final Provider<Activity> activityProvider;
  private final Provider<Context> contextProvider;
  private final Provider<Context> applicationContextProvider;
  private final Provider<Navigator> componentProvider;
  private final Provider<HotCityPresenter> presenterProvider;

  public HotCityActivityInjector(
      Provider<Activity> activityProvider,
      Provider<Context> contextProvider,
      Provider<Context> applicationContextProvider,
      Provider<Navigator> componentProvider,
      Provider<HotCityPresenter> presenterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored, and
    // a null presenterProvider fails with NullPointerException only when inject calls get().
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

  public static MembersInjector<HotCityActivity> create(
      Provider<Activity> activityProvider,
      Provider<Context> contextProvider,
      Provider<Context> applicationContextProvider,
      Provider<Navigator> componentProvider,
      Provider<HotCityPresenter> presenterProvider) {
    return new HotCityActivityInjector(
        activityProvider,
        contextProvider,
        applicationContextProvider,
        componentProvider,
        presenterProvider);
  }

  /**
   * Rejects null with an explicit NullPointerException, then fills the base-class fields before
   * the presenter, so the base fields are all set before any call to the presenter provider.
   */
  public void inject(HotCityActivity instance) {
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
    // The class implements raw MembersInjector, so this entry point takes Object and casts; any
    // object that is not a HotCityActivity throws ClassCastException.
    this.inject((HotCityActivity) target);
  }
}
