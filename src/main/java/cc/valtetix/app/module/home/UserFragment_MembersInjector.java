/*
 * Dagger member-injection helper for UserFragment. injectPresenter writes the given
 * UserInfoPresenter directly into the fragment's presenter field.
 */
package cc.valtetix.app.module.home;

import cc.valtetix.app.module.home.presenter.UserInfoPresenter;

import dagger.MembersInjector;

public final class UserFragment_MembersInjector implements MembersInjector<UserFragment> {
  @Override
  public void injectMembers(UserFragment instance) {
  }

  public static void injectPresenter(UserFragment instance, UserInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
