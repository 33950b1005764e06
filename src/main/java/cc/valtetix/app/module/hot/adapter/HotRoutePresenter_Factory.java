/*
 * Supplies HotRoutePresenter instances for Dagger. get builds a presenter around a DataRepository
 * taken from the provider, then runs the member injector over it before returning it. create is
 * the static way to wrap both dependencies in a new factory.
 */
package cc.valtetix.app.module.hot.adapter;

import cc.valtetix.app.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HotRoutePresenter_Factory implements Factory<HotRoutePresenter> {
  private final MembersInjector<HotRoutePresenter> membersInjector;

  private final Provider<DataRepository> dataManagerProvider;

  public HotRoutePresenter_Factory(
      MembersInjector<HotRoutePresenter> membersInjector, Provider<DataRepository> dataManagerProvider) {
    // Enforced only when assertions are enabled; otherwise a null dependency is kept as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HotRoutePresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new HotRoutePresenter(dataManagerProvider.get()));
  }

  public static Factory<HotRoutePresenter> create(
      MembersInjector<HotRoutePresenter> membersInjector, Provider<DataRepository> dataManagerProvider) {
    return new HotRoutePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
