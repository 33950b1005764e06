package cc.valtetix.app.module.route;

import cc.valtetix.app.module.route.presenter.RouteStubPresenter;

import d.a_2;

public final class RouteIntroFragmentInjector implements a_2<RouteIntroFragment> {
  public static void injectPresenter(RouteIntroFragment instance, RouteStubPresenter presenter) {
    instance.presenter = presenter;
  }
}
