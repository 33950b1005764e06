/*
 * Injects a CitySubFragment. injectMembers fills the BaseFragment navigator, activity and context
 * through BaseFragment_MembersInjector, then sets the CityPresenter that CitySubFragment attaches
 * to in onViewCreated. create forwards the four providers unchanged to the constructor.
 */
package cc.valtetix.app.module.city;

import android.app.Activity;
import android.content.Context;

import cc.valtetix.app.module.base.BaseFragment_MembersInjector;
import cc.valtetix.app.module.city.presenter.CityPresenter;
import cc.valtetix.app.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CitySubFragmentMembersInjector implements MembersInjector<CitySubFragment> {
  private final Provider<Navigator> appComponentProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CityPresenter> presenterProvider;

  public CitySubFragmentMembersInjector(
      Provider<Navigator> appComponentProvider,
      Provider<Activity> activityProvider,
      Provider<Context> contextProvider,
      Provider<CityPresenter> presenterProvider) {
    // Runs only with assertions enabled, so a null provider may go unnoticed until injectMembers
    // calls get on it.
    assert appComponentProvider != null;
    this.appComponentProvider = appComponentProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CitySubFragment> create(
      Provider<Navigator> appComponentProvider,
      Provider<Activity> activityProvider,
      Provider<Context> contextProvider,
      Provider<CityPresenter> presenterProvider) {
    return new CitySubFragmentMembersInjector(
        appComponentProvider, activityProvider, contextProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CitySubFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fields are set in the order Navigator, Activity, Context; the fragment reads
    // navigator when it builds its adapters.
    BaseFragment_MembersInjector.injectNavigator(instance, appComponentProvider);
    BaseFragment_MembersInjector.injectActivity(instance, activityProvider);
    BaseFragment_MembersInjector.injectContext(instance, contextProvider);
    // CitySubFragment calls this from onCreateView, so presenter is set before onViewCreated
    // attaches to it.
    instance.presenter = presenterProvider.get();
  }
}
