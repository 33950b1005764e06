/*
 * Fills a CityFragment's injected fields from four providers. create() or the constructor stores
 * the providers. injectMembers then hands the shared navigator, activity and context providers to
 * the base-fragment helper and sets presenter from the presenter provider. Base fields are filled
 * before the fragment's own field.
 */
package cc.valtetix.app.module.home;

import dagger.MembersInjector;
import android.app.Activity;
import android.content.Context;
import cc.valtetix.app.module.base.BaseFragment_MembersInjector;
import cc.valtetix.app.module.home.presenter.HomeCityPresenter;
import cc.valtetix.app.navigation.Navigator;
import javax.inject.Provider;

public final class CityFragmentMembersInjector implements MembersInjector<CityFragment> {
  private final Provider<Navigator> appProvider;
  private final Provider<Activity> activityProvider;
  private final Provider<Context> contextProvider;
  private final Provider<HomeCityPresenter> cityPresenterProvider;

  /**
   * The asserts check for null providers only when assertions are enabled; otherwise a null
   * provider is stored and fails later, during injection.
   */
  public CityFragmentMembersInjector(Provider<Navigator> appProvider, Provider<Activity> activityProvider, Provider<Context> contextProvider, Provider<HomeCityPresenter> cityPresenterProvider) {  assert appProvider != null;
    this.appProvider = appProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert cityPresenterProvider != null;
    this.cityPresenterProvider = cityPresenterProvider;
  }

  @Override
  public void injectMembers(CityFragment instance) {
    injectCityFragment(instance);
  }

  public static MembersInjector<CityFragment> create(Provider<Navigator> appProvider, Provider<Activity> activityProvider, Provider<Context> contextProvider, Provider<HomeCityPresenter> cityPresenterProvider) {
    return new CityFragmentMembersInjector(appProvider, activityProvider, contextProvider, cityPresenterProvider);
  }

  /**
   * A null fragment is rejected with NullPointerException before any provider is touched.
   */
  public void injectCityFragment(CityFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectNavigator(instance, appProvider);
    BaseFragment_MembersInjector.injectActivity(instance, activityProvider);
    BaseFragment_MembersInjector.injectContext(instance, contextProvider);
    // get() is called on every injection, so whether each fragment receives its own presenter
    // depends on the provider's scope.
    instance.presenter = cityPresenterProvider.get();
  }
}
