/*
 * Injects dependencies into MovieDetailActivity from five providers. injectMembers takes one value
 * from each provider: the activity, application, context and Navigator go to the base-activity
 * fields through BaseActivityInjector, and the CommentPresenter goes into
 * mCityMovieDetailPresenter. Instances come from create or the constructor, which take the
 * providers in the same order.
 */
package cc.valtetix.app.module.movie;

import android.app.Activity;
import android.content.Context;

import cc.valtetix.app.module.base.BaseActivityInjector;
import cc.valtetix.app.module.home.presenter.CommentPresenter;
import cc.valtetix.app.navigation.Navigator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MovieDetailActivity_MembersInjector
    implements MembersInjector<MovieDetailActivity> {
  private final Provider<Activity> mActivityProvider;

  /**
   * mApplicationProvider and mContextProvider have the same type, so only their position in the
   * constructor and in create tells them apart.
   */
  private final Provider<Context> mApplicationProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<CommentPresenter> mCityMovieDetailPresenterProvider;

  public MovieDetailActivity_MembersInjector(
      Provider<Activity> mActivityProvider,
      Provider<Context> mApplicationProvider,
      Provider<Context> mContextProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<CommentPresenter> mCityMovieDetailPresenterProvider) {
    this.mActivityProvider = mActivityProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mContextProvider = mContextProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mCityMovieDetailPresenterProvider = mCityMovieDetailPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor, with the same argument order.
   */
  public static MembersInjector<MovieDetailActivity> create(
      Provider<Activity> mActivityProvider,
      Provider<Context> mApplicationProvider,
      Provider<Context> mContextProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<CommentPresenter> mCityMovieDetailPresenterProvider) {
    return new MovieDetailActivity_MembersInjector(
        mActivityProvider, mApplicationProvider, mContextProvider, mNavigatorProvider,
            mCityMovieDetailPresenterProvider);
  }

  @Override
  public void injectMembers(MovieDetailActivity instance) {
    // The base-activity fields are set before the presenter field, each with a value taken from
    // its provider at that moment.
    BaseActivityInjector.injectActivity(instance, mActivityProvider.get());
    BaseActivityInjector.injectApplication(instance, mApplicationProvider.get());
    BaseActivityInjector.injectContext(instance, mContextProvider.get());
    BaseActivityInjector.injectNavigator(instance, mNavigatorProvider.get());
    injectMCityMovieDetailPresenter(instance, mCityMovieDetailPresenterProvider.get());
  }

  /**
   * Static, so the presenter can also be assigned on its own. The field is written directly, so it
   * must be visible from this package.
   */
  public static void injectMCityMovieDetailPresenter(
      MovieDetailActivity instance, CommentPresenter mCityMovieDetailPresenter) {
    instance.mCityMovieDetailPresenter = mCityMovieDetailPresenter;
  }
}
