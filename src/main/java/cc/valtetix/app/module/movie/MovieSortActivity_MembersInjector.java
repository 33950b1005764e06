/*
 * Dagger members injector for MovieSortActivity. It holds one Provider for each injected field.
 * injectMembers calls get() on each provider, sets the four BaseActivity fields through
 * BaseActivityInjector, and then sets mSortPresenter. MovieSortActivity triggers this with
 * activityComponent().inject in onCreate, so the presenter is in place before onPostCreate
 * attaches and uses it.
 */
package cc.valtetix.app.module.movie;

import android.app.Activity;
import android.content.Context;

import cc.valtetix.app.module.base.BaseActivityInjector;
import cc.valtetix.app.module.movie.presenter.MovieSortPresenter;

import cc.valtetix.app.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MovieSortActivity_MembersInjector
    implements MembersInjector<MovieSortActivity> {
  private final Provider<Activity> mActivityProvider;

  private final Provider<Context> mApplicationProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<MovieSortPresenter> mSortPresenterProvider;

  public MovieSortActivity_MembersInjector(Provider<Activity> mActivityProvider,
      Provider<Context> mApplicationProvider, Provider<Context> mContextProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<MovieSortPresenter> mSortPresenterProvider) {
    this.mActivityProvider = mActivityProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mContextProvider = mContextProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mSortPresenterProvider = mSortPresenterProvider;
  }

  /**
   * Static factory that forwards the five providers unchanged to the constructor.
   */
  public static MembersInjector<MovieSortActivity> create(
      Provider<Activity> mActivityProvider, Provider<Context> mApplicationProvider,
      Provider<Context> mContextProvider, Provider<Navigator> mNavigatorProvider,
      Provider<MovieSortPresenter> mSortPresenterProvider) {
    return new MovieSortActivity_MembersInjector(
        mActivityProvider,
        mApplicationProvider,
        mContextProvider,
        mNavigatorProvider,
        mSortPresenterProvider);
  }

  @Override
  public void injectMembers(MovieSortActivity instance) {
    // Base-class fields are filled first, then the fields this subclass declares.
    BaseActivityInjector.injectActivity(instance, mActivityProvider.get());
    BaseActivityInjector.injectApplication(instance, mApplicationProvider.get());
    BaseActivityInjector.injectContext(instance, mContextProvider.get());
    BaseActivityInjector.injectNavigator(instance, mNavigatorProvider.get());
    injectMSortPresenter(instance, mSortPresenterProvider.get());
  }

  /**
   * Writes the field directly, so mSortPresenter must stay non-private and in this package.
   */
  public static void injectMSortPresenter(
      MovieSortActivity instance, MovieSortPresenter mSortPresenter) {
    instance.mSortPresenter = mSortPresenter;
  }
}
