/*
 * Fills the fields of a PeopleActivity from five providers: four are handed to the BaseActivity
 * injector's static helpers and the fifth supplies the presenter. The providers are fixed at
 * construction, and each injectMembers call pulls values from them again, so whether instances are
 * shared depends on the providers passed in. create is a static shortcut to the constructor.
 */
package cc.valtetix.app.module.people;

import android.app.Activity;
import android.content.Context;

import cc.valtetix.app.module.base.BaseActivity_MembersInjector;
import cc.valtetix.app.module.people.presenter.PeopleInfoPresenter;
import cc.valtetix.app.navigation.Navigator;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeopleActivity_MembersInjector
    implements MembersInjector<PeopleActivity> {
  private final Provider<Activity> activityProvider;

  private final Provider<Context> applicationProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<PeopleInfoPresenter> presenterProvider;

  public PeopleActivity_MembersInjector(
      Provider<Activity> activityProvider,
      Provider<Context> applicationProvider,
      Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PeopleInfoPresenter> presenterProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and surfaces only when injection uses it.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PeopleActivity> create(
      Provider<Activity> activityProvider,
      Provider<Context> applicationProvider,
      Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PeopleInfoPresenter> presenterProvider) {
    return new PeopleActivity_MembersInjector(
        activityProvider, applicationProvider, contextProvider, navigatorProvider, presenterProvider
    );
  }

  @Override
  public void injectMembers(PeopleActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(PeopleActivity instance) {
    // A null instance is rejected before any provider is touched, so no get() runs for a failed
    // call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, in this fixed order, and the presenter field is set last
    // from one presenterProvider.get() per injection.
    BaseActivity_MembersInjector.injectMActivity(instance, activityProvider);
    BaseActivity_MembersInjector.injectMApplication(instance, applicationProvider);
    BaseActivity_MembersInjector.injectMContext(instance, contextProvider);
    BaseActivity_MembersInjector.injectMNavigator(instance, navigatorProvider);
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(PeopleActivity instance, PeopleInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
