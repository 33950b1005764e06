/*
 * Exposes a static hook that sets RegisterActivity's presenter field. injectMembers does nothing,
 * so the presenter is assigned only through injectPresenter.
 */
package cc.valtetix.app.module.login;

import cc.valtetix.app.module.login.presenter.VerifyPresenter;

import dagger.MembersInjector;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  @Override
  public void injectMembers(RegisterActivity instance) {
  }

  public static void injectPresenter(RegisterActivity instance, VerifyPresenter presenter) {
    instance.presenter = presenter;
  }
}
