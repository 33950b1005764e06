/*
 * Fills a UserFragment's injected fields. The four providers are stored at construction.
 * injectMembers passes navigator, activity and context to the base-fragment helper, then sets
 * presenter from the user-info presenter provider. Base fields are set first on every call.
 */
package cc.valtetix.app.module.home;

import dagger.MembersInjector;
import android.app.Activity;
import android.content.Context;
import cc.valtetix.app.module.base.BaseFragment_MembersInjector;
import cc.valtetix.app.module.home.presenter.UserInfoPresenter;
import cc.valtetix.app.navigation.Navigator;
import javax.inject.Provider;

public final class UserFragmentMembersInjector implements MembersInjector<UserFragment> {
  private final Provider<Navigator> appProvider;
  private final Provider<Activity> activityProvider;
  private final Provider<Context> contextProvider;
  private final Provider<UserInfoPresenter> userPresenterProvider;

  /**
   * The asserts guard against null providers only when assertions are enabled.
   */
  public UserFragmentMembersInjector(Provider<Navigator> appProvider, Provider<Activity> activityProvider, Provider<Context> contextProvider, Provider<UserInfoPresenter> userPresenterProvider) {  assert appProvider != null;
    this.appProvider = appProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userPresenterProvider != null;
    this.userPresenterProvider = userPresenterProvider;
  }

  @Override
  public void injectMembers(UserFragment instance) {
    injectUserFragment(instance);
  }

  public static MembersInjector<UserFragment> create(Provider<Navigator> appProvider, Provider<Activity> activityProvider, Provider<Context> contextProvider, Provider<UserInfoPresenter> userPresenterProvider) {
    return new UserFragmentMembersInjector(appProvider, activityProvider, contextProvider, userPresenterProvider);
  }

  /**
   * A null fragment fails with NullPointerException, and no field is changed.
   */
  public void injectUserFragment(UserFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectNavigator(instance, appProvider);
    BaseFragment_MembersInjector.injectActivity(instance, activityProvider);
    BaseFragment_MembersInjector.injectContext(instance, contextProvider);
    // get() runs per injection; whether UserInfoPresenter instances are shared is decided by the
    // provider's scope.
    instance.presenter = userPresenterProvider.get();
  }
}
