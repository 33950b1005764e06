/*
 * Fills BaseFragment's navigator, activity and context fields from three providers fixed at
 * construction. Each injectMembers call queries every provider once. The static methods set a
 * single field from a provider passed in, without an injector instance.
 */
package cc.valtetix.app.module.base;

import android.app.Activity;
import android.content.Context;

import cc.valtetix.app.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<Context> contextProvider;

  public BaseFragment_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<Activity> activityProvider,
      Provider<Context> contextProvider) {
    // These run only with assertions enabled. Otherwise a null provider fails later, when
    // injectMembers calls it.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<Activity> activityProvider,
      Provider<Context> contextProvider) {
    return new BaseFragment_MembersInjector(navigatorProvider, activityProvider, contextProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // A null fragment is refused before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNavigator = navigatorProvider.get();
    instance.mActivity = activityProvider.get();
    instance.mContext = contextProvider.get();
  }

  public static void injectNavigator(BaseFragment instance, Provider<Navigator> navigatorProvider) {
    instance.mNavigator = navigatorProvider.get();
  }

  public static void injectActivity(BaseFragment instance, Provider<Activity> activityProvider) {
    instance.mActivity = activityProvider.get();
  }

  public static void injectContext(BaseFragment instance, Provider<Context> contextProvider) {
    instance.mContext = contextProvider.get();
  }
}
