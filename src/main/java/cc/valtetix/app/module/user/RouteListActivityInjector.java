package cc.valtetix.app.module.user;

import cc.valtetix.app.module.user.presenter.RoutePlacePresenter;

import d.MembersInjector;

public final class RouteListActivityInjector implements MembersInjector<RouteListActivity> {
  public static void injectPresenter(RouteListActivity instance, RoutePlacePresenter presenter) {
    instance.presenter = presenter;
  }
}
