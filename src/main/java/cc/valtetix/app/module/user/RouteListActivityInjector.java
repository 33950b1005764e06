/*
 * Hands a RoutePlacePresenter to a RouteListActivity. The static injectPresenter writes it
 * straight into the activity's presenter field, overwriting any earlier value.
 */
package cc.valtetix.app.module.user;

import cc.valtetix.app.module.user.presenter.RoutePlacePresenter;

import dagger.MembersInjector;

public final class RouteListActivityInjector implements MembersInjector<RouteListActivity> {
  @Override
  public void injectMembers(RouteListActivity instance) {
  }

  public static void injectPresenter(RouteListActivity instance, RoutePlacePresenter presenter) {
    instance.presenter = presenter;
  }
}
