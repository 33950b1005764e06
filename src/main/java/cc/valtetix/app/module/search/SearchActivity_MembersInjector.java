/*
 * Fills a SearchActivity's injectable fields from five providers. Four values go through
 * BaseActivityInjector into the inherited activity, application, context and navigator fields; the
 * fifth becomes the presenter. Each injectMembers call takes a fresh get() from every provider, so
 * whether instances are shared depends on the providers' scoping.
 */
package cc.valtetix.app.module.search;

import android.app.Activity;
import android.content.Context;

import cc.valtetix.app.module.base.BaseActivityInjector;
import cc.valtetix.app.module.search.presenter.SearchPresenter;
import cc.valtetix.app.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<Activity> mActivityProvider;

  private final Provider<Context> mApplicationProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<SearchPresenter> mSearchPresenterProvider;

  public SearchActivity_MembersInjector(
      Provider<Activity> mActivityProvider,
      Provider<Context> mApplicationProvider,
      Provider<Context> mContextProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<SearchPresenter> mSearchPresenterProvider) {
    this.mActivityProvider = mActivityProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mContextProvider = mContextProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mSearchPresenterProvider = mSearchPresenterProvider;
  }

  /**
   * Static factory equal to calling the constructor with the same five providers.
   */
  public static MembersInjector<SearchActivity> create(
      Provider<Activity> mActivityProvider,
      Provider<Context> mApplicationProvider,
      Provider<Context> mContextProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<SearchPresenter> mSearchPresenterProvider) {
    return new SearchActivity_MembersInjector(
        mActivityProvider,
        mApplicationProvider,
        mContextProvider,
        mNavigatorProvider,
        mSearchPresenterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // The inherited fields are set before the presenter. SearchActivity uses mContext, mNavigator
    // and mSearchPresenter right after its inject call in onCreate, so all of them must be set by
    // then.
    BaseActivityInjector.injectActivity(instance, mActivityProvider.get());
    BaseActivityInjector.injectApplication(instance, mApplicationProvider.get());
    BaseActivityInjector.injectContext(instance, mContextProvider.get());
    BaseActivityInjector.injectNavigator(instance, mNavigatorProvider.get());
    injectMSearchPresenter(instance, mSearchPresenterProvider.get());
  }

  /**
   * Writes the package-private field directly. That is why SearchActivity's mSearchPresenter is
   * not private and why this class sits in the same package.
   */
  public static void injectMSearchPresenter(
      SearchActivity instance, SearchPresenter mSearchPresenter) {
    instance.mSearchPresenter = mSearchPresenter;
  }
}
