/*
 * Assigns a RouteMapPresenter to a RouteMapFragment's presenter field with the static
 * injectPresenter; injectMembers sets nothing.
 */
package cc.valtetix.app.module.route;

import cc.valtetix.app.module.route.presenter.RouteMapPresenter;

import dagger.MembersInjector;

public final class RouteMapFragmentInjector implements MembersInjector<RouteMapFragment> {
  @Override
  public void injectMembers(RouteMapFragment instance) {
  }

  /**
   * Replaces whatever presenter the fragment held before.
   */
  public static void injectPresenter(RouteMapFragment instance, RouteMapPresenter presenter) {
    instance.presenter = presenter;
  }
}
