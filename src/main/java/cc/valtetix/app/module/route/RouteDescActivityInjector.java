/*
 * Provides a dagger MembersInjector for RouteDescActivity; its static injectPresenter stores the
 * given RouteSubmitPresenter in the activity's presenter field.
 */
package cc.valtetix.app.module.route;

import cc.valtetix.app.module.route.presenter.RouteSubmitPresenter;

import dagger.MembersInjector;

public final class RouteDescActivityInjector implements MembersInjector<RouteDescActivity> {
  @Override
  public void injectMembers(RouteDescActivity instance) {
  }

  public static void injectPresenter(RouteDescActivity instance, RouteSubmitPresenter presenter) {
    instance.presenter = presenter;
  }
}
