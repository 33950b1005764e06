/*
 * Supplies RouteIdsPresenter instances for Dagger. newInstance builds the presenter from the
 * DataRepository the provider returns, then applies member injection. get delegates to it, so no
 * instance is shared.
 */
package cc.valtetix.app.module.user.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import cc.valtetix.app.data.DataRepository;

import javax.inject.Provider;

public final class RouteIdsPresenterFactory implements Factory<RouteIdsPresenter> {
  private final MembersInjector<RouteIdsPresenter> membersInjector;

  private final Provider<DataRepository> dataManagerProvider;

  public RouteIdsPresenterFactory(MembersInjector<RouteIdsPresenter> membersInjector, Provider<DataRepository> dataManagerProvider) {  
    // Assertions guard both arguments only when enabled, and a null provider otherwise fails later
    // inside newInstance.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public RouteIdsPresenter newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new RouteIdsPresenter(dataManagerProvider.get()));
  }

  @Override
  public RouteIdsPresenter get() {
    return newInstance();
  }

  public static Factory<RouteIdsPresenter> create(MembersInjector<RouteIdsPresenter> membersInjector, Provider<DataRepository> dataManagerProvider) {  
    return new RouteIdsPresenterFactory(membersInjector, dataManagerProvider);
  }
}
