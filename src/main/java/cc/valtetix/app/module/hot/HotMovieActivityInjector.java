/*
 * Dagger members injector for HotMovieActivity. The constructor stores five providers, and inject
 * hands four of them to BaseActivity_MembersInjector for the base-class fields and then sets
 * presenter from presenterProvider.get(). create is the factory that returns it as
 * MembersInjector<HotMovieActivity>.
 */
package cc.valtetix.app.module.hot;

import android.app.Activity;
import android.content.Context;

import dagger.MembersInjector;

import cc.valtetix.app.module.base.BaseActivity_MembersInjector;
import cc.valtetix.app.module.hot.adapter.HotMoviePresenter;
import cc.valtetix.app.navigation.Navigator;

import javax.inject.Provider;

public final class HotMovieActivityInjector implements MembersInjector {
  private final Provider<Activity> activityProvider;
  private final Provider<Context> contextProvider;
  private final Provider<Context> applicationContextProvider;
  private final Provider<Navigator> componentProvider;
  private final Provider<HotMoviePresenter> presenterProvider;

  public HotMovieActivityInjector(
      Provider<Activity> activityProvider,
      Provider<Context> contextProvider,
      Provider<Context> applicationContextProvider,
      Provider<Navigator> componentProvider,
      Provider<HotMoviePresenter> presenterProvider) {
    // These asserts are checked only when assertions are enabled; otherwise a null provider is
    // kept, and a null presenterProvider throws NullPointerException only once inject calls get().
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

  public static MembersInjector<HotMovieActivity> create(
      Provider<Activity> activityProvider,
      Provider<Context> contextProvider,
      Provider<Context> applicationContextProvider,
      Provider<Navigator> componentProvider,
      Provider<HotMoviePresenter> presenterProvider) {
    return new HotMovieActivityInjector(
        activityProvider,
        contextProvider,
        applicationContextProvider,
        componentProvider,
        presenterProvider);
  }

  /**
   * A null instance gets an explicit NullPointerException; otherwise the base-class fields are
   * filled first and the presenter last, so all base fields are in place before the presenter
   * provider is called.
   */
  public void inject(HotMovieActivity instance) {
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
    // Needed because the class implements raw MembersInjector, so the argument arrives as Object;
    // anything other than a HotMovieActivity throws ClassCastException on the cast.
    this.inject((HotMovieActivity) target);
  }
}
