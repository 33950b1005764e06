/*
 * Provides a dagger MembersInjector for RouteCoverFragment; its static injectPresenter stores the
 * given RouteCoverPresenter in the fragment's presenter field.
 */
package cc.valtetix.app.module.route;

import cc.valtetix.app.module.route.presenter.RouteCoverPresenter;

import dagger.MembersInjector;

public final class RouteCoverFragmentInjector implements MembersInjector<RouteCoverFragment> {
  @Override
  public void injectMembers(RouteCoverFragment instance) {
  }

  public static void injectPresenter(RouteCoverFragment instance, RouteCoverPresenter presenter) {
    instance.presenter = presenter;
  }
}
