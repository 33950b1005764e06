/*
 * Fills the injectable fields of a SubPlaceActivity. The constructor stores one Provider per
 * dependency. injectMembers takes a value from each Provider, writes the Activity, application
 * Context, Context and Navigator through BaseActivityInjector, and then assigns the
 * SubPlacePresenter.
 */
package cc.valtetix.app.module.place;

import android.app.Activity;
import android.content.Context;

import cc.valtetix.app.module.base.BaseActivityInjector;
import cc.valtetix.app.module.place.presenter.SubPlacePresenter;
import cc.valtetix.app.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubPlaceActivity_MembersInjector implements MembersInjector<SubPlaceActivity> {
  private final Provider<Activity> mActivityProvider;

  private final Provider<Context> mApplicationProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<SubPlacePresenter> mSubPlacePresenterProvider;

  public SubPlaceActivity_MembersInjector(
      Provider<Activity> mActivityProvider,
      Provider<Context> mApplicationProvider,
      Provider<Context> mContextProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<SubPlacePresenter> mSubPlacePresenterProvider) {
    this.mActivityProvider = mActivityProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mContextProvider = mContextProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mSubPlacePresenterProvider = mSubPlacePresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor; it takes the providers in the same
   * order.
   */
  public static MembersInjector<SubPlaceActivity> create(
      Provider<Activity> mActivityProvider,
      Provider<Context> mApplicationProvider,
      Provider<Context> mContextProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<SubPlacePresenter> mSubPlacePresenterProvider) {
    return new SubPlaceActivity_MembersInjector(
        mActivityProvider,
        mApplicationProvider,
        mContextProvider,
        mNavigatorProvider,
        mSubPlacePresenterProvider);
  }

  @Override
  public void injectMembers(SubPlaceActivity instance) {
    // Each call to injectMembers calls get() on every provider again, so whether an instance is
    // shared depends on how each Provider was built.
    BaseActivityInjector.injectMActivity(instance, mActivityProvider.get());
    BaseActivityInjector.injectMApplication(instance, mApplicationProvider.get());
    BaseActivityInjector.injectMContext(instance, mContextProvider.get());
    BaseActivityInjector.injectMNavigator(instance, mNavigatorProvider.get());
    injectMSubPlacePresenter(instance, mSubPlacePresenterProvider.get());
  }

  /**
   * Writes the field directly, which is why SubPlaceActivity keeps mSubPlacePresenter non-private.
   * It can also be called alone to set the presenter without the other providers.
   */
  public static void injectMSubPlacePresenter(
      SubPlaceActivity instance, SubPlacePresenter mSubPlacePresenter) {
    instance.mSubPlacePresenter = mSubPlacePresenter;
  }
}
