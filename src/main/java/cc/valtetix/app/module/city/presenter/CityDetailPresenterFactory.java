/*
 * Dagger Factory that returns a new CityDetailPresenter on each get(). It builds the presenter
 * around the DataRepository from the provider, then applies the members injector.
 */
package cc.valtetix.app.module.city.presenter;

import cc.valtetix.app.data.DataRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CityDetailPresenterFactory implements Factory<CityDetailPresenter> {
  private final MembersInjector<CityDetailPresenter> membersInjector;
  private final Provider<DataRepository> dataManagerProvider;

  public CityDetailPresenterFactory(MembersInjector<CityDetailPresenter> membersInjector, Provider<DataRepository> dataManagerProvider) {
    // These checks run only with Java assertions enabled; without them, a null provider fails
    // later, when createPresenter calls get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CityDetailPresenter get() {
    return createPresenter();
  }

  /**
   * Static helper that wraps the constructor.
   */
  public static Factory<CityDetailPresenter> create(MembersInjector<CityDetailPresenter> membersInjector, Provider<DataRepository> dataManagerProvider) {
    return new CityDetailPresenterFactory(membersInjector, dataManagerProvider);
  }

  public CityDetailPresenter createPresenter() {
    // Nothing is cached, so every call yields a separate presenter and a fresh repository lookup.
    return MembersInjectors.injectMembers(membersInjector, new CityDetailPresenter(dataManagerProvider.get()));
  }
}
