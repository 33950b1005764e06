package cc.valtetix.app.module.user;

import cc.valtetix.app.module.user.presenter.PhoneBindPresenter;

import d.MembersInjector;

public final class LogoutPasswordActivityInjector implements MembersInjector<LogoutPasswordActivity> {
  public static void injectPresenter(
      LogoutPasswordActivity instance, PhoneBindPresenter presenter) {
    instance.presenter = presenter;
  }
}
