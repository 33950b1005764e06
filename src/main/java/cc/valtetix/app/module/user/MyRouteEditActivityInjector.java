/*
 * Hands a RouteDeletePresenter to a MyRouteEditActivity. The static injectPresenter stores it
 * directly in the activity's presenter field, replacing any earlier value.
 */
package cc.valtetix.app.module.user;

import cc.valtetix.app.module.user.presenter.RouteDeletePresenter;

import dagger.MembersInjector;

public final class MyRouteEditActivityInjector implements MembersInjector<MyRouteEditActivity> {
  @Override
  public void injectMembers(MyRouteEditActivity instance) {
  }

  public static void injectPresenter(
      MyRouteEditActivity instance, RouteDeletePresenter presenter) {
    instance.presenter = presenter;
  }
}
