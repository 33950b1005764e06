/*
 * Writes a supplied CityDetailPresenter into the details activity's presenter field through the
 * static injectPresenter; injectMembers itself assigns nothing.
 */
package cc.valtetix.app.module.city;

import cc.valtetix.app.module.city.presenter.CityDetailPresenter;

import dagger.MembersInjector;

/**
 * 城市详情页
 *
 */
public final class CityDetailsActivityInjector implements MembersInjector<CityDetailsActivity> {
  @Override
  public void injectMembers(CityDetailsActivity instance) {
  }

  public static void injectPresenter(CityDetailsActivity instance, CityDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
