package cc.valtetix.app.module.route;

import cc.valtetix.app.module.route.presenter.RoutePlacesPresenter;

import d.a_2;

public final class RoutePlaceFragmentInjector implements a_2<RoutePlaceFragment> {
  public static void injectPresenter(RoutePlaceFragment instance, RoutePlacesPresenter presenter) {
    instance.presenter = presenter;
  }
}
