/*
 * Dagger member-injection helper for CityFragment. Its static injectPresenter writes the given
 * RouteCityPresenter straight into the fragment's presenter field, with no checks.
 */
package cc.valtetix.app.module.home;

import cc.valtetix.app.module.home.presenter.RouteCityPresenter;

import dagger.MembersInjector;

public final class CityFragment_MembersInjector implements MembersInjector<CityFragment> {
  @Override
  public void injectMembers(CityFragment instance) {
  }

  /**
   * Assigns the field directly, so the field must not be private; a null presenter is stored as
   * is.
   */
  public static void injectPresenter(CityFragment instance,
      RouteCityPresenter presenter) {
    instance.presenter = presenter;
  }
}
