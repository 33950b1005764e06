/*
 * Provides a dagger MembersInjector for RouteBuyActivity; its static injectPresenter stores the
 * given RoutePaymentPresenter in the activity's presenter field.
 */
package cc.valtetix.app.module.route;

import cc.valtetix.app.module.route.presenter.RoutePaymentPresenter;

import dagger.MembersInjector;

public final class RouteBuyActivityInjector implements MembersInjector<RouteBuyActivity> {
  @Override
  public void injectMembers(RouteBuyActivity instance) {
  }

  public static void injectPresenter(RouteBuyActivity instance, RoutePaymentPresenter presenter) {
    instance.presenter = presenter;
  }
}
