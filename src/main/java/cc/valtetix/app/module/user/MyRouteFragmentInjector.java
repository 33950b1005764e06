/*
 * Hands a MyRoutePresenter to a MyRouteFragment by having the static injectPresenter assign it to
 * the fragment's presenter field.
 */
package cc.valtetix.app.module.user;

import cc.valtetix.app.module.user.presenter.MyRoutePresenter;

import dagger.MembersInjector;

public final class MyRouteFragmentInjector implements MembersInjector<MyRouteFragment> {
  @Override
  public void injectMembers(MyRouteFragment instance) {
  }

  public static void injectPresenter(MyRouteFragment instance, MyRoutePresenter presenter) {
    instance.presenter = presenter;
  }
}
