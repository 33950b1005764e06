/*
 * Gives a RouteIntroFragment its RouteStubPresenter via the static injectPresenter; injectMembers
 * sets no fields.
 */
package cc.valtetix.app.module.route;

import cc.valtetix.app.module.route.presenter.RouteStubPresenter;

import dagger.MembersInjector;

public final class RouteIntroFragmentInjector implements MembersInjector<RouteIntroFragment> {
  @Override
  public void injectMembers(RouteIntroFragment instance) {
  }

  /**
   * Writes the field directly, so the fragment's presenter field must be visible in this package.
   */
  public static void injectPresenter(RouteIntroFragment instance, RouteStubPresenter presenter) {
    instance.presenter = presenter;
  }
}
