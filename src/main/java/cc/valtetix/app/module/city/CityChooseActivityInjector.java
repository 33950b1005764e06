/*
 * Writes a supplied CityListPresenter into the activity's presenter field through the static
 * injectPresenter; injectMembers itself assigns nothing.
 */
package cc.valtetix.app.module.city;

import cc.valtetix.app.module.city.presenter.CityListPresenter;

import dagger.MembersInjector;

public final class CityChooseActivityInjector implements MembersInjector<CityChooseActivity> {
  @Override
  public void injectMembers(CityChooseActivity instance) {
  }

  public static void injectPresenter(CityChooseActivity instance, CityListPresenter presenter) {
    instance.presenter = presenter;
  }
}
