/*
 * Fills BaseActivity's four injected fields from providers. The providers are fixed at
 * construction, and each injectMembers call asks every provider for a value, so a provider that
 * builds new objects gives each activity its own. The static inject methods set a single field
 * from a provider passed in, with no injector instance needed.
 */
package cc.valtetix.app.module.base;

import android.app.Activity;
import android.content.Context;

import dagger.MembersInjector;

import cc.valtetix.app.navigation.Navigator;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<Activity> mActivityProvider;

  private final Provider<Context> mApplicationProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<Navigator> mNavigatorProvider;

  public BaseActivity_MembersInjector(
      Provider<Activity> mActivityProvider,
      Provider<Context> mApplicationProvider,
      Provider<Context> mContextProvider,
      Provider<Navigator> mNavigatorProvider) {
    // These checks run only with Java assertions enabled. Otherwise a null provider fails later,
    // with a NullPointerException inside injectMembers.
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert mApplicationProvider != null;
    this.mApplicationProvider = mApplicationProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<Activity> mActivityProvider,
      Provider<Context> mApplicationProvider,
      Provider<Context> mContextProvider,
      Provider<Navigator> mNavigatorProvider) {
    return new BaseActivity_MembersInjector(
        mActivityProvider, mApplicationProvider, mContextProvider, mNavigatorProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // A null instance is refused before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mActivity = mActivityProvider.get();
    // mApplication and mContext share the Context type and are told apart only by which provider
    // fills them.
    instance.mApplication = mApplicationProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mNavigator = mNavigatorProvider.get();
  }

  public static void injectMActivity(BaseActivity instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectMApplication(
      BaseActivity instance, Provider<Context> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMContext(BaseActivity instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  public static void injectMNavigator(
      BaseActivity instance, Provider<Navigator> mNavigatorProvider) {
    instance.mNavigator = mNavigatorProvider.get();
  }
}
