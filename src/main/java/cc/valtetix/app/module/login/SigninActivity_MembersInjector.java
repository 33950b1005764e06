/*
 * Exposes a static hook that sets SigninActivity's presenter field. injectMembers does nothing, so
 * the presenter is assigned only through injectPresenter.
 */
package cc.valtetix.app.module.login;

import cc.valtetix.app.module.login.presenter.PasswordLoginPresenter;

import dagger.MembersInjector;

public final class SigninActivity_MembersInjector implements MembersInjector<SigninActivity> {
  @Override
  public void injectMembers(SigninActivity instance) {
  }

  public static void injectPresenter(SigninActivity instance, PasswordLoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
