/*
 * Fills a HomeActivity's injected fields from five providers. The constructor or create() stores
 * them. injectMembers passes the activity, two context and navigator providers to the
 * base-activity helper, then sets presenter from the update-presenter provider. The base fields
 * are always filled before the activity's own field.
 */
package cc.valtetix.app.module.home;

import dagger.MembersInjector;
import android.app.Activity;
import android.content.Context;
import cc.valtetix.app.module.base.BaseActivity_MembersInjector;
import cc.valtetix.app.module.home.presenter.HomeUpdatePresenter;
import cc.valtetix.app.navigation.Navigator;
import javax.inject.Provider;

public final class HomeActivityMembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<Activity> activityProvider;
  private final Provider<Context> contextProvider;
  /**
   * There are two Provider<Context> fields that differ only by position, so the argument order
   * passed to create() decides which one feeds which base field.
   */
  private final Provider<Context> applicationContextProvider;
  private final Provider<Navigator> appProvider;
  private final Provider<HomeUpdatePresenter> homePresenterProvider;

  /**
   * These asserts fire only with assertions enabled; without them, a null provider is stored
   * silently.
   */
  public HomeActivityMembersInjector(Provider<Activity> activityProvider, Provider<Context> contextProvider, Provider<Context> applicationContextProvider, Provider<Navigator> appProvider, Provider<HomeUpdatePresenter> homePresenterProvider) {  assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert applicationContextProvider != null;
    this.applicationContextProvider = applicationContextProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert homePresenterProvider != null;
    this.homePresenterProvider = homePresenterProvider;
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    injectHomeActivity(instance);
  }

  public static MembersInjector<HomeActivity> create(Provider<Activity> activityProvider, Provider<Context> contextProvider, Provider<Context> applicationContextProvider, Provider<Navigator> appProvider, Provider<HomeUpdatePresenter> homePresenterProvider) {
    return new HomeActivityMembersInjector(activityProvider, contextProvider, applicationContextProvider, appProvider, homePresenterProvider);
  }

  /**
   * A null activity fails fast with NullPointerException, and nothing is injected.
   */
  public void injectHomeActivity(HomeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectActivity(instance, activityProvider);
    // contextProvider goes to injectApplication and applicationContextProvider goes to
    // injectContext. Keep this pairing in step with how the constructor arguments are supplied.
    BaseActivity_MembersInjector.injectApplication(instance, contextProvider);
    BaseActivity_MembersInjector.injectContext(instance, applicationContextProvider);
    BaseActivity_MembersInjector.injectNavigator(instance, appProvider);
    // One get() per injection; repeated injections share a presenter only if the provider is
    // scoped.
    instance.presenter = homePresenterProvider.get();
  }
}
