/*
 * Fills the injected fields of a SearchMoreActivity from five providers. Four base activity fields
 * are set through BaseActivityInjector, and the presenter is set through the static setter here.
 * create and the constructor only store the providers; each provider's get() is called when
 * injectMembers runs, once per provider per call.
 */
package cc.valtetix.app.module.search;

import android.app.Activity;
import android.content.Context;

import cc.valtetix.app.module.base.BaseActivityInjector;
import cc.valtetix.app.module.search.presenter.SearchMorePresenter;
import cc.valtetix.app.navigation.Navigator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchMoreActivity_MembersInjector implements MembersInjector<SearchMoreActivity> {
  private final Provider<Activity> mActivityProvider;

  private final Provider<Context> mApplicationProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<SearchMorePresenter> mSearchMorePresenterProvider;

  public SearchMoreActivity_MembersInjector(Provider<Activity> mActivityProvider,
      Provider<Context> mApplicationProvider, Provider<Context> mContextProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<SearchMorePresenter> mSearchMorePresenterProvider) {
    this.mActivityProvider = mActivityProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mContextProvider = mContextProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mSearchMorePresenterProvider = mSearchMorePresenterProvider;
  }

  public static MembersInjector<SearchMoreActivity> create(
      Provider<Activity> mActivityProvider,
      Provider<Context> mApplicationProvider, Provider<Context> mContextProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<SearchMorePresenter> mSearchMorePresenterProvider) {
    return new SearchMoreActivity_MembersInjector(mActivityProvider, mApplicationProvider, mContextProvider, mNavigatorProvider, mSearchMorePresenterProvider);
  }

  /**
   * Base fields are set first and the presenter last. This includes the navigator that the
   * activity later hands to its adapters.
   */
  @Override
  public void injectMembers(SearchMoreActivity instance) {
    BaseActivityInjector.injectActivity(instance, mActivityProvider.get());
    BaseActivityInjector.injectApplication(instance, mApplicationProvider.get());
    BaseActivityInjector.injectContext(instance, mContextProvider.get());
    BaseActivityInjector.injectNavigator(instance, mNavigatorProvider.get());
    injectMSearchMorePresenter(instance, mSearchMorePresenterProvider.get());
  }

  /**
   * Writes the field directly, which compiles only because mSearchMorePresenter is not private in
   * SearchMoreActivity.
   */
  public static void injectMSearchMorePresenter(SearchMoreActivity instance,
      SearchMorePresenter mSearchMorePresenter) {
    instance.mSearchMorePresenter = mSearchMorePresenter;
  }
}
