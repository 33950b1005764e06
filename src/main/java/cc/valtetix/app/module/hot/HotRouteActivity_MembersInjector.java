package cc.valtetix.app.module.hot;

import cc.valtetix.app.module.hot.presenter.RoutePresenter;

public final class HotRouteActivity_MembersInjector implements d.a_2<HotRouteActivity> {
  public static void injectPresenter(HotRouteActivity instance, RoutePresenter presenter) {
    instance.presenter = presenter;
  }
}
