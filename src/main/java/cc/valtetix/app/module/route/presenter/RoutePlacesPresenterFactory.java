/*
 * Dagger factory for RoutePlacesPresenter. Each get call builds a new presenter around the
 * DataRepository from dataManagerProvider, then runs membersInjector on it before returning it.
 * create is a static shortcut for the constructor.
 */
package cc.valtetix.app.module.route.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import cc.valtetix.app.data.DataRepository;
import javax.inject.Provider;

public final class RoutePlacesPresenterFactory implements Factory<RoutePlacesPresenter> {
  private final MembersInjector<RoutePlacesPresenter> membersInjector;
  private final Provider<DataRepository> dataManagerProvider;

  public RoutePlacesPresenterFactory(
      MembersInjector<RoutePlacesPresenter> membersInjector,
      Provider<DataRepository> dataManagerProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null argument surfaces
    // later, in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static Factory<RoutePlacesPresenter> create(
      MembersInjector<RoutePlacesPresenter> membersInjector,
      Provider<DataRepository> dataManagerProvider) {
    return new RoutePlacesPresenterFactory(membersInjector, dataManagerProvider);
  }

  @Override
  public RoutePlacesPresenter get() {
    // Injection runs after construction, so injected fields are unset while the constructor runs.
    return MembersInjectors.injectMembers(membersInjector,
        new RoutePlacesPresenter(dataManagerProvider.get()));
  }
}
