/*
 * Assigns a RouteHomePresenter to a RouteFooterFragment's presenter field; the interface method
 * injectMembers leaves the fragment unchanged.
 */
package cc.valtetix.app.module.route;

import cc.valtetix.app.module.route.presenter.RouteHomePresenter;

import dagger.MembersInjector;

public final class RouteFooterFragmentInjector implements MembersInjector<RouteFooterFragment> {
  @Override
  public void injectMembers(RouteFooterFragment instance) {
  }

  /**
   * Passing null leaves the fragment without a presenter.
   */
  public static void injectPresenter(RouteFooterFragment instance, RouteHomePresenter presenter) {
    instance.presenter = presenter;
  }
}
