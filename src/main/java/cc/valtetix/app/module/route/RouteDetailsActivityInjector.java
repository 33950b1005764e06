package cc.valtetix.app.module.route;

import cc.valtetix.app.module.route.presenter.RouteDetailPresenter;

import d.a_2;

public final class RouteDetailsActivityInjector implements a_2<RouteDetailsActivity> {
  public static void injectPresenter(RouteDetailsActivity instance, RouteDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
