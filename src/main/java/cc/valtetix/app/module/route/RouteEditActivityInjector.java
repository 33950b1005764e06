/*
 * Assigns a RouteEditPresenter to a RouteEditActivity's presenter field through a static call, as
 * a Dagger MembersInjector.
 */
package cc.valtetix.app.module.route;

import cc.valtetix.app.module.route.presenter.RouteEditPresenter;

import dagger.MembersInjector;

public final class RouteEditActivityInjector implements MembersInjector<RouteEditActivity> {
  @Override
  public void injectMembers(RouteEditActivity instance) {
  }

  /**
   * Overwrites any presenter already set; the instance must be non-null.
   */
  public static void injectPresenter(RouteEditActivity instance, RouteEditPresenter presenter) {
    instance.presenter = presenter;
  }
}
