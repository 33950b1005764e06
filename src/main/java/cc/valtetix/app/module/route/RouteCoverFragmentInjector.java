package cc.valtetix.app.module.route;

import cc.valtetix.app.module.route.presenter.RouteCoverPresenter;

import d.a_2;

public final class RouteCoverFragmentInjector implements a_2<RouteCoverFragment> {
  public static void injectPresenter(RouteCoverFragment instance, RouteCoverPresenter presenter) {
    instance.presenter = presenter;
  }
}
