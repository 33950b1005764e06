/*
 * Fills the injected fields of WorldMapActivity from Dagger providers: the four base-activity
 * fields through BaseActivityInjector and the presenter through injectWordMapPresenter. Each
 * provider is read once per injectMembers call, so scoping is decided by the providers passed to
 * create.
 */
package cc.valtetix.app.module.place;

import android.app.Activity;
import android.content.Context;

import cc.valtetix.app.module.base.BaseActivityInjector;
import cc.valtetix.app.module.place.presenter.WordMapPresenter;

import cc.valtetix.app.navigation.Navigator;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Must run before onCreate calls wordMapPresenter.attachView, which in the activity happens
 * through activityComponent().inject.
 */
public final class WorldMapActivity_MembersInjector implements MembersInjector<WorldMapActivity> {
  private final Provider<Activity> mActivityProvider;

  private final Provider<Context> mApplicationProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<WordMapPresenter> wordMapPresenterProvider;

  public WorldMapActivity_MembersInjector(
      Provider<Activity> mActivityProvider,
      Provider<Context> mApplicationProvider,
      Provider<Context> mContextProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<WordMapPresenter> wordMapPresenterProvider) {
    this.mActivityProvider = mActivityProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mContextProvider = mContextProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.wordMapPresenterProvider = wordMapPresenterProvider;
  }

  /**
   * Static factory that only forwards its providers to the constructor.
   */
  public static MembersInjector<WorldMapActivity> create(
      Provider<Activity> mActivityProvider,
      Provider<Context> mApplicationProvider,
      Provider<Context> mContextProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<WordMapPresenter> wordMapPresenterProvider) {
    return new WorldMapActivity_MembersInjector(
        mActivityProvider,
        mApplicationProvider,
        mContextProvider,
        mNavigatorProvider,
        wordMapPresenterProvider);
  }

  @Override
  public void injectMembers(WorldMapActivity instance) {
    // Base fields go first, then the presenter, each with a fresh get() from its provider.
    BaseActivityInjector.injectMActivity(instance, mActivityProvider.get());
    BaseActivityInjector.injectMApplication(instance, mApplicationProvider.get());
    BaseActivityInjector.injectMContext(instance, mContextProvider.get());
    BaseActivityInjector.injectMNavigator(instance, mNavigatorProvider.get());
    injectWordMapPresenter(instance, wordMapPresenterProvider.get());
  }

  public static void injectWordMapPresenter(WorldMapActivity instance,
      WordMapPresenter wordMapPresenter) {
    // Writes the package-private field directly, which is why this class shares the activity's
    // package.
    instance.wordMapPresenter = wordMapPresenter;
  }
}
