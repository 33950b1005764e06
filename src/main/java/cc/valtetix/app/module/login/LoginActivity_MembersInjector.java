/*
 * Exposes a static hook that sets LoginActivity's presenter field. injectMembers does nothing, so
 * the presenter is set only through injectPresenter.
 */
package cc.valtetix.app.module.login;

import cc.valtetix.app.module.login.presenter.LoginPresenter;

import dagger.MembersInjector;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  @Override
  public void injectMembers(LoginActivity instance) {
  }

  public static void injectPresenter(LoginActivity instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
