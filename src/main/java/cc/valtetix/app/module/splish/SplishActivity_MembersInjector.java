/*
 * Fills the injected fields of a SplishActivity: the four base-activity values go through
 * BaseActivity_MembersInjector and the presenter is set directly. Each Provider is kept from
 * construction and queried on every injectMembers call. Whether instances are shared therefore
 * depends on the providers passed in. create is a static entry that builds the injector from the
 * same five providers.
 */
package cc.valtetix.app.module.splish;

import android.app.Activity;
import android.content.Context;

import cc.valtetix.app.module.base.BaseActivity_MembersInjector;
import cc.valtetix.app.module.splish.presenter.SplishPresenter;
import cc.valtetix.app.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplishActivity_MembersInjector implements MembersInjector<SplishActivity> {
  private final Provider<Activity> activityProvider;
  private final Provider<Context> contextProvider;
  private final Provider<Context> appContextProvider;
  private final Provider<Navigator> appComponentProvider;
  private final Provider<SplishPresenter> presenterProvider;

  public SplishActivity_MembersInjector(
      Provider<Activity> activityProvider,
      Provider<Context> contextProvider,
      Provider<Context> appContextProvider,
      Provider<Navigator> appComponentProvider,
      Provider<SplishPresenter> presenterProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider only
    // surfaces during injection.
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

  @Override
  public void injectMembers(SplishActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider names do not match their targets: contextProvider feeds injectApplication,
    // appContextProvider feeds injectContext and appComponentProvider supplies the Navigator. Keep
    // this pairing when changing parameters.
    BaseActivity_MembersInjector.injectActivity(instance, activityProvider);
    BaseActivity_MembersInjector.injectApplication(instance, contextProvider);
    BaseActivity_MembersInjector.injectContext(instance, appContextProvider);
    BaseActivity_MembersInjector.injectNavigator(instance, appComponentProvider);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<SplishActivity> create(
      Provider<Activity> activityProvider,
      Provider<Context> contextProvider,
      Provider<Context> appContextProvider,
      Provider<Navigator> appComponentProvider,
      Provider<SplishPresenter> presenterProvider) {
    return new SplishActivity_MembersInjector(
        activityProvider, contextProvider, appContextProvider, appComponentProvider, presenterProvider);
  }
}
