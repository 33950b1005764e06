package cc.valtetix.app.module.city;

import cc.valtetix.app.module.city.presenter.CityNearbyPresenter;

import dagger.MembersInjector;

public final class CityNearbyActivityInjector implements MembersInjector<CityNearbyActivity> {
  public static void injectPresenter(CityNearbyActivity instance, CityNearbyPresenter presenter) {
    instance.presenter = presenter;
  }
}
