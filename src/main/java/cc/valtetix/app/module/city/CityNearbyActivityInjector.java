/*
 * Writes a supplied CityNearbyPresenter into the activity's presenter field through the static
 * injectPresenter; injectMembers itself assigns nothing.
 */
package cc.valtetix.app.module.city;

import cc.valtetix.app.module.city.presenter.CityNearbyPresenter;

import dagger.MembersInjector;

public final class CityNearbyActivityInjector implements MembersInjector<CityNearbyActivity> {
  @Override
  public void injectMembers(CityNearbyActivity instance) {
  }

  public static void injectPresenter(CityNearbyActivity instance, CityNearbyPresenter presenter) {
    instance.presenter = presenter;
  }
}
