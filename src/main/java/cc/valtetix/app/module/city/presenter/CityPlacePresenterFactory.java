/*
 * Dagger Factory that creates a new CityPlacePresenter on each get(). It passes in the
 * DataRepository from the provider, then runs the members injector on the result.
 */
package cc.valtetix.app.module.city.presenter;

import cc.valtetix.app.data.DataRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CityPlacePresenterFactory implements Factory<CityPlacePresenter> {
  private final MembersInjector<CityPlacePresenter> membersInjector;
  private final Provider<DataRepository> dataManagerProvider;

  public CityPlacePresenterFactory(MembersInjector<CityPlacePresenter> membersInjector, Provider<DataRepository> dataManagerProvider) {
    // These assertions are active only when the JVM enables assertions; otherwise a null provider
    // throws on the first createPresenter.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CityPlacePresenter get() {
    return createPresenter();
  }

  /**
   * Static construction helper, equivalent to calling the constructor.
   */
  public static Factory<CityPlacePresenter> create(MembersInjector<CityPlacePresenter> membersInjector, Provider<DataRepository> dataManagerProvider) {
    return new CityPlacePresenterFactory(membersInjector, dataManagerProvider);
  }

  public CityPlacePresenter createPresenter() {
    // Nothing is cached: each call yields a new presenter and asks the provider again.
    return MembersInjectors.injectMembers(membersInjector, new CityPlacePresenter(dataManagerProvider.get()));
  }
}
