/*
 * Hands an AccountBindPresenter to a UserSettingActivity. The static injectPresenter stores it
 * directly in the activity's presenter field, replacing any earlier value.
 */
package cc.valtetix.app.module.user;

import cc.valtetix.app.module.user.presenter.AccountBindPresenter;

import dagger.MembersInjector;

public final class UserSettingActivityInjector implements MembersInjector<UserSettingActivity> {
  @Override
  public void injectMembers(UserSettingActivity instance) {
  }

  public static void injectPresenter(
      UserSettingActivity instance, AccountBindPresenter presenter) {
    instance.presenter = presenter;
  }
}
