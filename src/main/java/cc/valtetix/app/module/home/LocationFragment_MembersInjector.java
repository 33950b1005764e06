/*
 * Dagger member-injection helper for LocationFragment. injectPresenter writes the given
 * LocationSubjectPresenter directly into the fragment's presenter field.
 */
package cc.valtetix.app.module.home;

import cc.valtetix.app.module.home.presenter.LocationSubjectPresenter;

import dagger.MembersInjector;

public final class LocationFragment_MembersInjector implements MembersInjector<LocationFragment> {
  @Override
  public void injectMembers(LocationFragment instance) {
  }

  public static void injectPresenter(LocationFragment instance,
      LocationSubjectPresenter presenter) {
    instance.presenter = presenter;
  }
}
