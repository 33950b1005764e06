package cc.valtetix.app.module.user;

import cc.valtetix.app.module.user.presenter.AccountBindPresenter;

import d.MembersInjector;

public final class UserSettingActivityInjector implements MembersInjector<UserSettingActivity> {
  public static void injectPresenter(
      UserSettingActivity instance, AccountBindPresenter presenter) {
    instance.presenter = presenter;
  }
}
