package cc.valtetix.app.module.login;

import cc.valtetix.app.module.login.presenter.LoginPresenter;

import d.a_2;

public final class LoginActivity_MembersInjector implements a_2<LoginActivity> {
  public static void injectPresenter(LoginActivity instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
