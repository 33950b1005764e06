/*
 * Fills a SerialMoviesActivity's injected fields from Dagger providers. The four base-activity
 * fields are set through BaseActivityInjector and the presenter is set directly. Each
 * injectMembers call asks every provider for a value once, so whether instances are shared depends
 * on how those providers are scoped.
 */
package cc.valtetix.app.module.movie;

import android.app.Activity;
import android.content.Context;

import cc.valtetix.app.module.base.BaseActivityInjector;
import cc.valtetix.app.module.movie.presenter.SerialMoviesPresenter;
import cc.valtetix.app.navigation.Navigator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SerialMoviesActivity_MembersInjector implements MembersInjector<SerialMoviesActivity> {
  private final Provider<Activity> mActivityProvider;

  private final Provider<Context> mApplicationProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<SerialMoviesPresenter> mMoviesPresenterProvider;

  public SerialMoviesActivity_MembersInjector(Provider<Activity> mActivityProvider,
      Provider<Context> mApplicationProvider, Provider<Context> mContextProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<SerialMoviesPresenter> mMoviesPresenterProvider) {
    this.mActivityProvider = mActivityProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mContextProvider = mContextProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mMoviesPresenterProvider = mMoviesPresenterProvider;
  }

  /**
   * A static factory that takes the same five providers, in the same order, as the constructor.
   */
  public static MembersInjector<SerialMoviesActivity> create(
      Provider<Activity> mActivityProvider, Provider<Context> mApplicationProvider,
      Provider<Context> mContextProvider, Provider<Navigator> mNavigatorProvider,
      Provider<SerialMoviesPresenter> mMoviesPresenterProvider) {
    return new SerialMoviesActivity_MembersInjector(mActivityProvider, mApplicationProvider, mContextProvider, mNavigatorProvider, mMoviesPresenterProvider);
  }

  /**
   * The base-activity fields are set first, then the presenter.
   */
  @Override
  public void injectMembers(SerialMoviesActivity instance) {
    BaseActivityInjector.injectActivity(instance, mActivityProvider.get());
    BaseActivityInjector.injectApplication(instance, mApplicationProvider.get());
    BaseActivityInjector.injectContext(instance, mContextProvider.get());
    BaseActivityInjector.injectNavigator(instance, mNavigatorProvider.get());
    injectMMoviesPresenter(instance, mMoviesPresenterProvider.get());
  }

  /**
   * This writes the activity's field directly from the same package, so that field must not be
   * private for this assignment to compile.
   */
  public static void injectMMoviesPresenter(SerialMoviesActivity instance,
      SerialMoviesPresenter mMoviesPresenter) {
    instance.mMoviesPresenter = mMoviesPresenter;
  }
}
