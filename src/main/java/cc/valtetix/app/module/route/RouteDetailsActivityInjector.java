/*
 * Assigns a RouteDetailPresenter to a RouteDetailsActivity's presenter field through a static
 * call, as a Dagger MembersInjector.
 */
package cc.valtetix.app.module.route;

import cc.valtetix.app.module.route.presenter.RouteDetailPresenter;

import dagger.MembersInjector;

public final class RouteDetailsActivityInjector implements MembersInjector<RouteDetailsActivity> {
  /**
   * Changes nothing on the instance; the presenter is set only by injectPresenter.
   */
  @Override
  public void injectMembers(RouteDetailsActivity instance) {
  }

  public static void injectPresenter(RouteDetailsActivity instance, RouteDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
