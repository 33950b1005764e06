package cc.valtetix.app.module.user;

import cc.valtetix.app.module.user.presenter.RouteDeletePresenter;

import d.MembersInjector;

public final class MyRouteEditActivityInjector implements MembersInjector<MyRouteEditActivity> {
  public static void injectPresenter(
      MyRouteEditActivity instance, RouteDeletePresenter presenter) {
    instance.presenter = presenter;
  }
}
