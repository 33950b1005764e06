/*
 * Fills a MovieFragment's injected fields from four stored providers. Injection runs the
 * base-fragment helper for navigator, activity and context first, then sets presenter from the
 * movie presenter provider. The providers are fixed at construction and reused for every fragment
 * injected by this instance.
 */
package cc.valtetix.app.module.home;

import dagger.MembersInjector;
import android.app.Activity;
import android.content.Context;
import cc.valtetix.app.module.base.BaseFragment_MembersInjector;
import cc.valtetix.app.module.home.presenter.HomeMoviePresenter;
import cc.valtetix.app.navigation.Navigator;
import javax.inject.Provider;

public final class MovieFragmentMembersInjector implements MembersInjector<MovieFragment> {
  private final Provider<Navigator> appProvider;
  private final Provider<Activity> activityProvider;
  private final Provider<Context> contextProvider;
  private final Provider<HomeMoviePresenter> moviePresenterProvider;

  /**
   * The null checks here are asserts, so they take effect only when assertions are enabled.
   */
  public MovieFragmentMembersInjector(Provider<Navigator> appProvider, Provider<Activity> activityProvider, Provider<Context> contextProvider, Provider<HomeMoviePresenter> moviePresenterProvider) {  assert appProvider != null;
    this.appProvider = appProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert moviePresenterProvider != null;
    this.moviePresenterProvider = moviePresenterProvider;
  }

  @Override
  public void injectMembers(MovieFragment instance) {
    injectMovieFragment(instance);
  }

  public static MembersInjector<MovieFragment> create(Provider<Navigator> appProvider, Provider<Activity> activityProvider, Provider<Context> contextProvider, Provider<HomeMoviePresenter> moviePresenterProvider) {
    return new MovieFragmentMembersInjector(appProvider, activityProvider, contextProvider, moviePresenterProvider);
  }

  /**
   * A null instance throws NullPointerException before the base helpers run.
   */
  public void injectMovieFragment(MovieFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectNavigator(instance, appProvider);
    BaseFragment_MembersInjector.injectActivity(instance, activityProvider);
    BaseFragment_MembersInjector.injectContext(instance, contextProvider);
    // Each call asks the provider again, so two injected fragments share a HomeMoviePresenter only
    // under a scoped provider.
    instance.presenter = moviePresenterProvider.get();
  }
}
