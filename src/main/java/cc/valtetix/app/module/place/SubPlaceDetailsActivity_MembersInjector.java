/*
 * Fills the injectable fields of a SubPlaceDetailsActivity. The constructor keeps one Provider per
 * dependency. injectMembers takes a value from each, writes the Activity, application Context,
 * Context and Navigator through BaseActivityInjector, and then writes the
 * SubPlaceDetailsPresenter.
 */
package cc.valtetix.app.module.place;

import android.app.Activity;
import android.content.Context;

import cc.valtetix.app.module.base.BaseActivityInjector;
import cc.valtetix.app.module.place.presenter.SubPlaceDetailsPresenter;
import cc.valtetix.app.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubPlaceDetailsActivity_MembersInjector implements MembersInjector<SubPlaceDetailsActivity> {
  private final Provider<Activity> mActivityProvider;

  private final Provider<Context> mApplicationProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<Navigator> mNavigatorProvider;

  /**
   * Supplies a SubPlaceDetailsPresenter even though its name says SubPlacePresenter; the value
   * ends up in the activity's mSubPlacePresenter field.
   */
  private final Provider<SubPlaceDetailsPresenter> mSubPlacePresenterProvider;

  public SubPlaceDetailsActivity_MembersInjector(
      Provider<Activity> mActivityProvider,
      Provider<Context> mApplicationProvider,
      Provider<Context> mContextProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<SubPlaceDetailsPresenter> mSubPlacePresenterProvider) {
    this.mActivityProvider = mActivityProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mContextProvider = mContextProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mSubPlacePresenterProvider = mSubPlacePresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor; the argument order must match it.
   */
  public static MembersInjector<SubPlaceDetailsActivity> create(
      Provider<Activity> mActivityProvider,
      Provider<Context> mApplicationProvider,
      Provider<Context> mContextProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<SubPlaceDetailsPresenter> mSubPlacePresenterProvider) {
    return new SubPlaceDetailsActivity_MembersInjector(
        mActivityProvider,
        mApplicationProvider,
        mContextProvider,
        mNavigatorProvider,
        mSubPlacePresenterProvider);
  }

  @Override
  public void injectMembers(SubPlaceDetailsActivity instance) {
    // Base fields are written before the presenter. Each get() may return a new or shared
    // instance, depending on how each Provider was built.
    BaseActivityInjector.injectMActivity(instance, mActivityProvider.get());
    BaseActivityInjector.injectMApplication(instance, mApplicationProvider.get());
    BaseActivityInjector.injectMContext(instance, mContextProvider.get());
    BaseActivityInjector.injectMNavigator(instance, mNavigatorProvider.get());
    injectMSubPlacePresenter(instance, mSubPlacePresenterProvider.get());
  }

  /**
   * Assigns the field directly, so mSubPlacePresenter in SubPlaceDetailsActivity cannot be
   * private. It can be called on its own to set just the presenter.
   */
  public static void injectMSubPlacePresenter(
      SubPlaceDetailsActivity instance, SubPlaceDetailsPresenter mSubPlacePresenter) {
    instance.mSubPlacePresenter = mSubPlacePresenter;
  }
}
