/*
 * Fills the four fields that `NearByMapActivity` inherits from `BaseActivity` (activity,
 * application, context, navigator) from Dagger providers. Each one is delegated to
 * `BaseActivity_MembersInjector`. The activity declares no injected fields of its own.
 */
package cc.valtetix.app.module.place;

import dagger.MembersInjector;

import android.app.Activity;
import android.content.Context;

import cc.valtetix.app.module.base.BaseActivity_MembersInjector;
import cc.valtetix.app.navigation.Navigator;

import javax.inject.Provider;

public final class NearByMapActivity_MembersInjector implements MembersInjector<NearByMapActivity> {
  private final Provider<Activity> mActivityProvider;
  private final Provider<Context> mApplicationProvider;
  private final Provider<Context> mContextProvider;
  private final Provider<Navigator> mNavigatorProvider;

  public NearByMapActivity_MembersInjector(Provider<Activity> mActivityProvider,
      Provider<Context> mApplicationProvider,
      Provider<Context> mContextProvider,
      Provider<Navigator> mNavigatorProvider) {  
    // These checks only run when assertions are enabled; otherwise a null provider is stored and
    // fails later at injection time.
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert mApplicationProvider != null;
    this.mApplicationProvider = mApplicationProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<NearByMapActivity> create(Provider<Activity> mActivityProvider,
      Provider<Context> mApplicationProvider,
      Provider<Context> mContextProvider,
      Provider<Navigator> mNavigatorProvider) {
    return new NearByMapActivity_MembersInjector(mActivityProvider,
        mApplicationProvider,
        mContextProvider,
        mNavigatorProvider);
  }

  @Override
  public void injectMembers(NearByMapActivity instance) {
    // Fails fast with a clear message instead of failing inside the first delegated call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's `get()` is called at injection time, so the activity receives whatever
    // instance the provider's scope yields.
    BaseActivity_MembersInjector.injectMActivity(instance, mActivityProvider);
    BaseActivity_MembersInjector.injectMApplication(instance, mApplicationProvider);
    BaseActivity_MembersInjector.injectMContext(instance, mContextProvider);
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
  }
}
