/*
 * Fills a HomePageFragment's injected fields. The four providers are captured at construction.
 * Each injectMembers call first sets the base-fragment navigator, activity and context through the
 * shared helper, then assigns presenter from the home-page presenter provider. This order means
 * base state already exists when the presenter field is set.
 */
package cc.valtetix.app.module.home;

import dagger.MembersInjector;
import android.app.Activity;
import android.content.Context;
import cc.valtetix.app.module.base.BaseFragment_MembersInjector;
import cc.valtetix.app.module.home.presenter.HomePagePresenter;
import cc.valtetix.app.navigation.Navigator;
import javax.inject.Provider;

public final class HomePageFragmentMembersInjector implements MembersInjector<HomePageFragment> {
  private final Provider<Navigator> appProvider;
  private final Provider<Activity> activityProvider;
  private final Provider<Context> contextProvider;
  private final Provider<HomePagePresenter> homePagePresenterProvider;

  /**
   * A null provider is caught here only when Java assertions are turned on; otherwise it surfaces
   * at injection time.
   */
  public HomePageFragmentMembersInjector(Provider<Navigator> appProvider, Provider<Activity> activityProvider, Provider<Context> contextProvider, Provider<HomePagePresenter> homePagePresenterProvider) {  assert appProvider != null;
    this.appProvider = appProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert homePagePresenterProvider != null;
    this.homePagePresenterProvider = homePagePresenterProvider;
  }

  @Override
  public void injectMembers(HomePageFragment instance) {
    injectHomePageFragment(instance);
  }

  public static MembersInjector<HomePageFragment> create(Provider<Navigator> appProvider, Provider<Activity> activityProvider, Provider<Context> contextProvider, Provider<HomePagePresenter> homePagePresenterProvider) {
    return new HomePageFragmentMembersInjector(appProvider, activityProvider, contextProvider, homePagePresenterProvider);
  }

  /**
   * Rejects a null target with NullPointerException before any field is written.
   */
  public void injectHomePageFragment(HomePageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectNavigator(instance, appProvider);
    BaseFragment_MembersInjector.injectActivity(instance, activityProvider);
    BaseFragment_MembersInjector.injectContext(instance, contextProvider);
    // A fresh get() runs on every injection; the provider's scope decides whether the same
    // HomePagePresenter comes back.
    instance.presenter = homePagePresenterProvider.get();
  }
}
