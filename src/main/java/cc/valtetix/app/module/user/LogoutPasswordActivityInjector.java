/*
 * Hands a PhoneBindPresenter to a LogoutPasswordActivity. The static injectPresenter stores the
 * given instance directly in the activity's presenter field, replacing any earlier value.
 */
package cc.valtetix.app.module.user;

import cc.valtetix.app.module.user.presenter.PhoneBindPresenter;

import dagger.MembersInjector;

public final class LogoutPasswordActivityInjector implements MembersInjector<LogoutPasswordActivity> {
  @Override
  public void injectMembers(LogoutPasswordActivity instance) {
  }

  public static void injectPresenter(
      LogoutPasswordActivity instance, PhoneBindPresenter presenter) {
    instance.presenter = presenter;
  }
}
