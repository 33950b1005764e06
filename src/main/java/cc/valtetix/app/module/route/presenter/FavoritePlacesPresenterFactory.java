/*
 * Dagger factory for FavoritePlacesPresenter. get constructs the presenter with a DataRepository
 * obtained from dataManagerProvider at call time, and membersInjector then fills its injected
 * members. A new instance is produced on every call; create only wraps the constructor.
 */
package cc.valtetix.app.module.route.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import cc.valtetix.app.data.DataRepository;
import javax.inject.Provider;

public final class FavoritePlacesPresenterFactory implements Factory<FavoritePlacesPresenter> {
  private final MembersInjector<FavoritePlacesPresenter> membersInjector;
  private final Provider<DataRepository> dataManagerProvider;

  public FavoritePlacesPresenterFactory(
      MembersInjector<FavoritePlacesPresenter> membersInjector,
      Provider<DataRepository> dataManagerProvider) {
    // Enforced only when the JVM runs with assertions enabled; without them, null arguments are
    // stored as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static Factory<FavoritePlacesPresenter> create(
      MembersInjector<FavoritePlacesPresenter> membersInjector,
      Provider<DataRepository> dataManagerProvider) {
    return new FavoritePlacesPresenterFactory(membersInjector, dataManagerProvider);
  }

  @Override
  public FavoritePlacesPresenter get() {
    // The provider is queried on each get, so whatever instance it returns at that moment is
    // passed to the new presenter.
    return MembersInjectors.injectMembers(membersInjector,
        new FavoritePlacesPresenter(dataManagerProvider.get()));
  }
}
