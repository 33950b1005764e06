/*
 * Dagger Factory that builds a new CityListPresenter on every get(). It constructs the presenter
 * with the DataRepository taken from the provider, then runs the members injector on it.
 */
package cc.valtetix.app.module.city.presenter;

import cc.valtetix.app.data.DataRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CityListPresenterFactory implements Factory<CityListPresenter> {
  private final MembersInjector<CityListPresenter> membersInjector;
  private final Provider<DataRepository> dataManagerProvider;

  public CityListPresenterFactory(MembersInjector<CityListPresenter> membersInjector, Provider<DataRepository> dataManagerProvider) {
    // The asserts run only when Java assertions are enabled; without them, a null provider
    // surfaces as a NullPointerException in createPresenter.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CityListPresenter get() {
    return createPresenter();
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<CityListPresenter> create(MembersInjector<CityListPresenter> membersInjector, Provider<DataRepository> dataManagerProvider) {
    return new CityListPresenterFactory(membersInjector, dataManagerProvider);
  }

  public CityListPresenter createPresenter() {
    // Nothing is cached: each call makes a fresh provider lookup and returns a new presenter.
    return MembersInjectors.injectMembers(membersInjector, new CityListPresenter(dataManagerProvider.get()));
  }
}
