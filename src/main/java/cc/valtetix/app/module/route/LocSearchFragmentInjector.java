package cc.valtetix.app.module.route;

import cc.valtetix.app.module.route.presenter.SearchPlacePresenter;

import d.a_2;

public final class LocSearchFragmentInjector implements a_2<LocSearchFragment> {
  public static void injectPresenter(LocSearchFragment instance, SearchPlacePresenter presenter) {
    instance.presenter = presenter;
  }
}
