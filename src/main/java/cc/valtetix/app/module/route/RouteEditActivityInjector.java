package cc.valtetix.app.module.route;

import cc.valtetix.app.module.route.presenter.RouteEditPresenter;

import d.a_2;

public final class RouteEditActivityInjector implements a_2<RouteEditActivity> {
  public static void injectPresenter(RouteEditActivity instance, RouteEditPresenter presenter) {
    instance.presenter = presenter;
  }
}
