package cc.valtetix.app.module.login;

import cc.valtetix.app.module.login.presenter.PasswordLoginPresenter;

import d.a_2;

public final class SigninActivity_MembersInjector implements a_2<SigninActivity> {
  public static void injectPresenter(SigninActivity instance, PasswordLoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
