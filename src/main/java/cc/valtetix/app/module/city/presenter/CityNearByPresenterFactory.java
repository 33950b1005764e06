/*
 * Dagger Factory that produces a new CityNearByPresenter on each get(). It constructs the
 * presenter from the provider's DataRepository, then runs the members injector on it.
 */
package cc.valtetix.app.module.city.presenter;

import cc.valtetix.app.data.DataRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CityNearByPresenterFactory implements Factory<CityNearByPresenter> {
  private final MembersInjector<CityNearByPresenter> membersInjector;
  private final Provider<DataRepository> dataManagerProvider;

  public CityNearByPresenterFactory(MembersInjector<CityNearByPresenter> membersInjector, Provider<DataRepository> dataManagerProvider) {
    // These hold only under enabled assertions; with them off, a null provider throws later, when
    // createPresenter calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CityNearByPresenter get() {
    return createPresenter();
  }

  /**
   * Static helper with the same effect as the constructor.
   */
  public static Factory<CityNearByPresenter> create(MembersInjector<CityNearByPresenter> membersInjector, Provider<DataRepository> dataManagerProvider) {
    return new CityNearByPresenterFactory(membersInjector, dataManagerProvider);
  }

  public CityNearByPresenter createPresenter() {
    // No instance is reused, so every get() builds a separate presenter.
    return MembersInjectors.injectMembers(membersInjector, new CityNearByPresenter(dataManagerProvider.get()));
  }
}
