package cc.valtetix.app.module.route;

import cc.valtetix.app.module.route.presenter.RouteSubmitPresenter;

import d.a_2;

public final class RouteDescActivityInjector implements a_2<RouteDescActivity> {
  public static void injectPresenter(RouteDescActivity instance, RouteSubmitPresenter presenter) {
    instance.presenter = presenter;
  }
}
