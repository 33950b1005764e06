package cc.valtetix.app.module.route;

import cc.valtetix.app.module.route.presenter.RouteMapPresenter;

import d.a_2;

public final class RouteMapFragmentInjector implements a_2<RouteMapFragment> {
  public static void injectPresenter(RouteMapFragment instance, RouteMapPresenter presenter) {
    instance.presenter = presenter;
  }
}
