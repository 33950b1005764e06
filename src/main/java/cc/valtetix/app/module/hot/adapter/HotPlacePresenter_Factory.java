/*
 * Supplies HotPlacePresenter instances for Dagger. get builds a presenter around a DataRepository
 * taken from the provider, then runs the member injector over it before returning it. create is
 * the static way to wrap both dependencies in a new factory.
 */
package cc.valtetix.app.module.hot.adapter;

import cc.valtetix.app.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HotPlacePresenter_Factory implements Factory<HotPlacePresenter> {
  private final MembersInjector<HotPlacePresenter> membersInjector;

  private final Provider<DataRepository> dataManagerProvider;

  public HotPlacePresenter_Factory(
      MembersInjector<HotPlacePresenter> membersInjector, Provider<DataRepository> dataManagerProvider) {
    // Checked only when assertions are enabled; otherwise a null dependency is stored as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HotPlacePresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new HotPlacePresenter(dataManagerProvider.get()));
  }

  public static Factory<HotPlacePresenter> create(
      MembersInjector<HotPlacePresenter> membersInjector, Provider<DataRepository> dataManagerProvider) {
    return new HotPlacePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
