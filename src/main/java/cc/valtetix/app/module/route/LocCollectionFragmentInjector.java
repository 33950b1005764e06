/*
 * Provides a dagger MembersInjector for LocCollectionFragment; its static injectPresenter stores
 * the given FavoritePlacesPresenter in the fragment's presenter field.
 */
package cc.valtetix.app.module.route;

import cc.valtetix.app.module.route.presenter.FavoritePlacesPresenter;

import dagger.MembersInjector;

public final class LocCollectionFragmentInjector implements MembersInjector<LocCollectionFragment> {
  @Override
  public void injectMembers(LocCollectionFragment instance) {
  }

  public static void injectPresenter(LocCollectionFragment instance, FavoritePlacesPresenter presenter) {
    instance.presenter = presenter;
  }
}
