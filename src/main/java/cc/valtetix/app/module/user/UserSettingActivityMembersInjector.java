/*
 * Fills the injectable fields of a UserSettingActivity, in the same way as the route list injector
 * but with a UserActionPresenter. The constructor and the create factory just keep the five
 * providers, and none of them is asked for a value until injection. injectMembers delegates to
 * injectActivity. That method throws on a null target, passes four providers to the
 * BaseActivity_MembersInjector helpers for the inherited fields, and then assigns the presenter
 * from the last provider.
 */
package cc.valtetix.app.module.user;

import android.app.Activity;
import android.content.Context;

import cc.valtetix.app.module.base.BaseActivity_MembersInjector;
import cc.valtetix.app.module.user.presenter.UserActionPresenter;
import cc.valtetix.app.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserSettingActivityMembersInjector
    implements MembersInjector<UserSettingActivity> {
  private final Provider<Activity> activityProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserActionPresenter> presenterProvider;

  public UserSettingActivityMembersInjector(
      Provider<Activity> activityProvider,
      Provider<Context> contextProvider,
      Provider<Context> appContextProvider,
      Provider<Navigator> navigatorProvider,
      Provider<UserActionPresenter> presenterProvider) {
    // These checks are effective only with JVM assertions on. Otherwise a null provider is kept
    // and surfaces later as an error at injection.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert appContextProvider != null;
    this.appContextProvider = appContextProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserSettingActivity> create(
      Provider<Activity> activityProvider,
      Provider<Context> contextProvider,
      Provider<Context> appContextProvider,
      Provider<Navigator> navigatorProvider,
      Provider<UserActionPresenter> presenterProvider) {
    return new UserSettingActivityMembersInjector(
        activityProvider,
        contextProvider,
        appContextProvider,
        navigatorProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(UserSettingActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(UserSettingActivity instance) {
    // Rejecting null here means no provider is consulted and no field is written for a missing
    // target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are set before the subclass presenter, and each comes from its own
    // provider.
    BaseActivity_MembersInjector.injectActivity(instance, activityProvider);
    BaseActivity_MembersInjector.injectApplication(instance, contextProvider);
    BaseActivity_MembersInjector.injectContext(instance, appContextProvider);
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider);
    // The presenter field receives the value presenterProvider.get() returns when injection runs.
    instance.presenter = presenterProvider.get();
  }
}
