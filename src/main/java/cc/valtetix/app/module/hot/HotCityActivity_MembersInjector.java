/*
 * Sets a HotCityActivity's presenter field to a given CityPresenter through the static
 * injectPresenter; injectMembers itself assigns nothing.
 */
package cc.valtetix.app.module.hot;

import cc.valtetix.app.module.hot.presenter.CityPresenter;

public final class HotCityActivity_MembersInjector implements dagger.MembersInjector<HotCityActivity> {
  @Override
  public void injectMembers(HotCityActivity instance) {
  }

  public static void injectPresenter(HotCityActivity instance,CityPresenter presenter) {
    instance.presenter = presenter;
  }
}
