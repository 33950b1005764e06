package cc.valtetix.app.module.login;

import cc.valtetix.app.module.login.presenter.VerifyPresenter;

import d.a_2;

public final class RegisterActivity_MembersInjector implements a_2<RegisterActivity> {
  public static void injectPresenter(RegisterActivity instance, VerifyPresenter presenter) {
    instance.presenter = presenter;
  }
}
