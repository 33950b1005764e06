/*
 * Sets a HotPlacesActivity's presenter field to a given PlacePresenter through the static
 * injectPresenter; injectMembers itself assigns nothing at all.
 */
package cc.valtetix.app.module.hot;

import cc.valtetix.app.module.hot.presenter.PlacePresenter;

public final class HotPlacesActivity_MembersInjector implements dagger.MembersInjector<HotPlacesActivity> {
  @Override
  public void injectMembers(HotPlacesActivity instance) {
  }

  public static void injectPresenter(HotPlacesActivity instance, PlacePresenter presenter) {
    instance.presenter = presenter;
  }
}
