/*
 * Fills the four base activity fields of a RealmapActivity (activity, application, context and
 * navigator) from their providers through BaseActivity_MembersInjector. This activity has no
 * fields of its own to inject. create is a static factory for the constructor.
 */
package cc.valtetix.app.module.place;

import dagger.MembersInjector;

import android.app.Activity;
import android.content.Context;

import cc.valtetix.app.module.base.BaseActivity_MembersInjector;
import cc.valtetix.app.navigation.Navigator;

import javax.inject.Provider;

public final class RealmapActivity_MembersInjector implements MembersInjector<RealmapActivity> {
  private final Provider<Activity> mActivityProvider;

  private final Provider<Context> mApplicationProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<Navigator> mNavigatorProvider;

  public RealmapActivity_MembersInjector(Provider<Activity> mActivityProvider,
      Provider<Context> mApplicationProvider, Provider<Context> mContextProvider,
      Provider<Navigator> mNavigatorProvider) {
    // Runs only when Java assertions are enabled; otherwise a null provider surfaces on first use
    // in injectMembers.
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert mApplicationProvider != null;
    this.mApplicationProvider = mApplicationProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<RealmapActivity> create(Provider<Activity> mActivityProvider,
      Provider<Context> mApplicationProvider, Provider<Context> mContextProvider,
      Provider<Navigator> mNavigatorProvider) {
    return new RealmapActivity_MembersInjector(mActivityProvider, mApplicationProvider,
        mContextProvider, mNavigatorProvider);
  }

  /**
   * A null instance is rejected with a NullPointerException before any provider is asked.
   */
  @Override
  public void injectMembers(RealmapActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMActivity(instance, mActivityProvider);
    BaseActivity_MembersInjector.injectMApplication(instance, mApplicationProvider);
    BaseActivity_MembersInjector.injectMContext(instance, mContextProvider);
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
  }
}
