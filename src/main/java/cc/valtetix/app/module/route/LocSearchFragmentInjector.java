/*
 * Provides a dagger MembersInjector for LocSearchFragment; its static injectPresenter stores the
 * given SearchPlacePresenter in the fragment's presenter field.
 */
package cc.valtetix.app.module.route;

import cc.valtetix.app.module.route.presenter.SearchPlacePresenter;

import dagger.MembersInjector;

public final class LocSearchFragmentInjector implements MembersInjector<LocSearchFragment> {
  @Override
  public void injectMembers(LocSearchFragment instance) {
  }

  public static void injectPresenter(LocSearchFragment instance, SearchPlacePresenter presenter) {
    instance.presenter = presenter;
  }
}
