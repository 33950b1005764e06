package cc.valtetix.app.module.route;

import cc.valtetix.app.module.route.presenter.FavoritePlacesPresenter;

import d.a_2;

public final class LocCollectionFragmentInjector implements a_2<LocCollectionFragment> {
  public static void injectPresenter(LocCollectionFragment instance, FavoritePlacesPresenter presenter) {
    instance.presenter = presenter;
  }
}
