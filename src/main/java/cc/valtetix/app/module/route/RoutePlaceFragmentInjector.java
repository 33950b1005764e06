/*
 * Gives a RoutePlaceFragment its RoutePlacesPresenter via the static injectPresenter;
 * injectMembers changes no fields.
 */
package cc.valtetix.app.module.route;

import cc.valtetix.app.module.route.presenter.RoutePlacesPresenter;

import dagger.MembersInjector;

public final class RoutePlaceFragmentInjector implements MembersInjector<RoutePlaceFragment> {
  @Override
  public void injectMembers(RoutePlaceFragment instance) {
  }

  /**
   * A null instance throws NullPointerException on the field write.
   */
  public static void injectPresenter(RoutePlaceFragment instance, RoutePlacesPresenter presenter) {
    instance.presenter = presenter;
  }
}
