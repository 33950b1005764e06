/*
 * Fills the injectable fields of a RouteListActivity from five providers kept for the injector's
 * whole lifetime. The static create factory and the constructor only store the providers. No
 * provider is asked for a value until injection. Each injectMembers call goes through
 * injectActivity, which rejects a null target, lets BaseActivity_MembersInjector fill the
 * inherited fields from the first four providers, and then sets the subclass's own presenter
 * field.
 */
package cc.valtetix.app.module.user;

import android.app.Activity;
import android.content.Context;

import cc.valtetix.app.module.base.BaseActivity_MembersInjector;
import cc.valtetix.app.module.user.presenter.RouteEditPresenter;
import cc.valtetix.app.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouteListActivityMembersInjector
    implements MembersInjector<RouteListActivity> {
  private final Provider<Activity> activityProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<RouteEditPresenter> presenterProvider;

  public RouteListActivityMembersInjector(
      Provider<Activity> activityProvider,
      Provider<Context> contextProvider,
      Provider<Context> appContextProvider,
      Provider<Navigator> navigatorProvider,
      Provider<RouteEditPresenter> presenterProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them a null provider is
    // stored silently and only fails once injection asks it for a value.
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

  public static MembersInjector<RouteListActivity> create(
      Provider<Activity> activityProvider,
      Provider<Context> contextProvider,
      Provider<Context> appContextProvider,
      Provider<Navigator> navigatorProvider,
      Provider<RouteEditPresenter> presenterProvider) {
    return new RouteListActivityMembersInjector(
        activityProvider,
        contextProvider,
        appContextProvider,
        navigatorProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(RouteListActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(RouteListActivity instance) {
    // The null check comes before any provider is touched, so a null target never triggers
    // provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited BaseActivity fields are filled first and the RouteListActivity presenter last,
    // one provider per field.
    BaseActivity_MembersInjector.injectActivity(instance, activityProvider);
    BaseActivity_MembersInjector.injectApplication(instance, contextProvider);
    BaseActivity_MembersInjector.injectContext(instance, appContextProvider);
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider);
    // The presenter is whatever presenterProvider.get() returns at injection time, and it is
    // assigned directly to the activity's field.
    instance.presenter = presenterProvider.get();
  }
}
