/*
 * Sets a HotRouteActivity's presenter field to a given RoutePresenter through the static
 * injectPresenter; injectMembers itself assigns nothing at all.
 */
package cc.valtetix.app.module.hot;

import cc.valtetix.app.module.hot.presenter.RoutePresenter;

public final class HotRouteActivity_MembersInjector implements dagger.MembersInjector<HotRouteActivity> {
  @Override
  public void injectMembers(HotRouteActivity instance) {
  }

  public static void injectPresenter(HotRouteActivity instance, RoutePresenter presenter) {
    instance.presenter = presenter;
  }
}
