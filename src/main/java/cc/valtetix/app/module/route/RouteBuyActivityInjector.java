package cc.valtetix.app.module.route;

import cc.valtetix.app.module.route.presenter.RoutePaymentPresenter;

import d.a_2;

public final class RouteBuyActivityInjector implements a_2<RouteBuyActivity> {
  public static void injectPresenter(RouteBuyActivity instance, RoutePaymentPresenter presenter) {
    instance.presenter = presenter;
  }
}
