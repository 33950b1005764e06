/*
 * Writes a supplied CityPlacePresenter into the map fragment's presenter field through the static
 * injectPresenter; injectMembers itself assigns nothing.
 */
package cc.valtetix.app.module.city;

import cc.valtetix.app.module.city.presenter.CityPlacePresenter;

import dagger.MembersInjector;

/**
 * 城市详情页地图
 *
 */
public final class CityMapFragmentInjector implements MembersInjector<CityMapFragment> {
  @Override
  public void injectMembers(CityMapFragment instance) {
  }

    public static void injectPresenter(CityMapFragment instance, CityPlacePresenter presenter) {
        instance.presenter = presenter;
    }
}
