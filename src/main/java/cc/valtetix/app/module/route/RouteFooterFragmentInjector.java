package cc.valtetix.app.module.route;

import cc.valtetix.app.module.route.presenter.RouteHomePresenter;

import d.a_2;

public final class RouteFooterFragmentInjector implements a_2<RouteFooterFragment> {
  public static void injectPresenter(RouteFooterFragment instance, RouteHomePresenter presenter) {
    instance.presenter = presenter;
  }
}
