/*
 * Supplies HotCityPresenter instances for Dagger. get builds a presenter around a DataRepository
 * taken from the provider, then runs the member injector over it before returning it. create is
 * the static way to wrap both dependencies in a new factory.
 */
package cc.valtetix.app.module.hot.adapter;

import cc.valtetix.app.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HotCityPresenter_Factory implements Factory<HotCityPresenter> {
  private final MembersInjector<HotCityPresenter> membersInjector;

  private final Provider<DataRepository> dataManagerProvider;

  public HotCityPresenter_Factory(
      MembersInjector<HotCityPresenter> membersInjector, Provider<DataRepository> dataManagerProvider) {
    // These asserts check for null only when the JVM runs with assertions enabled; otherwise a
    // null is stored as is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HotCityPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new HotCityPresenter(dataManagerProvider.get()));
  }

  public static Factory<HotCityPresenter> create(
      MembersInjector<HotCityPresenter> membersInjector, Provider<DataRepository> dataManagerProvider) {
    return new HotCityPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
